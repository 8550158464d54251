/*
 * Opens the placed-order detail screen for the message's order, using the two-argument launch
 * without the extra 1 that the other order detail handler passes.
 */
package com.dormevio.zhiyue.android.view.activity.vip;

import android.view.View;

import com.dormevio.zhiyue.android.model.meta.message.Message;
import com.dormevio.zhiyue.android.view.activity.order.OrderPlacedDetailActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class OrderDetailSimpleClick implements View.OnClickListener {
    OrderDetailSimpleClick(final PlacedOrderHolder holder,
                           final Message message) {
        this.holder = holder;
        this.message = message;
    }

    private final PlacedOrderHolder holder;
    private final Message message;

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The message must carry an order, since getOrder() is dereferenced directly. The context
        // is the activity of the holder's owner.
        OrderPlacedDetailActivity.launch(holder.owner.activity, message.getOrder()
                .getId());
        NBSEventTraceEngine.onClickEventExit();
    }
}
