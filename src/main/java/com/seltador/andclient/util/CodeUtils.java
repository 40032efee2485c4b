/*
 * Generates an image captcha. createBitmap picks CODE_LENGTH random characters from CHARS, keeps
 * them as the current code, and draws them on a 200×70 light grey bitmap with random colour,
 * boldness and skew, then adds LINE_NUMBER random lines. getCode returns the text of the latest
 * image and is null before the first call, so input should be checked against it after the image
 * is shown.
 */
package com.seltador.andclient.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

//picture captcha: 4 random letters/digits drawn with noise lines
public class CodeUtils {

    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int CODE_LENGTH = 4;
    private static final int LINE_NUMBER = 4;
    private static final int WIDTH = 200;
    private static final int HEIGHT = 70;
    private static final int FONT_SIZE = 50;

    private static CodeUtils mCodeUtils;
    private final Random mRandom = new Random();
    private String code;

    /**
     * Lazily creates one shared instance, so every caller sees the same current code.
     */
    public static CodeUtils getInstance() {
        if (mCodeUtils == null) {
            mCodeUtils = new CodeUtils();
        }
        return mCodeUtils;
    }

    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            sb.append(CHARS[mRandom.nextInt(CHARS.length)]);
        }
        code = sb.toString();

        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(0xDF, 0xDF, 0xDF));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(FONT_SIZE);
        // 200 / 5 gives steps of 40 px; character i starts at 40i + 20 plus 0 to 9 px, so the
        // fourth starts between 140 and 149.
        int step = WIDTH / (CODE_LENGTH + 1);
        for (int i = 0; i < CODE_LENGTH; i++) {
            paint.setColor(randomColor());
            paint.setFakeBoldText(mRandom.nextBoolean());
            // nextInt(11) / 10 - 0.5 gives a skew from -0.5 to 0.5 in steps of 0.1.
            paint.setTextSkewX(mRandom.nextInt(11) / 10f - 0.5f);
            // The baseline is 35 + 16 plus -5 to 4, so it falls between 46 and 55 px.
            canvas.drawText(String.valueOf(code.charAt(i)), step * i + step / 2 + mRandom.nextInt(10),
                    HEIGHT / 2 + FONT_SIZE / 3 + mRandom.nextInt(10) - 5, paint);
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < LINE_NUMBER; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(mRandom.nextInt(WIDTH), mRandom.nextInt(HEIGHT),
                    mRandom.nextInt(WIDTH), mRandom.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }

    private int randomColor() {
        // Each channel is at most 199, below the background's 0xDF, so text and lines stay darker
        // than the background.
        return Color.rgb(mRandom.nextInt(200), mRandom.nextInt(200), mRandom.nextInt(200));
    }
}
