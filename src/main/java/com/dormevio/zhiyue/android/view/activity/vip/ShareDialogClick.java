/*
 * Turns a tap in the share dialog into the share-channel picker. It dismisses the dialog, then
 * builds share content from the grade-share meta's title, text and url, its image groups when an
 * image is set, and the configured share base url. It then collects the channels available to the
 * dialog's activity and passes everything to MessageDialog.show. The dialog's activity is still
 * read after dismissal, so the dialog must keep that reference.
 */
package com.dormevio.zhiyue.android.view.activity.vip;

import android.view.View;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.model.meta.personal.UserGradeShareMeta;
import com.dormevio.zhiyue.android.utils.StringUtil;
import com.dormevio.zhiyue.android.utils.share.ShareChannel;
import com.dormevio.zhiyue.android.utils.share.ShareChannelProvider;
import com.dormevio.zhiyue.android.view.activity.community.ImageUrlParser;
import com.dormevio.zhiyue.android.view.activity.community.ShareContent;
import com.dormevio.zhiyue.android.view.widget.MessageDialog;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

@NBSInstrumented
class ShareDialogClick implements View.OnClickListener {
    ShareDialogClick(final ShareDialog dialog, final UserGradeShareMeta meta) {
        this.dialog = dialog;
        this.meta = meta;
    }

    private final ShareDialog dialog;
    private final UserGradeShareMeta meta;

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Dismissing comes first, so this dialog is closed before the picker is shown on the same
        // activity.
        dialog.dismiss();

        String title = meta.getTitle();
        String content = meta.getText();
        // groups stays null when the image is blank, so ShareContent receives no image groups.
        // Otherwise it holds whatever ImageUrlParser.parse returns for the image string.
        List groups = null;
        if (StringUtil.isNotBlank(meta.getImage())) {
            groups = ImageUrlParser.parse(meta.getImage());
        }

        // The cast requires the activity's Application to be a ZhiyueApplication. Its config
        // supplies the share base url, and it is also the first argument to the picker.
        ZhiyueApplication app = (ZhiyueApplication) dialog.activity.getApplication();
        // The third argument is fixed at 0, and the share url comes from the meta rather than from
        // the config.
        ShareContent sc = new ShareContent(title, content, 0, meta.getUrl(), groups, app.getConfig().getShareBaseUrl());
        // A new provider is built on every tap, so the channel list reflects the activity's state
        // at click time.
        List<ShareChannel> channels = new ShareChannelProvider(dialog.activity).getChannels();
        // Apart from the app, activity, inflater, channels and content, every argument is fixed:
        // 0, null, null, 1, false and two empty strings.
        MessageDialog.show(app,
                dialog.activity,
                dialog.activity.getLayoutInflater(),
                channels,
                sc,
                0,
                null,
                null,
                1,
                false,
                "",
                "");
        NBSEventTraceEngine.onClickEventExit();
    }
}
