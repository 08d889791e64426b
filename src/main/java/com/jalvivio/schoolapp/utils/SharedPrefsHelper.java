/*
 * Keeps every value as a string in the private preferences file FILE, fetching it from the Context
 * on each call. Reads return defaultValue for an absent key; writes and clearAll use apply, which
 * changes memory at once and saves to disk later.
 */
package com.jalvivio.schoolapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values, all strings, in one preferences file.
 */
public class SharedPrefsHelper {
    private static final String FILE = "schoolapp";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getSharedPreferences(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void setSharedPreferences(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void clearAll(Context context) {
        prefs(context).edit().clear().apply();
    }
}
