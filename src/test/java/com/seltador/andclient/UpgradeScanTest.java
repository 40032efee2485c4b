package com.seltador.andclient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.seltador.andclient.net.okhttp3.HttpUrls;
import com.seltador.andclient.ui.HomeActivity;
import com.seltador.andclient.ui.HomeActivity2;
import com.seltador.andclient.ui.ScanIMEICodeActivity;
import com.seltador.andclient.ui.StartActivity;
import com.seltador.andclient.ui.UpgradeDialogActivity;
import com.seltador.andclient.ui.webview.ShouYeWebViewActivity;
import com.seltador.andclient.util.BarcodeUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

import camera.StandInCamera;

public class UpgradeScanTest extends PortalTest {

    @Test
    public void olderAppDownloadsTheServedApkAndOpensTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The test takes 1.1.15 to be newer than the app itself, so the start screen goes on to
        // the upgrade dialog.
        server.collection("version").getJSONObject(0).put("version", "1.1.15");

        next(Robolectric.buildActivity(StartActivity.class).setup().get(), UpgradeDialogActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the device's download manager: fetch the enqueued URL, then report progress and completion
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        // Robolectric numbers enqueued downloads from 0, so the single request has id 0.
        long id = 0;
        DownloadManager.Request request = downloads.getRequest(id);
        Uri url = shadowOf(request).getUri();
        assertEquals(server.getBaseUrl() + "/download/xyjs1.1.14.apk", url.toString());
        // Fetching the URL proves the server serves exactly that file's bytes.
        try (InputStream in = new URL(url.toString()).openStream()) {
            assertArrayEquals(server.files.get(url.getPath()), in.readAllBytes());
        }
        // with no destination set, DownloadManager reports COLUMN_LOCAL_URI as content://downloads/all_downloads/<id>
        // (the shadow reads it from the request's destination)
        Uri local = ContentUris.withAppendedId(Uri.parse("content://downloads/all_downloads"), id);
        request.setDestinationUri(local);
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // Tells observers of the download's URI that it changed, as the download manager does as
        // it progresses.
        app.getContentResolver().notifyChange(local, null);
        // Carries the id, as the real broadcast does, for the receiver to match its download.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();

        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals(local, installer.getData());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // Without the read grant the installer could not open the content URI.
        assertTrue((installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void turnedDialogKeepsTheUpgrade() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server.collection("version").getJSONObject(0).put("version", "1.1.15");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Peeked, not taken, so the intent stays for getNextStartedActivity below.
        await(() -> shadowOf(start).peekNextStartedActivity() != null);
        // Built from the intent the start screen sent, so the upgrade extras arrive as on a
        // device.
        ActivityController<UpgradeDialogActivity> upgrade = Robolectric.buildActivity(UpgradeDialogActivity.class,
                shadowOf(start).getNextStartedActivity()).setup();

        // After recreation the dialog must show again and still lead to the same download.
        upgrade.recreate(); // the device is turned
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("检测到新版本，请升级！", shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadManager.Request request = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0);
        assertEquals(server.getBaseUrl() + "/download/xyjs1.1.14.apk", shadowOf(request).getUri().toString());
    }

    @Test
    public void scannedCardLinkOpensTheWebScreenAndAForeignCodeIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        String card = HttpUrls.getViewOtherCardUrl("7");
        for (Class<? extends Activity> type : new Class[] {HomeActivity.class, HomeActivity2.class}) {
            Activity home = Robolectric.buildActivity(type).setup().get();
            scan(home, card);
            Intent web = shadowOf(app).getNextStartedActivity();
            assertEquals(ShouYeWebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(card, web.getStringExtra("url"));

            // A foreign card link must be refused with a toast and start nothing.
            scan(home, "http://www.example.com/credit/cs/card/cardView.do?_CARD_ID=7");
            assertEquals("该二维码不属于信用名片", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }

    /** Taps the title bar's scan button, holds a QR code of the text before the camera, hands the scan back. */
    private static void scan(Activity home, String text) {
        home.findViewById(R.id.title_bar_right_btn).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        // startActivityForResult also records the intent as started; draining it here keeps it
        // from being read as the web screen later.
        shadowOf(home).getNextStartedActivity();
        assertEquals(ScanIMEICodeActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(275, asked.requestCode);
        // Set before the scanner is built: the test expects it to read the camera and finish
        // during setup.
        StandInCamera.setPicture(BarcodeUtil.creatQRcode(home, text, 300, 300, false));
        ScanIMEICodeActivity scanner = Robolectric.buildActivity(ScanIMEICodeActivity.class, asked.intent).setup().get();
        assertTrue(scanner.isFinishing());
        // Hands the scanner's result back to the home, as the system would on return.
        shadowOf(home).receiveResult(asked.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
