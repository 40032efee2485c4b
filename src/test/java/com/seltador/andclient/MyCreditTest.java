package com.seltador.andclient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.seltador.andclient.ui.UserActivity;
import com.seltador.andclient.ui.percenter.SelfCreditInfoActivity;
import com.seltador.andclient.ui.querycredit.PerItemListAppealDetailActivity;
import com.seltador.andclient.ui.querycredit.PerItemListDetailActivity;
import com.seltador.andclient.ui.view.appealview.AbsAppealBaseInfoView;
import com.seltador.andclient.ui.view.appealview.AbsAppealKeyInfoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each test runs against a new PortalServer instance created in PortalTest, so collections edited
 * in one test belong to that test's server.
 */
public class MyCreditTest extends PortalTest {

    @Test
    public void myCreditShowsTheUsersOwnSections() throws Exception {
        SelfCreditInfoActivity mine = myCredit();
        String shown = texts(mine);
        assertTrue(shown, shown.contains("李秀英") && shown.contains("320583199207082327"));
        // texts joins visible texts in tree order with " | ". This pins the order of the groups
        // and the count shown before each pool name. A group without pools shows 暂无信息 instead.
        assertTrue(shown, shown.contains("基本信息 | 1 | 自然人基本信息 | 资质信息 | 1 | 重点职业资格信息 | 失信信息 | 暂无信息 | "
                + "荣誉信息 | 1 | 诚实守信红名单 | 1 | 其它荣誉信息 | 其他信息 | 暂无信息"));
        // Only the logged-in user's record may appear; 王建国 is the person found in SearchTest.
        assertFalse(shown, shown.contains("王建国"));
        assertEquals(View.GONE, mine.findViewById(R.id.warningview).getVisibility()); // she has no dishonesty record

        PerItemListDetailActivity items = next(click(mine, "重点职业资格信息"), PerItemListDetailActivity.class);
        shown = texts(items);
        assertTrue(shown, shown.contains("注册会计师") && shown.contains("320500150123"));
        // On the user's own items the edit entry is visible. SearchTest checks that it stays GONE
        // for someone else's.
        assertEquals(View.VISIBLE, items.findViewById(R.id.editView).getVisibility());
    }

    @Test
    public void twoQualificationRecordsShowAsTwo() throws Exception {
        for (Object o : server.collection("persons")) { // her 重点职业资格信息 gets a second certificate
            JSONObject person = (JSONObject) o;
            if ("320583199207082327".equals(person.getString("sfz"))) {
                // groupDataList[1] is 资质信息 and its poolData[0] is 重点职业资格信息, matching the order
                // asserted above. Each titleValues entry is one record, and field 1014 is 证书编号.
                person.getJSONObject("detail").getJSONArray("groupDataList").getJSONObject(1).getJSONArray("poolData").getJSONObject(0)
                        .getJSONArray("titleValues").add(JSONObject.parseObject("{dataArray:[{title:'资格名称',value:'注册税务师',fieldId:1013},"
                        + "{title:'证书编号',value:'320500190456',fieldId:1014},{title:'发证日期',value:'2019-06-01',fieldId:1015}]}"));
            }
        }
        // The edit must come before myCredit(), because the screen loads its data when it opens.
        String shown = texts(myCredit());
        // The count shows records, not pools: one pool with two titleValues entries shows 2.
        assertTrue(shown, shown.contains("资质信息 | 2 | 重点职业资格信息"));
    }

