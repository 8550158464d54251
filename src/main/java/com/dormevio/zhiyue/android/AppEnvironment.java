package com.dormevio.zhiyue.android;

import android.os.Build;

/** What the app knows of the device it runs on. */
public class AppEnvironment {
    public static class SystemInfo {
        public static int getSdkVersion() {
            return Build.VERSION.SDK_INT;
        }
    }
}
