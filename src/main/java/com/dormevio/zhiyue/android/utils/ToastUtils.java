package com.dormevio.zhiyue.android.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.dormevio.zhiyue.android.R;

/** Short toasts: a string resource, or an error's message (a general one when it has none). */
public class ToastUtils {
    public static void showError(Activity activity, Exception e) {
        String message = e == null ? null : e.getMessage();
        Toast.makeText(activity, message == null ? activity.getString(R.string.toast_error) : message,
                Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
