/*
 * Forwards debug messages to Android's Log.d under the caller's tag.
 */
package com.dormevio.zhiyue.android.utils;

import android.util.Log;

public class DebugLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