    @Test
    public void selfReviewOfOnePoolShowsItReviewed() throws Exception {
        PerItemListDetailActivity items = next(click(myCredit(), "诚实守信红名单"), PerItemListDetailActivity.class);
        assertFalse(texts(items), texts(items).contains("已自审"));
        items.findViewById(R.id.btn_confirm).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(items::isFinishing);
        assertEquals("信息自审成功", ShadowToast.getTextOfLatestToast());
        // Exactly one id is stored for this user, so only the pool reviewed here counts as
        // confirmed.
        assertEquals("[131]", server.store.getJSONObject("confirmed").getJSONArray("zhangsan01").toJSONString());

        // items is finishing, so a new screen is built from the same intent to load the pool
        // again.
        PerItemListDetailActivity again = Robolectric.buildActivity(PerItemListDetailActivity.class, items.getIntent()).setup().get();
        assertTrue(texts(again), texts(again).contains("详情(已自审)"));
        // Review is per pool: a second pool of the same user stays unreviewed.
        PerItemListDetailActivity other = next(click(myCredit(), "其它荣誉信息"), PerItemListDetailActivity.class);
        assertFalse(texts(other), texts(other).contains("已自审"));
    }

    @Test
    public void fieldAppealWithOneAttachmentIsStored() throws Exception {
        PerItemListDetailActivity items = next(click(myCredit(), "重点职业资格信息"), PerItemListDetailActivity.class);
        items.findViewById(R.id.btn_appeal).performClick(); // edit mode
        // Idling lets the switch to edit mode take effect before a row is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        PerItemListAppealDetailActivity appeal = next(click(items, "320500150123"), PerItemListAppealDetailActivity.class);
        assertTrue(texts(appeal), texts(appeal).contains("李秀英") && texts(appeal).contains("证书编号"));

        // The permission is granted before the tap, because the picker intent is read right after
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        appeal.findViewById(R.id.btnUplode).performClick();
        Intent pick = shadowOf(appeal).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File proof = File.createTempFile("proof", ".jpg");
        proof.deleteOnExit();
        // The file gets content so the bytes stored on the server can be compared below.
        Files.write(proof.toPath(), "certificate scan".getBytes(StandardCharsets.UTF_8));
        shadowOf(appeal).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(proof)));
        // The file name appears only after the upload has finished.
        await(() -> texts(appeal).contains(proof.getName()));

        // The description is 38 characters, above the 25-character minimum that
        // tooShortDescriptionIsRefusedBeforeAnyCall checks.
        fill(appeal, "13812345678", "lxy@example.com", "320500150124", "证书编号登记有误，应为320500150124，附证书扫描件为证，请予更正。");
        appeal.findViewById(R.id.btn_appeal).performClick();
        await(appeal::isFinishing);
        assertEquals("异议申请已提交", ShadowToast.getTextOfLatestToast());

        JSONObject stored = server.collection("appeals").getJSONObject(0);
        assertEquals("zhangsan01", stored.getString("username"));
        assertEquals(0, stored.getIntValue("appealStatus"));
        JSONObject detail = stored.getJSONArray("detailList").getJSONObject(0);
        // The ids 121 and 1014 are the same ones passed as extras when the appeal screen is opened
        // directly below.
        assertEquals("[121, 重点职业资格信息, 1014, 证书编号, 320500150123, 320500150124]", "[" + detail.get("dataTypeId") + ", "
                + detail.get("dataTypeName") + ", " + detail.get("fieldId") + ", " + detail.get("fieldName") + ", "
                + detail.get("currentValue") + ", " + detail.get("newValue") + "]");
        JSONObject attachment = stored.getJSONArray("attachments").getJSONObject(0);
        assertEquals(proof.getName(), attachment.getString("attachmentName"));
        // attachmentPath is the key under which the server keeps the uploaded bytes.
        assertArrayEquals(Files.readAllBytes(proof.toPath()),
                server.store.getJSONObject("appealFiles").getJSONObject(attachment.getString("attachmentPath")).getBytes("content"));
    }

    @Test
    public void tooShortDescriptionIsRefusedBeforeAnyCall() throws Exception {
        // Counts calls to add.do; any call at all would mean the local check was skipped.
        final AtomicInteger calls = new AtomicInteger();
        server.route("/credit/app/creditCard/appeal/add.do", ex -> {
            calls.incrementAndGet();
            ex.ok(null);
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PerItemListAppealDetailActivity.class)
                .putExtra("itemId", 121L).putExtra("fieldId", 1014L).putExtra("itemName", "重点职业资格信息")
                .putExtra("name", "证书编号").putExtra("value", "320500150123");
        PerItemListAppealDetailActivity appeal = Robolectric.buildActivity(PerItemListAppealDetailActivity.class, intent).setup().get();
        // "证书编号有误" is 6 characters, below the 25 the toast requires.
        fill(appeal, "13812345678", "lxy@example.com", "320500150124", "证书编号有误");
        appeal.findViewById(R.id.btn_appeal).performClick();
        assertEquals("修改值描述必须大于25个字符", ShadowToast.getTextOfLatestToast());
        // Gives a request sent from a worker thread time to reach the server before the count is
        // read.
        Thread.sleep(300);
        assertEquals(0, calls.get());
        assertFalse(appeal.isFinishing());
    }

    @Test
    public void attachmentNotUploadedLeavesTheAppealOpen() throws Exception {
        // A failed upload must not kill a worker thread; withoutCrash fails the test if one dies.
        withoutCrash(() -> {
            logIn("zhangsan01", "zs123456");
            server.route("/credit/app/creditCard/appeal/upload.do", ex -> ex.send(500, "text/html", "<html>Server Error</html>".getBytes("UTF-8")));
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PerItemListAppealDetailActivity.class)
                    .putExtra("itemId", 121L).putExtra("fieldId", 1014L).putExtra("itemName", "重点职业资格信息")
                    .putExtra("name", "证书编号").putExtra("value", "320500150123");
            PerItemListAppealDetailActivity appeal = Robolectric.buildActivity(PerItemListAppealDetailActivity.class, intent).setup().get();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            File proof = File.createTempFile("proof", ".jpg");
            proof.deleteOnExit();

            attach(appeal, proof); // answered with an error page
            // With the error page, the test only requires that no dialog stays open.
            await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
            // Stopping the server makes the next upload fail at connection level.
            server.stop();
            attach(appeal, proof); // no network
            await(() -> "上传文件失败".equals(ShadowToast.getTextOfLatestToast()));
            // Neither failed attempt may list the file as attached.
            assertFalse(texts(appeal), texts(appeal).contains(proof.getName()));
        });
    }

    /**
     * Throws if the tap started no activity for result, because getNextStartedActivityForResult
     * then returns null.
     */
    private static void attach(PerItemListAppealDetailActivity appeal, File file) {
        appeal.findViewById(R.id.btnUplode).performClick();
        shadowOf(appeal).receiveResult(shadowOf(appeal).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
    }

    /** Logs in as zhangsan01 through the app, then taps 我的 → 信用信息. */
    private SelfCreditInfoActivity myCredit() throws Exception {
        logIn("zhangsan01", "zs123456");

        // Position 1 of the list is the 信用信息 entry; reordering the menu breaks this index.
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        ((ViewGroup) user.findViewById(R.id.recyclerview)).getChildAt(1).findViewById(R.id.container).performClick();
        // The start is looked for on the application, where this tap's intent is recorded, not on
        // user.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelfCreditInfoActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SelfCreditInfoActivity.class, intent).setup().get();
    }

    private static void fill(Activity appeal, String phone, String email, String newValue, String description) {
        AbsAppealBaseInfoView base = appeal.findViewById(R.id.et_define_base_info);
        // Phone and email go to the base-info view; the new value and description go to the
        // key-info view.
        AbsAppealKeyInfoView key = appeal.findViewById(R.id.et_define_key_info);
        base.getEtEditDH().setText(phone);
        base.getEtEditYX().setText(email);
        key.getEtEditXGZ().setText(newValue);
        key.getEtEditMS().setText(description);
    }

    /** Clicks the clickable view that holds the text (a tile or a field row). */

}
