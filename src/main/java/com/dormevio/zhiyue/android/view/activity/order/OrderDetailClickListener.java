/*
 * Opens the placed-order detail screen for the order bound to a card, passing the order id and the
 * owning screen's type field; the trailing 0 is passed unchanged.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.view.View;

import com.dormevio.zhiyue.android.model.meta.order.OrderOrderMeta;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class OrderDetailClickListener implements View.OnClickListener {

	final OrderPlacedListActivity.OrderListAdapter.OrderItemBinder cardHolder;
	final OrderOrderMeta orderMeta;

	OrderDetailClickListener(OrderPlacedListActivity.OrderListAdapter.OrderItemBinder cardHolder, OrderOrderMeta orderMeta) {
		this.cardHolder = cardHolder;
		this.orderMeta = orderMeta;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		OrderPlacedDetailActivity.start(cardHolder.parent.owner.getActivity(),
				orderMeta.getOrderId(), cardHolder.parent.owner.type, 0);
		NBSEventTraceEngine.onClickEventExit();
	}
}
