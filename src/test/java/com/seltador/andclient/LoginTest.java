package com.seltador.andclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.seltador.andclient.db.bean.CreditSInfo;
import com.seltador.andclient.db.daoimpl.CreditBaseInfoDaoImpl;
import com.seltador.andclient.ui.LoginActivity;
import com.seltador.andclient.ui.MainActivity;
import com.seltador.andclient.ui.Register2Activity;
import com.seltador.andclient.ui.RegisterDetailActivity;
import com.seltador.andclient.ui.UserActivity;
import com.seltador.andclient.ui.fahua.FaHuaMainActivity;
import com.seltador.andclient.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Login and registration tests. Each test starts logged out.
 */
public class LoginTest extends PortalTest {

    @Before
    public void loggedOut() {
        App.setUserStatus(-1);
        App.setUserName("");
        App.setUserLoginInfo(null);
    }

    @Test
    public void registerThenLogInFromMyTab() throws Exception {
        ActivityController<UserActivity> tab = Robolectric.buildActivity(UserActivity.class).setup();
        UserActivity user = tab.get();
        user.findViewById(R.id.login_info).performClick();
        LoginActivity login = next(user, LoginActivity.class);
        login.findViewById(R.id.register_tv).performClick();

        Register2Activity register = next(login, Register2Activity.class);
        View form = register.findViewById(R.id.register_container);
        type(form, R.id.phoneNo_editText, "13900001111");
        form.findViewById(R.id.send_sms_btn).performClick();
        await(() -> "验证码已经发送".equals(ShadowToast.getTextOfLatestToast()));
        // The SMS code is taken from what the test server stored for this number.
        type(form, R.id.sms_editText, server.store.getJSONObject("sms").getString("13900001111"));
        form.findViewById(R.id.next_step_btn).performClick();

        RegisterDetailActivity detail = next(register, RegisterDetailActivity.class);
        type(detail.getWindow().getDecorView(), R.id.userName_editText, "lisi2024");
        type(detail.getWindow().getDecorView(), R.id.sfz_editText, "32010219900101123X");
        type(detail.getWindow().getDecorView(), R.id.mima_editText, "ls123456");
        type(detail.getWindow().getDecorView(), R.id.mima_confirm_editText, "ls123456");
        detail.findViewById(R.id.next_step_btn).performClick();

        LoginActivity login2 = next(detail, LoginActivity.class);
        // Registration opens login with code 8.
        assertEquals(8, login2.getIntent().getIntExtra("code", 0));
        login2.findViewById(R.id.login_btn).performClick(); // name and password kept by registration
        await(login2::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login2).getResultCode());
        // A freshly registered user comes back with code 6, the uncertified state.
        assertEquals(6, shadowOf(login2).getResultIntent().getIntExtra("code", 0));

        // Index 1, because the new user follows the fixture user at index 0.
        JSONObject stored = server.collection("users").getJSONObject(1);
        assertEquals("lisi2024", stored.getString("username"));
        assertEquals("13900001111", stored.getString("mobile"));
        assertEquals("32010219900101123X", stored.getString("idCard"));
        assertEquals(6, stored.getIntValue("certificatedCode"));
        // The saved token must match the one the server stored for this user.
        assertEquals(stored.getString("token"), PreferenceUtil.getString(App.getInstance(), "pref_token_info", "pref_key_token_info"));
        assertEquals("13900001111", App.getUserLoginInfo().getMobile());

        // Resuming refreshes the tab with the new session.
        tab.pause().resume(); // back on 我的
        String shown = texts(user);
        assertTrue(shown, shown.contains("lisi2024") && shown.contains("未实名"));
        ((ViewGroup) user.findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.container).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FaHuaMainActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void loginRefusesEmptyFieldsBeforeAnyCallAndShowsServerRefusal() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_btn).performClick();
        // Empty fields are refused locally, before any server call.
        assertEquals("用户名和密码不能为空", ShadowToast.getTextOfLatestToast());

        type(login.getWindow().getDecorView(), R.id.userName_editText, "zhangsan01");
        type(login.getWindow().getDecorView(), R.id.pwd_editText, "wrong-pwd");
        login.findViewById(R.id.login_btn).performClick();
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login keeps the screen open, leaves status -1 and saves no token.
        assertFalse(login.isFinishing());
        assertEquals(-1, App.getUserStatus());
        assertNull(PreferenceUtil.getString(App.getInstance(), "pref_token_info", "pref_key_token_info"));
    }

    @Test
    public void sessionIsRestoredOnHomeTab() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login.getWindow().getDecorView(), R.id.userName_editText, "zhangsan01");
        type(login.getWindow().getDecorView(), R.id.pwd_editText, "zs123456");
        login.findViewById(R.id.login_btn).performClick();
        await(login::isFinishing);
        loggedOut(); // the app starts again: token and credentials are kept, the in-memory state is not

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The restore is asynchronous. Status 1 afterwards comes from the fixture user's stored
        // code.
        await(() -> texts(main).contains("zhangsan01,欢迎您！"));
        assertEquals(1, App.getUserStatus());
    }

    @Test
    public void loggingInAgainKeepsTheStoredAccountsCreationTime() throws Exception {
        logIn("zhangsan01", "zs123456");
        // Creation time of the locally stored account after the first login.
        long created = new CreditBaseInfoDaoImpl().findUser().getCreateTime();
        logIn("zhangsan01", "zs123456");
        CreditSInfo stored = new CreditBaseInfoDaoImpl().findUser();
        // The second login updates the stored row instead of recreating it, so the creation time
        // is unchanged.
        assertEquals(created, stored.getCreateTime());
        assertTrue(stored.isStored());
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }
}
