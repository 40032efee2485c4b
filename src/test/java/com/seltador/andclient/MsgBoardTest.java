package com.seltador.andclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.seltador.andclient.ui.HomeActivity;
import com.seltador.andclient.ui.KeyPerQueryCreditActivity;
import com.seltador.andclient.ui.UserActivity;
import com.seltador.andclient.ui.percenter.AccountSecurityActivity;
import com.seltador.andclient.ui.percenter.CertificationActivity;
import com.seltador.andclient.ui.percenter.MsgBoardActivity;
import com.seltador.andclient.util.CodeUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Message board tests, plus screens that only show a title.
 */
public class MsgBoardTest extends PortalTest {

    @Test
    public void messageIsStoredOnlyWithTheRightCaptcha() throws Exception {
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        ((RecyclerView) user.findViewById(R.id.recyclerview)).getChildAt(4).performClick(); // 意见与建议, no login
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MsgBoardActivity.class.getName(), intent.getComponent().getClassName());
        MsgBoardActivity board = Robolectric.buildActivity(MsgBoardActivity.class, intent).setup().get();
        assertTrue(texts(board), texts(board).contains("意见与建议"));

        fill(board, "电话号码", "13912345678");
        fill(board, "标题", "办事大厅");
        fill(board, "内容", "周末能否开放");
        fill(board, "邮箱", "wang@example.com");
        fill(board, "QQ", "123456");
        // A wrong captcha is refused locally: a toast appears and no confirmation dialog opens.
        fill(board, "验证码", "0000");
        board.findViewById(R.id.btn_submit).performClick();
        assertEquals("请正确填写随机图片里的4位验证码", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife lets the button take the next click
        // The code currently shown is read from the generator that drew it.
        fill(board, "验证码", CodeUtils.getInstance().getCode());
        board.findViewById(R.id.btn_submit).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(new Callable<Boolean>() {
            public Boolean call() {
                return "留言成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // Exactly one stored entry shows that the refused submit stored nothing.
        assertEquals(1, server.collection("guestbook").size());
        JSONObject stored = server.collection("guestbook").getJSONObject(0);
        assertEquals("wang@example.com", stored.getString("email"));
        assertEquals("123456", stored.getString("qq"));
        assertEquals("13912345678", stored.getString("phone"));
        assertEquals("办事大厅", stored.getString("title"));
        // The category comes from the app; it is never typed.
        assertEquals(1, stored.getIntValue("ctgId"));
    }

    @Test
    public void typedMessageStaysAfterLeavingTheAppAndAfterARejectedSubmit() throws Exception {
        // Every submit fails with code "1" and this message.
        server.route("/credit/guestbook/submit.do", ex -> ex.fail("1", "留言失败，请稍后再试"));
        ActivityController<MsgBoardActivity> controller = Robolectric.buildActivity(MsgBoardActivity.class).setup();
        MsgBoardActivity board = controller.get();
        fill(board, "电话号码", "13912345678");
        fill(board, "标题", "办事大厅");
        fill(board, "内容", "周末能否开放");
        // A full trip to the background and back. The typed fields must keep their text.
        controller.pause().stop().restart().start().resume();

        fill(board, "验证码", CodeUtils.getInstance().getCode());
        board.findViewById(R.id.btn_submit).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> "留言失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // The fields still hold their text after the refusal; texts joins them with " | ".
        assertTrue(texts(board), texts(board).contains("13912345678 | ") && texts(board).contains("办事大厅 | ")
                && texts(board).contains("周末能否开放 | "));
    }

    @Test
    public void titleOnlyScreensShow() {
        assertTrue(texts(Robolectric.buildActivity(CertificationActivity.class).setup().get()).contains("实名认证"));
        assertTrue(texts(Robolectric.buildActivity(AccountSecurityActivity.class).setup().get()).contains("账号安全"));
        assertTrue(texts(Robolectric.buildActivity(KeyPerQueryCreditActivity.class).setup().get()).contains("重点人群查询"));
    }

    @Test
    public void testScreenPagesThroughTabsAndOpensThem() throws Exception {
        com.seltador.andclient.test.MainActivity main = Robolectric.buildActivity(com.seltador.andclient.test.MainActivity.class).setup().get();
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.roll_view_pager)).getChildAt(0);
        assertEquals(4, pager.getAdapter().getCount());
        find(main.getWindow().getDecorView(), "首页").performClick();
        next(main, HomeActivity.class);
        // Letting 2100 ms pass must move the pager to its second page without any input.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(1, pager.getCurrentItem());
    }

    /** Types into the field beside the label the user reads. */
    private static void fill(Activity activity, String label, String text) {
        ((EditText) ((ViewGroup) find(activity.getWindow().getDecorView(), label).getParent()).getChildAt(1)).setText(text);
    }

}
