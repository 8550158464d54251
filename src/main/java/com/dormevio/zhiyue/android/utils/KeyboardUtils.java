package com.dormevio.zhiyue.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    public static void hideSoftInput(View view) {
        hideSoftInput(view, view.getContext(), false);
    }

    /** Hides the soft keyboard from the view's window; with clearFocus the view gives up focus too. */
    public static void hideSoftInput(View view, Context context, boolean clearFocus) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        if (clearFocus) {
            view.clearFocus();
        }
    }

    /** Opens the dialer on a "tel:" URL. */
    public static void dial(Activity activity, String telUrl) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(telUrl)));
    }
}
