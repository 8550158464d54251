package com.dormevio.zhiyue.android.view.activity.vip;

import android.view.View;

import com.dormevio.zhiyue.android.model.meta.message.Message;

/** A friend's article update: the content lists the posts from the update's date on. */
class FriendArticleHolder extends MessageHolder {
    FriendArticleHolder(MessageListActivity owner) {
        super(owner);
    }

    @Override
    void setTaps(View row, Message message, int index) {
        content.setOnClickListener(new FriendArticleUpdateClick(this, message, owner.activity));
    }
}
