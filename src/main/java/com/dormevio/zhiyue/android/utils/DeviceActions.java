package com.dormevio.zhiyue.android.utils;

import android.app.Activity;

/** Device actions under the names the article screens call; KeyboardUtils does the work. */
public class DeviceActions {
    /** Opens the dialer on a "tel:" URL. */
    public static void callPhone(Activity activity, String telUrl) {
        KeyboardUtils.dial(activity, telUrl);
    }
}
