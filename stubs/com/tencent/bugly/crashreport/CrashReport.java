// Stand-in for com.tencent.bugly:crashreport CrashReport (the served aar's classes.jar is empty).
// Reports nothing anywhere.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
