package com.dormevio.zhiyue.android.view.activity.vip;

import android.view.View;

import com.dormevio.zhiyue.android.model.meta.message.Message;

/** A reply message: its author's profile, and the content opens what was replied to. */
class ReplyHolder extends MessageHolder {
    ReplyHolder(MessageListActivity owner) {
        super(owner);
    }

    @Override
    void setTaps(View row, Message message, int index) {
        user.setOnClickListener(new ReplyUserProfileClick(this, message));
        content.setOnClickListener(new ReplyContentClick(this, message));
    }
}
