/*
 * Starts confirming the order behind the clicked view. The view is disabled and a progress dialog
 * is shown; the order manager then runs the request, and OrderConfirmCallback enables the view
 * again and reports the result.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.view.View;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.model.meta.order.OrderOrderMeta;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class OrderConfirmClickListener implements View.OnClickListener {
	final OrderPlacedListActivity.OrderListAdapter listHolder;

	OrderConfirmClickListener(OrderPlacedListActivity.OrderListAdapter listHolder) {
		this.listHolder = listHolder;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		OrderOrderMeta meta = listHolder.getOrderMeta(view);

		if (meta != null) {
			String orderId = meta.getOrderId();

			// Disabling the view first stops repeat taps from sending a second confirm while one
			// is pending.
			view.setEnabled(false);
			listHolder.showProgress(R.string.order_dealing_shop_text);

			listHolder.owner.orderManager.confirmOrder(orderId, new OrderConfirmCallback(this, view));
		}
		NBSEventTraceEngine.onClickEventExit();
	}
}
