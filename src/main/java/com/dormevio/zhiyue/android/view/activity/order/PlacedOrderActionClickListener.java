/*
 * Sends a cancel request for the order behind the clicked view at once, with no confirmation
 * dialog, and leaves the result to OrderActionCallback.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.view.View;

import com.dormevio.zhiyue.android.model.meta.order.OrderOrderMeta;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class PlacedOrderActionClickListener implements View.OnClickListener {
	final OrderPlacedListActivity.OrderListAdapter listHolder;

	PlacedOrderActionClickListener(OrderPlacedListActivity.OrderListAdapter listHolder) {
		this.listHolder = listHolder;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		OrderOrderMeta meta = listHolder.getOrderMeta(view);
		if (meta != null) {
			String orderId = meta.getOrderId();

			// The view stays disabled until OrderActionCallback enables it again, so a second tap
			// cannot send a duplicate request.
			view.setEnabled(false);

			listHolder.owner.orderManager.cancelOrder(orderId, "", "", new OrderActionCallback(this, view));
		}
		NBSEventTraceEngine.onClickEventExit();
	}
}
