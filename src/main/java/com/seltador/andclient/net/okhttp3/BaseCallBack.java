/*
 * Abstract response callback that, on construction, records in mType the canonicalized type its
 * concrete class binds to T, so the expected response type is known at runtime.
 */
package com.seltador.andclient.net.okhttp3;

import com.google.gson.internal.$Gson$Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;

public abstract class BaseCallBack<T> {
    public Type mType;
    static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        // Only the direct superclass is read: a raw subclass, or one extending a non-generic
        // subclass, sees a plain Class here and leaves mType null.
        if (superclass instanceof Class) {
            return null;
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }


    public BaseCallBack(){
        mType = getSuperclassTypeParameter(getClass());
    }

    public abstract void onFailure(Call request, IOException e);

    /**
     * 成功后的回调
     */
    public abstract void onSuccess(T response);

    /**
     * 出错时的回调函数
     */
    public abstract void onError(int error_code);
}
