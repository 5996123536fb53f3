// Stand-in for the SafeDK class of this name (not served by any registry): plain, records and logs what it is given.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
