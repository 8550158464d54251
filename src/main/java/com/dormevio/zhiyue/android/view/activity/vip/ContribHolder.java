package com.dormevio.zhiyue.android.view.activity.vip;

import android.view.View;

import com.dormevio.zhiyue.android.model.meta.message.Message;

/** A contrib message: its author's profile, and the content opens the contrib or the article. */
class ContribHolder extends MessageHolder {
    ContribHolder(MessageListActivity owner) {
        super(owner);
    }

    @Override
    void setTaps(View row, Message message, int index) {
        user.setOnClickListener(new ContribUserProfileClick(this, message));
        content.setOnClickListener(new ContribOrArticleClick(this, message));
    }
}
