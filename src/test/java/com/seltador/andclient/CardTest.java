package com.seltador.andclient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.seltador.andclient.ui.LoginActivity;
import com.seltador.andclient.ui.UserActivity;
import com.seltador.andclient.ui.percenter.SelfMyCardAddActivity;
import com.seltador.andclient.ui.percenter.SelfMyCardDetailActivity;
import com.seltador.andclient.ui.percenter.SelfMyCardEditActivity;
import com.seltador.andclient.ui.percenter.SelfMyCardsActivity;
import com.seltador.andclient.ui.view.AbsMyCardDetailHeaderView;
import com.seltador.andclient.ui.view.mycard.AbsCardListItemEditView;
import com.seltador.andclient.ui.view.mycard.AbsDefineEditTextView;
import com.seltador.andclient.ui.view.mycard.AbsTitleEditTextTailView;
import com.seltador.andclient.ui.view.mycard.AbsTitleEditTextView;
import com.seltador.andclient.ui.view.mycard.AbsUploadHead3IconView;
import com.seltador.andclient.db.daoimpl.CreditInfoDaoImpl;
import com.seltador.andclient.ui.view.refreshgridview.PullToRefreshGridView;
import com.seltador.andclient.util.ImageLoaderUtil;
import com.seltador.andclient.util.PreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * Credit cards: creating one with a picture and scopes, its QR code and public page, then editing,
 * stopping and deleting it.
 */
public class CardTest extends PortalTest {

