/*
 * Opens the customer appeal screen for the order behind the clicked view, passing its id and its
 * payment type; nothing happens when the adapter finds no order for the view.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.view.View;

import com.dormevio.zhiyue.android.model.meta.order.OrderOrderMeta;
import com.dormevio.zhiyue.android.utils.KeyboardUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class OrderAppealClickListener implements View.OnClickListener {
    final OrderPlacedListActivity.OrderListAdapter listHolder;

    OrderAppealClickListener(OrderPlacedListActivity.OrderListAdapter listHolder) {
        this.listHolder = listHolder;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        final OrderOrderMeta meta = listHolder.getOrderMeta(view);

        if (meta != null) {
            final String orderId = meta.getOrderId();

            KeyboardUtils.hideSoftInput(view);

            // The payment type int becomes its decimal string, so 3 becomes "3"; the last argument
            // 2 is passed as given.
            OrderCustomerAppealActivity.start(listHolder.owner.getActivity(),
                    orderId, Integer.valueOf(meta.getPay().getType()).toString(), 2);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
