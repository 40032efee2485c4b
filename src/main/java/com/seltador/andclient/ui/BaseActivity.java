/*
 * Serves as the base for screens: it records itself as context and activity on creation, and it
 * manages one loading dialog per activity. The dialog is built on the first startLoading and
 * reused afterwards, and setMsg can change its text while it shows.
 */
package com.seltador.andclient.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.loading.LoadingProgress;

public class BaseActivity extends FragmentActivity {

    /**
     * The tag is taken from the runtime class, so each subclass logs under its own name.
     */
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected Activity mActivity;

    private Dialog mLoadingDialog;
    private TextView mLoadingText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
    }

    /**
     * 首页轮播图是 android.app.Fragment：布局中的 fragment 标签交给系统处理（support-v4 r7 会当作 support Fragment 创建）
     */
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        if ("fragment".equals(name)) {
            return null;
        }
        return super.onCreateView(name, context, attrs);
    }

    /**
     * Does nothing before the first startLoading, because the text view exists only once the
     * dialog has been built.
     */
    public void setMsg(String msg) {
        if (mLoadingText != null) {
            mLoadingText.setText(msg);
        }
    }

    public void startLoading() {
        startLoading("正在加载...");
    }

    public void startLoading(String msg) {
        startLoading(msg, true);
    }

    public void startDefaultLoading(String msg, boolean cancelable) {
        startLoading(msg, cancelable);
    }

    public void startLoading(String msg, boolean cancelable) {
        // Built once on first use; later calls only change the message and cancelability of the
        // same dialog.
        if (mLoadingDialog == null) {
            LoadingProgress progress = new LoadingProgress(this, null, 0);
            mLoadingText = (TextView) progress.findViewById(R.id.tv_loading);
            mLoadingDialog = new Dialog(this, R.style.ImageDialog);
            mLoadingDialog.setContentView(progress);
        }
        setMsg(msg);
        // Cancelability is set again on every call; the shorter overloads pass true, so those
        // dialogs can be dismissed with back.
        mLoadingDialog.setCancelable(cancelable);
        mLoadingDialog.show();
    }

    public void stopLoading() {
        // Does nothing when no dialog was ever built or it is already hidden.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