    @Test
    public void cardWithPictureAndTwoScopesShowsInListQrAndDetail() throws Exception {
        ActivityController<SelfMyCardsActivity> cards = cards();
        SelfMyCardsActivity list = cards.get();
        list.findViewById(R.id.title_bar_right_btn).performClick();
        SelfMyCardAddActivity add = next(list, SelfMyCardAddActivity.class);
        awaitLoaded(add); // the scopes' fields, fetched on opening

        File picture = File.createTempFile("head", ".png");
        picture.deleteOnExit();
        // A 4x4 picture with all 16 pixels pure red, so any pixel of the shown picture is red
        // however it is scaled.
        BufferedImage red = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        red.setRGB(0, 0, 4, 4, new int[]{0xFF0000, 0xFF0000, 0xFF0000, 0xFF0000, 0xFF0000, 0xFF0000, 0xFF0000, 0xFF0000,
                0xFF0000, 0xFF0000, 0xFF0000, 0xFF0000, 0xFF0000, 0xFF0000, 0xFF0000, 0xFF0000}, 0, 4);
        ImageIO.write(red, "png", picture);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AbsUploadHead3IconView head = add.findViewById(R.id.iv_upload_icon);
        head.getIvHeadIcon().performClick();
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        Uri uri = Uri.parse("content://gallery/images/7");
        // The picker answers with a content URI. The cursor gives the temp file's path for any
        // column, which is how the picked file is found.
        shadowOf(add.getContentResolver()).setCursor(uri, new BaseCursor() { // MediaStore: the picked picture's file
            public boolean moveToFirst() { return true; }
            public int getColumnIndex(String column) { return 0; }
            public String getString(int column) { return picture.getPath(); }
            public void close() { }
        });
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        // The image name is set once the picture has been uploaded.
        await(() -> head.getImgName() != null);

        ((AbsTitleEditTextView) add.findViewById(R.id.et_gs_name)).getEtEdit().setText("执业名片");
        ((AbsTitleEditTextTailView) add.findViewById(R.id.et_valid_day)).getEtEdit().setText("30");
        ((AbsDefineEditTextView) add.findViewById(R.id.et_define_info)).getEtEditGS().setText("昆山会计师事务所");
        add.findViewById(R.id.cb_natural).performClick();
        add.findViewById(R.id.cb_importantjob).performClick();
        add.findViewById(R.id.btn_create).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(add::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        // Index 1, because the server already holds one card, as cards() asserts.
        JSONObject stored = server.collection("cards").getJSONObject(1);
        assertEquals("执业名片", stored.getString("cardTitle"));
        // Compared after parsing, so key order and spacing in the stored JSON don't matter.
        assertEquals(JSON.parseObject("{\"101\":[1022,1023,1024,1025,1026],\"121\":[1013,1014,1015]}"), JSON.parseObject(stored.getString("scopeJson")));
        assertArrayEquals(Files.readAllBytes(picture.toPath()),
                server.store.getJSONObject("cardFiles").getJSONObject(stored.getString("imgPath")).getBytes("content"));

        cards.pause().resume(); // back on the list, which fetches the cards again
        await(() -> texts(list).contains("执业名片 | 状态： | 有效"));
        GridView grid = grid(list);
        // The new card is the second row.
        grid.getChildAt(1).findViewById(R.id.ly_card_qrcode).performClick();
        // The QR code is the first ImageView in the dialog's views.
        Bitmap qr = ((BitmapDrawable) ((ImageView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ImageView.class)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // PURE_BARCODE tells ZXing that the image holds only the code, as it is drawn in the
        // dialog.
        String url = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The QR code points to the server's card view page for the stored card's id.
        assertEquals(server.getBaseUrl() + "/credit/cs/card/cardView.do?_CARD_ID=" + stored.getString("id"), url);
        // Reads the whole page at once, since "\\A" matches only at the start of the input.
        String page = new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(page, page.contains("执业名片") && page.contains("姓名：李秀英") && page.contains("资格名称：注册会计师"));
        assertFalse(page, page.contains("诚信示范个人"));

        grid.performItemClick(grid.getChildAt(1), 1, 1);
        SelfMyCardDetailActivity detail = next(list, SelfMyCardDetailActivity.class);
        String shown = texts(detail);
        assertTrue(shown, shown.contains("执业名片") && shown.contains("昆山会计师事务所") && shown.contains("自然人基本信息") && shown.contains("重点职业资格信息"));
        assertFalse(shown, shown.contains("诚实守信红名单"));
        AbsMyCardDetailHeaderView header = detail.findViewById(R.id.headview1);
        awaitLoaded(detail); // the picture, downloaded
        Bitmap shownPicture = ((BitmapDrawable) header.getIvHeaderIcon().getDrawable()).getBitmap();
        // The centre pixel must be opaque red (0xFFFF0000), which shows the downloaded picture is
        // the uploaded one.
        assertEquals(0xFFFF0000, shownPicture.getPixel(shownPicture.getWidth() / 2, shownPicture.getHeight() / 2));
    }

    @Test
    public void cardIsEditedStoppedAndDeleted() throws Exception {
        SelfMyCardsActivity list = cards().get();
        awaitLoaded(list);
        // Edit mode shows the buttons on each row; idling lets them appear.
        list.findViewById(R.id.title_bar_right_second_btn).performClick(); // edit mode
        shadowOf(Looper.getMainLooper()).idle();
        row(list).getBtnEdit().performClick();
        SelfMyCardEditActivity edit = next(list, SelfMyCardEditActivity.class);
        // The existing card starts with these two scopes checked.
        assertTrue(((CheckBox) edit.findViewById(R.id.cb_importantjob)).isChecked() && ((CheckBox) edit.findViewById(R.id.cb_redname)).isChecked());
        ((AbsTitleEditTextView) edit.findViewById(R.id.et_gs_name)).getEtEdit().setText("诚信名片");
        edit.findViewById(R.id.btn_create).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JSONObject stored = server.collection("cards").getJSONObject(0);
        assertEquals("诚信名片", stored.getString("cardTitle"));
        assertEquals(JSON.parseObject("{\"121\":[1013,1014,1015],\"131\":[1016,1017,1018]}"), JSON.parseObject(stored.getString("scopeJson")));

        row(list).getBtnStop().performClick();
        await(() -> texts(list).contains("诚信名片 | 状态： | 失效"));
        assertEquals("禁用名片成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, stored.getIntValue("status"));

        list.findViewById(R.id.title_bar_right_second_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(list).getBtnDelete().performClick();
        await(() -> !texts(list).contains("诚信名片"));
        assertEquals("删除名片成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(server.collection("cards").isEmpty());
    }

    @Test
    public void scopeCheckedBeforeItsFieldsAreCachedIsKeptInTheCard() throws Exception {
        AtomicBoolean down = new AtomicBoolean(true); // the scopes' fields can't be had while the screens open
        server.route("/credit/app/creditCard/loadCardScopeDetail.do", ex -> {
            if (down.get()) {
                ex.fail("1", "系统繁忙");
            } else {
                ex.ok(JSON.parseArray("[{\"id\":1013},{\"id\":1014},{\"id\":1015}]"));
            }
        });
        SelfMyCardsActivity list = cards().get();
        list.findViewById(R.id.title_bar_right_btn).performClick();
        SelfMyCardAddActivity add = next(list, SelfMyCardAddActivity.class);
        awaitLoaded(add);
        // The service is back only after the screen opened, so checking the scope below is the
        // first successful fetch of its fields.
        down.set(false);
        add.findViewById(R.id.cb_importantjob).performClick(); // fetches the scope's fields now
        // Waits until the scope's fetched fields are cached in preferences under scope 121.
        await(() -> PreferenceUtil.getString(add, "pref_pool_detail_type_info", "121") != null);
        ((AbsTitleEditTextView) add.findViewById(R.id.et_gs_name)).getEtEdit().setText("执业名片");
        ((AbsTitleEditTextTailView) add.findViewById(R.id.et_valid_day)).getEtEdit().setText("30");
        add.findViewById(R.id.btn_create).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(add::isFinishing);
        // The scope checked after the failed fetch is still saved, with its fields.
        assertEquals(JSON.parseObject("{\"121\":[1013,1014,1015]}"), JSON.parseObject(server.collection("cards").getJSONObject(1).getString("scopeJson")));
    }

    @Test
    public void cardTitleNotChineseIsRefusedBeforeAnyCall() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        server.route("/credit/app/creditCard/createCard.do", ex -> {
            calls.incrementAndGet();
            ex.ok(null);
        });
        // Built without logging in through the app; the title check must refuse the card before
        // any call or dialog.
        SelfMyCardAddActivity add = Robolectric.buildActivity(SelfMyCardAddActivity.class).setup().get();
        ((AbsTitleEditTextView) add.findViewById(R.id.et_gs_name)).getEtEdit().setText("Card1");
        ((AbsTitleEditTextTailView) add.findViewById(R.id.et_valid_day)).getEtEdit().setText("30");
        add.findViewById(R.id.btn_create).performClick();
        assertEquals("名片名称不能为空，必须为1~8位中文", ShadowToast.getTextOfLatestToast());
        // No confirmation dialog may open for a refused title.
        assertNull(ShadowAlertDialog.getLatestDialog());
        // The sleep gives a late call time to be counted.
        Thread.sleep(300);
        assertEquals(0, calls.get());
    }

    @Test
    public void pictureWithoutPathOrNotUploadedLeavesTheFormOpen() throws Exception {
        withoutCrash(() -> {
            logIn("zhangsan01", "zs123456");
            // Uploads are answered with an HTTP 500 error page.
            server.route("/credit/app/creditCard/upload.do", ex -> ex.send(500, "text/html", "<html>Server Error</html>".getBytes("UTF-8")));
            SelfMyCardAddActivity add = Robolectric.buildActivity(SelfMyCardAddActivity.class).setup().get();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            File picture = File.createTempFile("head", ".png");
            picture.deleteOnExit();

            pick(add, Uri.parse("content://com.android.providers.downloads.documents/document/3")); // no file path to read
            assertEquals("上传图片失败", ShadowToast.getTextOfLatestToast());
            Uri uri = Uri.parse("content://gallery/images/7");
            shadowOf(add.getContentResolver()).setCursor(uri, new BaseCursor() {
                public boolean moveToFirst() { return true; }
                public int getColumnIndex(String column) { return 0; }
                public String getString(int column) { return picture.getPath(); }
                public void close() { }
            });
            pick(add, uri); // answered with an error page
            // Waits for the failed upload's loading dialog to close before the next pick.
            awaitLoaded(add);
            // Clearing the toasts makes sure the wait below sees a new toast, not the earlier one
            // with the same text.
            ShadowToast.reset();
            server.stop();
            pick(add, uri); // no network
            await(() -> "上传图片失败".equals(ShadowToast.getTextOfLatestToast()));
            // After every failed pick, no picture name is kept.
            assertNull(((AbsUploadHead3IconView) add.findViewById(R.id.iv_upload_icon)).getImgName());
        });
    }

    private static void pick(SelfMyCardAddActivity add, Uri picture) {
        ((AbsUploadHead3IconView) add.findViewById(R.id.iv_upload_icon)).getIvHeadIcon().performClick();
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /** Logs in as zhangsan01 through the app, then taps 我的 → 信用名片 once the user's own credit is in. */
    private ActivityController<SelfMyCardsActivity> cards() throws Exception {
        ImageLoaderUtil.configImageLoader(); // as the home tab does at start
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.userName_editText)).setText("zhangsan01");
        ((EditText) login.findViewById(R.id.pwd_editText)).setText("zs123456");
        login.findViewById(R.id.login_btn).performClick();
        await(login::isFinishing);

        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        await(() -> new CreditInfoDaoImpl().findUser(2) != null); // the user's own credit, which it fetches on showing
        ((ViewGroup) user.findViewById(R.id.recyclerview)).getChildAt(2).findViewById(R.id.container).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelfMyCardsActivity.class.getName(), intent.getComponent().getClassName());
        // Only created at first, so the list passed in by the intent can be counted before
        // resuming fetches it again.
        ActivityController<SelfMyCardsActivity> cards = Robolectric.buildActivity(SelfMyCardsActivity.class, intent).create();
        assertEquals(1, grid(cards.get()).getAdapter().getCount()); // the list fetched on the way in, before the screen fetches it again
        return cards.start().postCreate(null).resume().visible();
    }

    /** Waits until no loading dialog of the activity shows. */
    private static void awaitLoaded(Activity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // Only dialogs whose base context is this activity count; dialogs of other activities are
        // ignored.
        await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> ((ContextWrapper) d.getContext()).getBaseContext() == activity && d.isShowing()));
    }

    private static AbsCardListItemEditView row(SelfMyCardsActivity list) {
        return grid(list).getChildAt(0).findViewById(R.id.btn_edit);
    }

    private static GridView grid(SelfMyCardsActivity list) {
        return ((PullToRefreshGridView) list.findViewById(R.id.fresh_gridView)).getRefreshableView();
    }

    /**
     * Depth-first search in child order. Returns the first view of the given type, or null if
     * there is none.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
