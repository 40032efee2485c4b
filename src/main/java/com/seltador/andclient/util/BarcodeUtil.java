/*
 * Builds a QR code bitmap with ZXing and can stamp the launcher icon in its centre.
 */
package com.seltador.andclient.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.seltador.andclient.R;

import java.util.HashMap;
import java.util.Map;

public class BarcodeUtil {

    //QR code of content; withLogo puts the app icon in the middle
    public static Bitmap creatQRcode(Context context, String content, int width, int height, boolean withLogo) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level H lets a code recover from about 30% damage and level M from about 15%, so the
        // higher level keeps the code readable under the logo.
        hints.put(EncodeHintType.ERROR_CORRECTION, withLogo ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            // A failed encode returns null, so callers must check the result.
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are stored row by row, index y * width + x, with set modules black and
                // the rest white.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (withLogo) {
            Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
            // The logo takes a fifth of each side and is centred: a 500×500 code gets a 100×100
            // logo at (200, 200).
            int w = width / 5;
            int h = height / 5;
            int left = (width - w) / 2;
            int top = (height - h) / 2;
            // A null source rect draws the whole icon scaled into the target rect.
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + w, top + h), null);
        }
        return bitmap;
    }
}
