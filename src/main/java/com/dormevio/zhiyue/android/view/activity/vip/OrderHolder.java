package com.dormevio.zhiyue.android.view.activity.vip;

import android.view.View;

import com.dormevio.zhiyue.android.model.meta.message.Message;

/** An order message: its user's profile, and the content opens the ordered product. */
class OrderHolder extends MessageHolder {
    OrderHolder(MessageListActivity owner) {
        super(owner);
    }

    @Override
    void setTaps(View row, Message message, int index) {
        user.setOnClickListener(new OrderUserProfileClick(this, message));
        content.setOnClickListener(new OrderProductClick(this, message));
    }
}
