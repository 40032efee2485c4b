package com.seltador.andclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.sensetime.liveness.silent.SilentLivenessActivity;
import com.sensetime.senseid.sdk.liveness.silent.common.app.CameraActivity;
import com.seltador.andclient.ui.LoginActivity;
import com.seltador.andclient.ui.UserActivity;
import com.seltador.andclient.ui.fahua.FaHuaMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives the real-name certification screen against the test server. Each test starts logged in as
 * an uncertified user with camera and storage granted.
 */
public class FaHuaTest extends PortalTest {

    /**
     * This same object is added to the server's collection, so the tests read what the server
     * writes back by reading it directly.
     */
    private JSONObject user;

    /** A registered, not yet certified user whose ID number is held person 王建国's; logged in through the app. */
    @Before
    public void loggedInUncertified() throws Exception {
        // The user starts with certificatedCode 6 and no realName. Success must turn these into 1
        // and the typed name; a refusal must leave them as they are.
        user = JSONObject.parseObject("{\"username\":\"wangjg\",\"password\":\"wj123456\",\"mobile\":\"13900002222\","
                + "\"idCard\":\"320102198503150019\",\"realName\":null,\"userCategory\":\"NUC_PERSONAL\",\"certificatedCode\":6}");
        server.collection("users").add(user);
        logIn("wangjg", "wj123456");
        // Status 6 shows the login took the stored code. The success test checks that it becomes 1
        // after logging in again.
        assertEquals(6, App.getUserStatus());
        // Granted up front so that start opens the liveness screen directly instead of asking for
        // permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // This static field outlives a test and tests change it, so each test resets it to a
        // passing detection.
        SilentLivenessActivity.nextResultCode = Activity.RESULT_OK;
    }

    @Test
    public void matchingIdAndNameCertifyTheUser() throws Exception {
        UserActivity tab = Robolectric.buildActivity(UserActivity.class).setup().get();
        ((ViewGroup) tab.findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.container).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FaHuaMainActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<FaHuaMainActivity> c = Robolectric.buildActivity(FaHuaMainActivity.class, opened).setup();
        FaHuaMainActivity fahua = c.get();
        // The logged-in user's ID number must be filled in already; only the name is typed.
        assertTrue(texts(fahua), texts(fahua).contains("320102198503150019"));
        ((EditText) fahua.findViewById(R.id.name_editText)).setText("王建国");
        detect(c);

        // The certification call is asynchronous, so the test waits for the toast rather than
        // asserting right after detection.
        await(() -> "实名认证成功,请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, user.getIntValue("certificatedCode"));
        assertEquals("王建国", user.getString("realName"));
        LoginActivity login = next(fahua, LoginActivity.class);
        assertTrue(fahua.isFinishing());
        login.findViewById(R.id.login_btn).performClick(); // name and password kept by the first login
        await(login::isFinishing);
        assertEquals(1, App.getUserStatus());
    }

    @Test
    public void failedDetectionShowsItsMessageAndMismatchedNameIsRefused() throws Exception {
        ActivityController<FaHuaMainActivity> c = Robolectric.buildActivity(FaHuaMainActivity.class).setup();
        FaHuaMainActivity fahua = c.get();
        ((EditText) fahua.findViewById(R.id.name_editText)).setText("wang");
        // A Latin name is refused before any liveness screen opens. The name must be 2 to 5
        // Chinese characters.
        fahua.findViewById(R.id.btn_start).performClick();
        assertEquals("姓名为2-5个中文字符", ShadowToast.getTextOfLatestToast());

        ((EditText) fahua.findViewById(R.id.name_editText)).setText("王建");
        // With a timeout result, the screen shows a retry message next to the start button.
        SilentLivenessActivity.nextResultCode = CameraActivity.RESULT_CODE_TIMEOUT;
        detect(c);
        assertTrue(texts(fahua), texts(fahua).contains("检测超时，请重试 | 开始检测"));

        SilentLivenessActivity.nextResultCode = Activity.RESULT_OK;
        detect(c);
        // A two-character name passes the format check but does not match the stored name. The
        // server refuses, and certificatedCode stays 6.
        await(() -> ShadowToast.getTextOfLatestToast().startsWith("实名认证失败"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("错误代码：1X  身份证比对结果:身份证比对未执行错误"));
        assertTrue(texts(fahua), texts(fahua).contains("重新检测"));
        assertEquals(6, user.getIntValue("certificatedCode"));
    }

    @Test
    public void deniedCameraAndLostNetworkAreToldToTheUser() throws Exception {
        String[] both = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(both);
        ActivityController<FaHuaMainActivity> c = Robolectric.buildActivity(FaHuaMainActivity.class).setup();
        FaHuaMainActivity fahua = c.get();
        ((EditText) fahua.findViewById(R.id.name_editText)).setText("王建国");
        fahua.findViewById(R.id.btn_start).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(fahua).getNextStartedActivityForResult().intent.getAction());
        // One grant and one denial still counts as denied: nothing is started for a result, and
        // the permission message is shown.
        fahua.onRequestPermissionsResult(0, both, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(fahua).getNextStartedActivityForResult());
        assertEquals(fahua.getString(R.string.txt_error_permission), ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(both);
        // With permissions now granted, a stopped server turns the certification call into the
        // network-lost toast.
        server.stop();
        detect(c);
        await(() -> "网络断开".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps start, runs the liveness screen it opens and hands its result back, as the system does. */
    private static void detect(ActivityController<FaHuaMainActivity> c) {
        c.get().findViewById(R.id.btn_start).performClick();
        Intent started = shadowOf(c.get()).getNextStartedActivityForResult().intent;
        assertEquals(SilentLivenessActivity.class.getName(), started.getComponent().getClassName());
        // Paused first so the result arrives the way the system delivers it: while paused, before
        // resume.
        c.pause();
        SilentLivenessActivity live = Robolectric.buildActivity(SilentLivenessActivity.class, started).setup().get();
        // Hands back whatever result code and data the liveness screen set.
        shadowOf(c.get()).receiveResult(started, shadowOf(live).getResultCode(), shadowOf(live).getResultIntent());
        c.resume();
        // Runs posted work so that result handling finishes before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

}
