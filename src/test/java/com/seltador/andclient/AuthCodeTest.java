package com.seltador.andclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ToggleButton;

import com.alibaba.fastjson.JSONObject;
import com.seltador.andclient.ui.HomeActivity;
import com.seltador.andclient.ui.LoginActivity;
import com.seltador.andclient.ui.UserActivity;
import com.seltador.andclient.ui.percenter.SelfAuthCodeActivity;
import com.seltador.andclient.ui.percenter.SelfAuthCodeAddActivity;
import com.seltador.andclient.ui.percenter.SelfAuthCodeEditActivity;
import com.seltador.andclient.ui.querycredit.AuthorizationQueryActivity;
import com.seltador.andclient.ui.querycredit.AuthorizationQueryListActivity;
import com.seltador.andclient.ui.querycredit.AuthorizationQueryPerDetailActivity;
import com.seltador.andclient.ui.view.refreshgridview.PullToRefreshGridView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Authorization codes: creating, listing, editing and deleting one's own codes, and querying
 * someone else's record with a code.
 */
public class AuthCodeTest extends PortalTest {

    @Test
    public void codeMadeByOneUserLeadsAnotherToTheOwnersRecord() throws Exception {
        logIn("zhangsan01", "zs123456");
        SelfAuthCodeActivity codes = myCodes().get();
        codes.findViewById(R.id.title_bar_right_btn).performClick();
        SelfAuthCodeAddActivity add = next(codes, SelfAuthCodeAddActivity.class);
        ((EditText) add.findViewById(R.id.et_valid_minute).findViewById(R.id.etEdit)).setText("30");
        add.findViewById(R.id.btn_confirm).performClick();
        await(add::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        // The first code stored; userId 1 is the account logged in above.
        JSONObject stored = server.collection("licenseKeys").getJSONObject(0);
        assertEquals(30, stored.getIntValue("validMinutes"));
        assertEquals(1, stored.getIntValue("userId"));
        String key = stored.getString("key");

        // A second account is added straight to the server's users, so it can log in without
        // signing up.
        server.collection("users").add(JSONObject.parseObject("{username:'wangwu',password:'ww123456',idCard:'32010219900101123X',"
                + "realName:'王五',userCategory:'NUC_PERSONAL',certificatedCode:1}"));
        logIn("wangwu", "ww123456");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        GridView grid = home.findViewById(R.id.center_tab);
        // The click uses the adapter's view for position 2, the third tile, rather than a laid-out
        // child.
        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
        AuthorizationQueryActivity query = next(home, AuthorizationQueryActivity.class);
        ((EditText) query.findViewById(R.id.name_editText)).setText(key);
        query.findViewById(R.id.query_btn).performClick();

        AuthorizationQueryListActivity list = next(query, AuthorizationQueryListActivity.class);
        String shown = texts(list);
        // "30" is the validity in minutes set when the code was created.
        assertTrue(shown, shown.contains("李秀英") && shown.contains(key) && shown.contains("30") && shown.contains("正常"));
        list.findViewById(R.id.query_btn).performClick();

        AuthorizationQueryPerDetailActivity detail = next(list, AuthorizationQueryPerDetailActivity.class);
        shown = texts(detail);
        assertTrue(shown, shown.contains("李秀英") && shown.contains("320583199207082327") && shown.contains("重点职业资格信息"));
        shown = texts(detail.findViewById(R.id.per_honor_info_list));
        assertTrue(shown, shown.contains("荣誉信息") && shown.contains("诚实守信红名单"));
    }

    @Test
    public void personWithoutCreditGroupsShowsTheNameInTheHeader() throws Exception {
        // The details call answers with a title and a model holding only an id, with no credit
        // groups.
        server.route("/credit/app/licenseKey/query/details.do", ex -> ex.ok(JSONObject.parseObject("{title:'李秀英',model:{id:1}}")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthorizationQueryListActivity.class).putExtra("name", "李秀英")
                .putExtra("code", "K7M2Q9XA").putExtra("status", "1").putExtra("userType", "NUC_PERSONAL");
        AuthorizationQueryListActivity list = Robolectric.buildActivity(AuthorizationQueryListActivity.class, intent).setup().get();
        list.findViewById(R.id.query_btn).performClick();
        AuthorizationQueryPerDetailActivity detail = next(list, AuthorizationQueryPerDetailActivity.class);
        assertTrue(texts(detail), texts(detail).contains("李秀英"));
    }

    @Test
    public void myCodeIsCopiedSentStoppedAndDeleted() throws Exception {
        logIn("zhangsan01", "zs123456");
        // Created now with status 1 and 60 minutes of validity, so the list shows it as valid.
        server.collection("licenseKeys").add(code("K7M2Q9XA", 1, System.currentTimeMillis()));
        ActivityController<SelfAuthCodeActivity> controller = myCodes();
        SelfAuthCodeActivity codes = controller.get();
        await(() -> texts(codes).contains("K7M2Q9XA") && texts(codes).contains("有效"));

        // btn_opt reveals the row's actions, which are tapped next.
        row(codes, R.id.btn_opt).performClick();
        row(codes, R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) codes.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("K7M2Q9XA", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // With SEND_SMS granted, the send action starts an ACTION_SENDTO intent carrying the code
        // in sms_body.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
        row(codes, R.id.btn_send).performClick();
        Intent sms = shadowOf(codes).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertTrue(sms.getStringExtra("sms_body").contains("授权码为：K7M2Q9XA"));

        row(codes, R.id.btn_edit).performClick();
        SelfAuthCodeEditActivity edit = next(codes, SelfAuthCodeEditActivity.class);
        edit.findViewById(R.id.rbStop).performClick();
        edit.findViewById(R.id.query_btn).performClick();
        await(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.collection("licenseKeys").getJSONObject(0).getIntValue("status"));
        // Pausing and resuming makes the list fetch the codes again.
        controller.pause().resume();
        await(() -> texts(codes).contains("失效"));

        row(codes, R.id.btn_opt).performClick();
        row(codes, R.id.btn_delete).performClick();
        // Deleting asks for confirmation first.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && !texts(codes).contains("K7M2Q9XA"));
        assertTrue(server.collection("licenseKeys").isEmpty());
    }

    @Test
    public void myCodesAfterAnotherUserLoggedInAreMine() throws Exception {
        // Two codes on the server, the second one owned by user 2.
        server.collection("licenseKeys").add(code("K7M2Q9XA", 1, System.currentTimeMillis()));
        JSONObject other = code("W5N8P3RB", 1, System.currentTimeMillis());
        other.put("userId", 2);
        server.collection("licenseKeys").add(other);
        server.collection("users").add(JSONObject.parseObject("{username:'wangwu',password:'ww123456',idCard:'32010219900101123X',"
                + "realName:'王五',userCategory:'NUC_PERSONAL',certificatedCode:1}"));
        logIn("zhangsan01", "zs123456");
        SelfAuthCodeActivity mine = myCodes().get();
        await(() -> texts(mine).contains("K7M2Q9XA"));

        // The second account's list must come from its own login and must not hold the first
        // account's codes.
        logIn("wangwu", "ww123456");
        SelfAuthCodeActivity hers = myCodes().get();
        await(() -> texts(hers).contains("W5N8P3RB"));
        assertFalse(texts(hers), texts(hers).contains("K7M2Q9XA"));
    }

    @Test
    public void queryNeedsLoginAgreementAndWellFormedCodeAndRefusesStoppedOrExpiredCodes() throws Exception {
        // With user status -1, the query first asks the user to log in.
        App.setUserStatus(-1);
        AuthorizationQueryActivity query = Robolectric.buildActivity(AuthorizationQueryActivity.class).setup().get();
        click(query);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请先登录!", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper lets the dialog's click start the login screen.
        await(() -> true);
        assertEquals(LoginActivity.class.getName(), shadowOf(query).getNextStartedActivity().getComponent().getClassName());

        logIn("zhangsan01", "zs123456");
        server.collection("licenseKeys").add(code("STOP0001", 0, System.currentTimeMillis()));
        // Created 2 * 3600000 ms = 120 minutes ago, which is past its 60 minutes, so it counts as
        // expired.
        server.collection("licenseKeys").add(code("OLD00001", 1, System.currentTimeMillis() - 2 * 3600000L));
        for (String[] c : new String[][] {{"STOP0001", "授权码已停用"}, {"OLD00001", "授权码已过期"}}) {
            ((EditText) query.findViewById(R.id.name_editText)).setText(c[0]);
            click(query);
            await(() -> c[1].equals(ShadowToast.getTextOfLatestToast()));
        }

        AtomicInteger calls = new AtomicInteger();
        // Any call to the query endpoint is counted and answered with a failure, so a call made by
        // mistake is noticed.
        server.route("/credit/app/licenseKey/query.do", ex -> {
            calls.incrementAndGet();
            ex.fail("-11", "");
        });
        ((ToggleButton) query.findViewById(R.id.remeber_pwd_toggle_btn)).setChecked(false);
        click(query);
        assertEquals("请同意授权码查询协议！", ShadowToast.getTextOfLatestToast());
        ((ToggleButton) query.findViewById(R.id.remeber_pwd_toggle_btn)).setChecked(true);
        // Seven characters, and one with a hyphen: neither is eight letters or digits.
        for (String input : new String[] {"K7M2Q9X", "K7M2-9XA"}) {
            ((EditText) query.findViewById(R.id.name_editText)).setText(input);
            click(query);
            assertEquals(input, "请正确填写授权码", ShadowToast.getTextOfLatestToast());
        }
        // The sleep gives a late background call time to be counted before the checks.
        Thread.sleep(300);
        assertEquals(0, calls.get());
        // No result screen may have started for any of the refused inputs.
        assertNull(shadowOf(query).getNextStartedActivity());
    }

    /** 我的 → 我的授权码 (UserActivity starts it through the application after fetching the codes). */
    private static ActivityController<SelfAuthCodeActivity> myCodes() throws Exception {
        // The codes screen is started through the application, not through this activity, so the
        // application's shadow is read.
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        ((ViewGroup) user.findViewById(R.id.recyclerview)).getChildAt(3).findViewById(R.id.container).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelfAuthCodeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SelfAuthCodeActivity.class, intent).setup();
    }

    /** A view of the first row of my codes, after the list has been laid out again. */
    private static View row(SelfAuthCodeActivity codes, int id) throws Exception {
        // Running the main looper first lets the list lay out again, so child 0 is the current
        // first row.
        await(() -> true);
        GridView grid = ((PullToRefreshGridView) codes.findViewById(R.id.fresh_gridView)).getRefreshableView();
        return grid.getChildAt(0).findViewById(id);
    }

    private static void click(AuthorizationQueryActivity query) throws Exception {
        query.findViewById(R.id.query_btn).performClick();
        await(() -> true); // ButterKnife takes the next click only after the main looper ran
    }

    /** A code of zhangsan01 (user 1) as the server stores it. */
    private static JSONObject code(String key, int status, long createTime) {
        // The fields a stored code carries. inService follows the status, and firstVisitDate is 0.
        return JSONObject.parseObject("{id:7,key:'" + key + "',validMinutes:60,createTime:" + createTime + ",status:" + status
                + ",userId:1,firstVisitDate:0,lastModifyTime:" + createTime + ",inService:" + (status == 1) + "}");
    }
}
