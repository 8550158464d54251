package com.dormevio.zhiyue.android.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/** Device actions under the names the article screens call; KeyboardUtils does the work. */
public class DeviceActions {
    /** Opens the dialer on a "tel:" URL. */
    public static void callPhone(Activity activity, String telUrl) {
        KeyboardUtils.dial(activity, telUrl);
    }

    /** Hides the soft keyboard; with clearFocus the view gives up focus too. */
    public static void hideSoftInput(View view, Context context, boolean clearFocus) {
        KeyboardUtils.hideSoftInput(view, context, clearFocus);
    }
}
