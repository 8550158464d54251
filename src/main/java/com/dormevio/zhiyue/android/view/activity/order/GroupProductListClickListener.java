/*
 * Opens the group product order list for one group order card. It passes the order id, the status
 * captured when the listener was built, a tag name, and the order's group-status and action flags.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.view.View;

import com.dormevio.zhiyue.android.model.meta.order.OrderOrderMeta;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class GroupProductListClickListener implements View.OnClickListener {

	final OrderPlacedListActivity.OrderListAdapter.GroupItemBinder itemHolder;
	final int status;
	final OrderOrderMeta orderMeta;
	final String tagName;

	GroupProductListClickListener(OrderPlacedListActivity.OrderListAdapter.GroupItemBinder itemHolder, OrderOrderMeta orderMeta, int status, String tagName) {
		this.itemHolder = itemHolder;
		this.orderMeta = orderMeta;
		this.status = status;
		this.tagName = tagName;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		// The int status is sent as its decimal string, so status 2 becomes "2"; the final 7 is
		// passed unchanged.
		OrderGroupProductOrderListActivity.start(itemHolder.parent.owner.getActivity(), orderMeta.getOrderId(), status + "", tagName,
				orderMeta.getIsGroupStatus(), orderMeta.getIsAction(),7);
		NBSEventTraceEngine.onClickEventExit();
	}
}
