package com.dormevio.zhiyue.android.view.activity.vip;

import android.view.View;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.model.meta.message.Message;

/** A notice: its user's profile; the content, the entry button and the row open what it is about. */
class NoticeHolder extends MessageHolder {
    NoticeHolder(MessageListActivity owner) {
        super(owner);
    }

    @Override
    void setTaps(View row, Message message, int index) {
        user.setOnClickListener(new NoticeUserProfileClick(this, message));
        content.setOnClickListener(new NoticeContentClick(this, message));
        show(entry, R.string.message_entry, new NoticeEntryClick(this, message));
        row.setOnClickListener(new NoticeItemClick(this, message));
    }
}
