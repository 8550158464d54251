/*
 * Shows a grade-share prompt on the shared message dialog layout. The meta's title and text fill
 * the title and content views, and the action button is relabelled share. Tapping it hands this
 * dialog and the meta to ShareDialogClick, while the cancel button only dismisses.
 */
package com.dormevio.zhiyue.android.view.activity.vip;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.model.meta.personal.UserGradeShareMeta;

/** The grade share: its title and text; the share button opens the share channels. */
public class ShareDialog extends Dialog {
    public final Activity activity;

    public ShareDialog(Activity activity, UserGradeShareMeta meta) {
        super(activity);
        this.activity = activity;
        // The no-title feature has to be requested before setContentView, as Android requires for
        // window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_message, null);
        ((TextView) view.findViewById(R.id.dialog_title)).setText(meta.getTitle());
        ((TextView) view.findViewById(R.id.dialog_content)).setText(meta.getText());
        ((TextView) view.findViewById(R.id.btn_dialog_action)).setText(R.string.share);
        view.findViewById(R.id.btn_dialog_action).setOnClickListener(new ShareDialogClick(this, meta));
        view.findViewById(R.id.btn_dialog_cancel).setOnClickListener(v -> dismiss());
        setContentView(view);
    }
}
