/*
 * Every dialog comes from build, which fills the title, content and action texts on the
 * dialog_message layout and hides any whose text is null or empty. It makes both buttons dismiss
 * first and then call their listener, if there is one, and sets whether back may cancel the
 * dialog. It returns the dialog unshown, so showShare can reveal an image and the channel variant
 * can add buttons before calling show.
 */
package com.dormevio.zhiyue.android.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.utils.share.ShareChannel;
import com.dormevio.zhiyue.android.view.activity.community.ShareContent;

import java.util.List;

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
        // The shorter form defaults cancelable to true.
        show(context, inflater, title, content, action, showCancel, true, listener);
    }

    public static void show(Context context, LayoutInflater inflater, String title, String content,
                            String action, boolean showCancel, boolean cancelable, DialogButtonListener listener) {
        build(context, inflater, title, content, action, showCancel, cancelable, listener, null).show();
    }

    public static void showAction(Activity activity, LayoutInflater inflater, String title, String content,
                                  String action, boolean showCancel, DialogButtonListener listener) {
        // Identical to show; the activity only serves as the context.
        show(activity, inflater, title, content, action, showCancel, listener);
    }

    public static void showConfirm(Activity activity, LayoutInflater inflater, String title, String content,
                                   String action, DialogButtonListener listener, DialogButtonListener cancelListener) {
        // The cancel button is forced visible so that cancelListener has a button to run from.
        build(activity, inflater, title, content, action, true, true, listener, cancelListener).show();
    }

    /**
     * The share dialog of an order: the title, the share texts and the image; its share button hands
     * the text and the link to Android's share chooser.
     */
    public static void showShare(ZhiyueApplication app, final Activity activity, LayoutInflater inflater, final String title,
                                 final String text, String desc, String name, String code, final String url, Bitmap image) {
        // With text T, desc D, name N and code C, the content reads T, D, then "N C" on three
        // lines; by Java string concatenation a null part shows as the word null.
        Dialog dialog = build(activity, inflater, title, text + "\n" + desc + "\n" + name + " " + code,
                activity.getString(R.string.share), true, true,
                v -> new ShareChannel(title, null).share(activity, title, new ShareContent(title, text, 0, url, null, url).getText()), null);
        // The dialog can find the image view because build has already set its content view.
        ImageView imageView = dialog.findViewById(R.id.dialog_image);
        imageView.setImageBitmap(image);
        imageView.setVisibility(View.VISIBLE);
        dialog.show();
    }

    /**
     * The share-channel dialog: a button for each channel, which shares the content through it.
     * The other arguments are the callers' options of a channel grid that this list does not use.
     */
    public static void show(ZhiyueApplication app, final Activity activity, LayoutInflater inflater,
                            List<ShareChannel> channels, final ShareContent content, int selected, Object header,
                            Object footer, int columns, boolean showScore, String scoreTitle, String scoreUrl) {
        // Null content, action and listener make setText hide the content line and the action
        // button, leaving the title, the channel buttons and the cancel button.
        final Dialog dialog = build(activity, inflater, content.getTitle(), null, null, true, true, null, null);
        ViewGroup list = dialog.findViewById(R.id.dialog_channels);
        for (final ShareChannel channel : channels) {
            Button button = new Button(activity);
            button.setText(channel.getName());
            button.setOnClickListener(v -> {
                // As with build's buttons, the dialog closes before the channel runs.
                dialog.dismiss();
                channel.share(activity, content.getTitle(), content.getText());
            });
            list.addView(button);
        }
        dialog.show();
    }

    /**
     * Package-private so that ConfirmDialog in this package can reuse it.
     */
    static Dialog build(Context context, LayoutInflater inflater, String title, String content, String action,
                        boolean showCancel, boolean cancelable, final DialogButtonListener listener,
                        final DialogButtonListener cancelListener) {
        final Dialog dialog = new Dialog(context);
        // This has to come before setContentView at the end.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_message, null);
        setText(view.findViewById(R.id.dialog_title), title);
        setText(view.findViewById(R.id.dialog_content), content);
        setText(view.findViewById(R.id.btn_dialog_action), action);
        // Dismiss runs even when the listener is null, so a button without a listener still closes
        // the dialog.
        view.findViewById(R.id.btn_dialog_action).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        View cancel = view.findViewById(R.id.btn_dialog_cancel);
        // GONE takes the cancel button out of the layout rather than leaving blank space.
        cancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });
        // With false, the back key cannot close the dialog, so only the buttons can.
        dialog.setCancelable(cancelable);
        dialog.setContentView(view);
        return dialog;
    }

    private static void setText(View view, String text) {
        ((TextView) view).setText(text);
        // Null or empty text removes the view, so a dialog with no content line takes no space for
        // it, and a null action hides the action button.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
