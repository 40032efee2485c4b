/*
 * Keeps process-wide login state in static fields and offers static toast, logging and logout
 * helpers that reach the Application through the instance stored in onCreate. onCreate stores that
 * instance, installs the crash handler, starts Bugly crash reporting and initialises Realm.
 * clearLogin returns the login fields to their starting values, blanks the saved token and empties
 * both credit tables.
 */
package com.seltador.andclient;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.seltador.andclient.bean.NptAppLoginBeanData;
import com.seltador.andclient.db.RealmUtils;
import com.seltador.andclient.db.dao.CreditBaseInfoDao;
import com.seltador.andclient.db.dao.CreditInfoDao;
import com.seltador.andclient.db.daoimpl.CreditBaseInfoDaoImpl;
import com.seltador.andclient.db.daoimpl.CreditInfoDaoImpl;
import com.seltador.andclient.util.CrashHandler;
import com.seltador.andclient.util.PreferenceUtil;
import com.seltador.andclient.util.U;
import com.tencent.bugly.crashreport.CrashReport;

import java.sql.SQLException;

public class App extends Application {

    private final static String TAG = "com.seltador.andclient";

    /**
     * Not final, so logging stays on in every build unless this changes; debug and error check it
     * on each call.
     */
    private static boolean DBG = true;

    private static App sINSTANCE;

    private static NptAppLoginBeanData userLoginInfo;
    /**
     * Starts at -1, and clearLogin puts it back to -1 along with the empty user name.
     */
    private static int UserStatus = -1;
    private static String UserName = "";

    public static NptAppLoginBeanData getUserLoginInfo() {
        return userLoginInfo;
    }

    public static void setUserLoginInfo(NptAppLoginBeanData loginInfo) {
        userLoginInfo = loginInfo;
    }


    public static String getUserName() {
        return UserName;
    }

    public static void setUserName(String userName) {
        UserName = userName;
    }

    public static int getUserStatus() {
        return UserStatus;
    }

    public static void setUserStatus(int userStatus) {
        UserStatus = userStatus;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Set first so getInstance, the toast helpers and clearLogin have a context; calling them
        // before onCreate hands them null.
        sINSTANCE = this;

        //a.添加未捕获异常的处理类
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(getApplicationContext());

        //b.腾讯Bugly崩溃上报
        CrashReport.initCrashReport(getApplicationContext(), U.getTxBuglyKey(), true);

        RealmUtils.getInstance(this.getApplicationContext()).initRealm();

    }

    public static App getInstance() {
        return sINSTANCE;
    }

    public static void showShortToast(final Object msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) { // 网络回调线程上的提示交给主线程
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Runs again on the main thread, where the looper check passes and the toast
                    // is shown.
                    showShortToast(msg);
                }
            });
            return;
        }
        Toast.makeText(sINSTANCE, String.valueOf(msg), Toast.LENGTH_SHORT).show();
    }

    /**
     * Unlike showShortToast it does not switch threads, so callers must already be on a thread
     * with a looper, normally the main one.
     */
    public static void showLongToast(final Object msg) {
        Toast.makeText(sINSTANCE, String.valueOf(msg), Toast.LENGTH_LONG).show();
    }

    public static void debug(String tag, Object msg) {
        if (DBG) {
            Log.d(TextUtils.isEmpty(tag) ? TAG : tag, String.valueOf(msg));
        }
    }

    public static void debug(Object msg) {
        debug(null, msg);
    }

    public static void error(Throwable e, String... tag) {
        if (DBG) {
            // Only the first varargs entry is used as the tag, falling back to TAG when none is
            // given; the message is empty, so the log shows only the stack trace.
            Log.e(tag != null && tag.length > 0 ? tag[0] : TAG, "", e);
        }
    }

    public static void clearLogin() {
        //1.原始用户基本信息
        App.setUserLoginInfo(null);
        //2.用户名
        App.setUserName("");
        //3.重置用户登录状态
        App.setUserStatus(-1);
        //4.token信息
        PreferenceUtil.putString(getInstance(), Constants.PREF.PREF_TOKEN_INFO, Constants.PREF.PREF_KEY_TOKEN_INFO, "");

        //5.基本信息、信用信息清空
        CreditBaseInfoDao loginDao = new CreditBaseInfoDaoImpl();
        CreditInfoDao infoDao = new CreditInfoDaoImpl();
        // Errors are only printed: the fields and token are already cleared by now, and if the
        // first delete throws, the second table is left untouched.
        try {
            loginDao.deleteAll();
            infoDao.deleteAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        Log.i("xyjs", "APP退出!");
        userLoginInfo = null;
        onDestory();
        //杀掉进程
        System.exit(0);
    }

    /**
     * 外部执行内存释放
     */
    public void onDestory() {
        System.gc();
    }


}
