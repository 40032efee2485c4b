/*
 * Starts activities by class, optionally with extras and flags, or for a result. It also tests
 * whether the package in XYX_PACKAGE is installed and puts plain text on the system clipboard.
 */
package com.seltador.andclient.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class ContextUtil {

    //帮您车 app's package
    private static final String XYX_PACKAGE = "cn.carmedicalrecord";

    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, cls, null);
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        startActivity(context, cls, bundle, 0);
    }

    /**
     * Flags are ORed into the intent by addFlags, so the default of 0 from the shorter overloads
     * adds none. Android may require FLAG_ACTIVITY_NEW_TASK here when context is not an Activity.
     */
    public static void startActivity(Context context, Class<?> cls, Bundle bundle, int flags) {
        Intent intent = new Intent(context, cls);
        // A null bundle adds no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.addFlags(flags);
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }

    //whether the external app cn.carmedicalrecord is installed
    public static boolean checkXyx(Context context) {
        try {
            // A missing package makes getPackageInfo throw NameNotFoundException. On Android 11
            // and later, an installed package the app is not allowed to see unless its manifest
            // declares it under queries also gives false.
            context.getPackageManager().getPackageInfo(XYX_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first argument of newPlainText is the clip's label, not part of the text a paste
        // receives.
        cm.setPrimaryClip(ClipData.newPlainText(U.APP_NAME, text));
    }
}
