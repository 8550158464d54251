package com.dormevio.zhiyue.android.utils.share;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

/** A place to share to: an app that takes shared text, or (with no component) Android's chooser. */
public class ShareChannel {
    private final String name;
    private final ComponentName component;

    public ShareChannel(String name, ComponentName component) {
        this.name = name;
        this.component = component;
    }

    public String getName() {
        return name;
    }

    public void share(Activity activity, String subject, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(component == null ? Intent.createChooser(send, name) : send.setComponent(component));
    }
}
