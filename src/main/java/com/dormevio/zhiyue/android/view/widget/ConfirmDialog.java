/*
 * Builds MessageDialog's dialog, always cancelable and with no cancel listener. The method
 * reference adapts this interface to MessageDialog's own listener type, which has the same shape.
 */
package com.dormevio.zhiyue.android.view.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

/** A confirm dialog: MessageDialog's dialog, whose action button runs this listener. */
public class ConfirmDialog {
    public interface DialogButtonListener {
        void onClick(View v);
    }

    public static void show(Activity activity, LayoutInflater inflater, String title, String content,
                            String action, boolean showCancel, DialogButtonListener listener) {
        MessageDialog.build(activity, inflater, title, content, action, showCancel, true, listener::onClick, null).show();
    }
}
