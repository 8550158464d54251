/*
 * Opens the placed-order detail screen for the order carried by the message, with the holder's
 * owner activity as context and the extra argument 1. The simple order handler makes the same
 * launch without that argument.
 */
package com.dormevio.zhiyue.android.view.activity.vip;

import android.view.View;

import com.dormevio.zhiyue.android.model.meta.message.Message;
import com.dormevio.zhiyue.android.view.activity.order.OrderPlacedDetailActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class OrderDetailClick implements View.OnClickListener {
    OrderDetailClick(final PlacedOrderHolder holder,
                     final Message message) {
        this.holder = holder;
        this.message = message;
    }

    private final PlacedOrderHolder holder;
    private final Message message;

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The order is read without a null check, so this listener only fits messages that carry
        // an order. The id passed is the order's own id, not the message's item id.
        OrderPlacedDetailActivity.launch(holder.owner.activity, message.getOrder()
                .getId(), 1);
        NBSEventTraceEngine.onClickEventExit();
    }
}
