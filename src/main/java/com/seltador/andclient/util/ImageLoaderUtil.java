/*
 * Configures Universal Image Loader and uses its singleton to show URLs in ImageViews and to read
 * and write bitmaps in its disk cache, keyed by URL. configImageLoader must run before the other
 * methods, because the singleton only gets its configuration there. getBitmapA finds what
 * onSaveBitmap stored, or what an earlier display cached on disk.
 */
package com.seltador.andclient.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.seltador.andclient.App;

import java.io.File;
import java.io.IOException;

public class ImageLoaderUtil {

    public static void configImageLoader() {
        // These become the default options for every displayImage call made without its own
        // options, so each loaded image is kept both in memory and on disk.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        // The configuration takes its context from App.getInstance(), not from any caller's
        // context.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(App.getInstance())
                .defaultDisplayImageOptions(options)
                .build();
        ImageLoader.getInstance().init(config);
    }

    public static ImageView getImageView(Context context, String url) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // displayImage loads asynchronously, so the view is returned before its image is set.
        ImageLoader.getInstance().displayImage(url, imageView);
        return imageView;
    }

    public static void setImageView(Context context, String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView);
    }

    //the bitmap cached for url (see onSaveBitmap), or null when not cached
    public static Bitmap getBitmapA(String url) {
        File file = DiskCacheUtils.findInCache(url, ImageLoader.getInstance().getDiskCache());
        // decodeFile decodes at full size and gives null for a file it cannot decode, so null also
        // covers a corrupt cache entry.
        return file == null ? null : BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    //a view not laid out yet (0 x 0) gets the bitmap as it is
    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        // For example, 300 x 0 returns the same bitmap, while 300 x 150 returns a new filtered
        // copy stretched to exactly that size regardless of aspect ratio.
        return width <= 0 || height <= 0 ? bitmap : Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    //caches bitmap under url in the image loader's disk cache
    public static void onSaveBitmap(Bitmap bitmap, Context context, String url) {
        try {
            // The disk cache writes the bitmap as a file under the url key. Failures are only
            // printed, so the caller cannot tell whether the save worked.
            ImageLoader.getInstance().getDiskCache().save(url, bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
