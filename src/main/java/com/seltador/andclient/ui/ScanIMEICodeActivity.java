/*
 * Scans a code from a still picture. Each time the screen resumes it takes a bitmap, shows it in
 * the preview and tries to decode it with ZXing. Found text is returned to the caller under
 * EXTRA_SCAN_RESULT_STR and the screen finishes; otherwise a not-recognised toast is shown and the
 * screen stays open.
 */
package com.seltador.andclient.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import camera.StandInCamera;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.seltador.andclient.App;
import com.seltador.andclient.R;

import java.util.Collections;

public class ScanIMEICodeActivity extends BackableTitleBarActivity {

    public static final String EXTRA_SCAN_RESULT_STR = "extra_scan_result_str";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_imei_code);
        getTitleBar().setTitle("扫一扫");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen starts a new capture and decode.
        Bitmap picture = StandInCamera.takePicture();
        ((ImageView) findViewById(R.id.scan_preview)).setImageBitmap(picture);
        String text = decode(picture);
        if (text != null) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_SCAN_RESULT_STR, text));
            finish();
        } else {
            App.showShortToast("未识别到二维码");
        }
    }

    private static String decode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One ARGB int per pixel, read row by row with a stride equal to width; a 640×480 bitmap
        // fills 307,200 entries.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // HybridBinarizer turns the luminance data into black and white, and the same image is
        // reused for the retry below.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return new MultiFormatReader().decode(image).getText();
        } catch (NotFoundException e) {
            try { // a code alone in the picture, as BarcodeUtil draws it, that the search above can miss
                return new MultiFormatReader().decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
            } catch (NotFoundException again) {
                return null;
            }
        }
    }
}
