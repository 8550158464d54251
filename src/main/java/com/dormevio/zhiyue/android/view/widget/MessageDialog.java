package com.dormevio.zhiyue.android.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dormevio.zhiyue.android.R;

/**
 * Message dialogs: a title, an optional content line, an action button and, where asked, a cancel
 * button. Either button closes the dialog, then runs its listener.
 */
public class MessageDialog {
    public interface DialogButtonListener {
        void onClick(View v);
    }

    public static void show(Context context, LayoutInflater inflater, String title, String content,
                            String action, boolean showCancel, DialogButtonListener listener) {
        show(context, inflater, title, content, action, showCancel, true, listener);
    }

    public static void show(Context context, LayoutInflater inflater, String title, String content,
                            String action, boolean showCancel, boolean cancelable, DialogButtonListener listener) {
        build(context, inflater, title, content, action, showCancel, cancelable, listener, null).show();
    }

    public static void showAction(Activity activity, LayoutInflater inflater, String title, String content,
                                  String action, boolean showCancel, DialogButtonListener listener) {
        show(activity, inflater, title, content, action, showCancel, listener);
    }

    public static void showConfirm(Activity activity, LayoutInflater inflater, String title, String content,
                                   String action, DialogButtonListener listener, DialogButtonListener cancelListener) {
        build(activity, inflater, title, content, action, true, true, listener, cancelListener).show();
    }

    static Dialog build(Context context, LayoutInflater inflater, String title, String content, String action,
                        boolean showCancel, boolean cancelable, final DialogButtonListener listener,
                        final DialogButtonListener cancelListener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_message, null);
        setText(view.findViewById(R.id.dialog_title), title);
        setText(view.findViewById(R.id.dialog_content), content);
        setText(view.findViewById(R.id.btn_dialog_action), action);
        view.findViewById(R.id.btn_dialog_action).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        View cancel = view.findViewById(R.id.btn_dialog_cancel);
        cancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });
        dialog.setCancelable(cancelable);
        dialog.setContentView(view);
        return dialog;
    }

    private static void setText(View view, String text) {
        ((TextView) view).setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
