package com.dormevio.zhiyue.android.view.activity.vip;

import android.view.View;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.model.meta.message.Message;

/** A placed-order message: its user's profile; the content and the detail button open the order. */
class PlacedOrderHolder extends MessageHolder {
    PlacedOrderHolder(MessageListActivity owner) {
        super(owner);
    }

    @Override
    void setTaps(View row, Message message, int index) {
        user.setOnClickListener(new PlacedOrderUserProfileClick(this, message));
        content.setOnClickListener(new OrderDetailClick(this, message));
        show(entry, R.string.message_order_detail, new OrderDetailSimpleClick(this, message));
    }
}
