/*
 * Reads and writes single string and int values in a named private SharedPreferences file, where
 * file picks the file and key the entry. Missing keys read as null for strings and 0 for ints, so
 * a stored 0 and an absent key look the same.
 */
package com.seltador.andclient.util;

import android.content.Context;

public class PreferenceUtil {

    public static String getString(Context context, String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void putString(Context context, String file, String key, String value) {
        // apply writes to disk asynchronously, but later gets in this process see the new value at
        // once.
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String file, String key) {
        // A key that holds a non-int value makes getInt throw ClassCastException.
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getInt(key, 0);
    }

    public static void putInt(Context context, String file, String key, int value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
