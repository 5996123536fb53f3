/*
 * Reads and writes string values in a named private SharedPreferences file; apply saves writes in
 * the background and returns at once.
 */
package com.renrator.islamicwallpapers.utils;

import android.content.Context;

public class Prefs {

    public static String getPreference(Context context, String file, String key, String defaultValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void setPreference(Context context, String file, String key, String value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
