package com.seltador.andclient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;

import com.alibaba.fastjson.JSONObject;
import com.seltador.andclient.ui.HomeActivity2;
import com.seltador.andclient.ui.appeal.HomeAppealActivity;
import com.seltador.andclient.ui.appeal.HomeAppealDetailActivity;
import com.seltador.andclient.ui.view.refreshgridview.PullToRefreshGridView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * Appeal screens, driven through the app against the test server set up by PortalTest.
 */
public class AppealTest extends PortalTest {

    @Test
    public void newAppealWithAttachmentShowsInHistoryAndDetailAndDownloads() throws Exception {
        ActivityController<HomeAppealActivity> screen = appealScreen();
        HomeAppealActivity appeal = screen.get();
        assertTrue(texts(appeal), texts(appeal).contains("李秀英 | 身份证号 | 320583199207082327 | 联系电话 | 13812345678"));
        choose(appeal, R.id.spinner_type, 3); // 个人荣誉信息
        choose(appeal, R.id.tv_resource, 1); // 其它荣誉信息

        // The tap below is expected to start the picker for a result, so the storage permission is
        // granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        appeal.findViewById(R.id.tv_appeal_item).performClick();
        Intent pick = shadowOf(appeal).getNextStartedActivityForResult().intent;
        File proof = File.createTempFile("proof", ".jpg");
        proof.deleteOnExit();
        Files.write(proof.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 0, 13, 10, (byte) 0x80, 'j', 'p', 'g'});
        // Pausing and stopping before delivering the result, then restarting, follows the
        // lifecycle of coming back from the picker.
        screen.pause().stop(); // the file picker is in front
        shadowOf(appeal).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(proof)));
        screen.restart().resume();
        // The file's name shows once the picked attachment is handled.
        await(() -> texts(appeal).contains(proof.getName()));

        ((EditText) appeal.findViewById(R.id.et_email)).setText("lxy@example.com");
        ((EditText) appeal.findViewById(R.id.et_appeal_desc)).setText("荣誉信息登记有误，请核实更正");
        appeal.findViewById(R.id.query_btn).performClick();
        await(() -> "异议申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        // The first detail entry of the first appeal the server stored.
        JSONObject detail = server.collection("appeals").getJSONObject(0).getJSONArray("detailList").getJSONObject(0);
        // The three values are joined into one string so a failure shows all of them together.
        assertEquals("[132, 13, 其它荣誉信息]", "[" + detail.get("dataTypeId") + ", " + detail.get("groupID") + ", " + detail.get("dataTypeName") + "]");

        appeal.findViewById(R.id.btn_dszx).performClick(); // 历史记录
        await(() -> texts(appeal).contains("已提交"));
        assertTrue(texts(appeal), texts(appeal).contains("1 | 其它荣誉信息 | 荣誉信息登记有误，请核实更正"));
        GridView grid = ((PullToRefreshGridView) appeal.findViewById(R.id.fresh_gridView)).getRefreshableView();
        // The first row is the appeal just submitted.
        grid.getChildAt(0).findViewById(R.id.btn_opt).performClick();
        HomeAppealDetailActivity shown = next(appeal, HomeAppealDetailActivity.class);
        await(() -> texts(shown).contains("lxy@example.com"));
        assertTrue(texts(shown), texts(shown).contains("信息类型 | 个人荣誉信息 | 信息来源 | 其它荣誉信息"));
        assertTrue(texts(shown), texts(shown).contains("附件 | 点击下载 | 处理进度 | 1 |"));

        shown.findViewById(R.id.tv_opt_attachments).performClick();
        await(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        // The download is saved under "file/" in the app's external files directory, keeping the
        // picked file's name, and must match byte for byte.
        assertArrayEquals(Files.readAllBytes(proof.toPath()),
                Files.readAllBytes(new File(App.getInstance().getExternalFilesDir(null), "file/" + proof.getName()).toPath()));
    }

    @Test
    public void appealWithoutPoolIsRefusedBeforeAnyCall() throws Exception {
        HomeAppealActivity appeal = appealScreen().get();
        appeal.findViewById(R.id.tv_resource).performClick(); // 个人基本信息's sources: her record has no education pool
        choose(appeal, R.id.tv_resource, 1);
        ((EditText) appeal.findViewById(R.id.et_email)).setText("lxy@example.com");
        ((EditText) appeal.findViewById(R.id.et_appeal_desc)).setText("学历信息缺失");
        appeal.findViewById(R.id.query_btn).performClick();
        assertEquals("信息类型和信息来源不能为空！", ShadowToast.getTextOfLatestToast());
        // The sleep and idle give any background call time to reach the server before the
        // collection is checked as empty.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.collection("appeals").isEmpty());
    }

    @Test
    public void attachmentThatCannotReachTheServerIsToldToTheUser() throws Exception {
        HomeAppealActivity appeal = appealScreen().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        appeal.findViewById(R.id.tv_appeal_item).performClick();
        Intent pick = shadowOf(appeal).getNextStartedActivityForResult().intent;
        File proof = File.createTempFile("proof", ".jpg");
        proof.deleteOnExit();
        // The server is stopped before the result arrives, so the upload that the result starts
        // cannot connect.
        server.stop(); // the network is gone
        shadowOf(appeal).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(proof)));
        await(() -> "上传文件失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void choose(Activity activity, int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        // Idling lets the selection listener run before the next step reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in as zhangsan01 and taps 异议申请 on the home screen; the tile fetches my credit first. */
    private ActivityController<HomeAppealActivity> appealScreen() throws Exception {
        logIn("zhangsan01", "zs123456");
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.sy_recycle_view_invite_search)).getChildAt(2).findViewById(R.id.container).performClick();
        // The tile starts the appeal screen only after its fetch answers, so this waits for the
        // intent.
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeAppealActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the home screen's own intent, so the screen gets whatever extras the tile put
        // in it.
        return Robolectric.buildActivity(HomeAppealActivity.class, intent).setup();
    }
}
