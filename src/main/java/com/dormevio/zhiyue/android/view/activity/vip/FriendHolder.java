package com.dormevio.zhiyue.android.view.activity.vip;

import android.view.View;

import com.dormevio.zhiyue.android.model.meta.message.Message;

/** A friend message: the user opens the friend's profile. */
class FriendHolder extends MessageHolder {
    FriendHolder(MessageListActivity owner) {
        super(owner);
    }

    @Override
    void setTaps(View row, Message message, int index) {
        user.setOnClickListener(new FriendUserProfileClick(this, message, owner.activity));
    }
}
