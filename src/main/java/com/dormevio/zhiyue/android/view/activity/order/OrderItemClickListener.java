/*
 * Opens the item attached to an order card through ItemLauncher, then sends a notice built from
 * the order id and the item id with the SHOP target.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.view.View;

import com.dormevio.zhiyue.android.model.meta.order.OrderOrderMeta;
import com.dormevio.zhiyue.android.utils.NoticeSender;
import com.dormevio.zhiyue.android.view.activity.launch.ItemLauncher;
import com.dormevio.zhiyue.android.view.task.ArticleLinkHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class OrderItemClickListener implements View.OnClickListener {
	final OrderPlacedListActivity.OrderListAdapter.OrderItemBinder cardHolder;
	final OrderOrderMeta orderMeta;

	OrderItemClickListener(OrderPlacedListActivity.OrderListAdapter.OrderItemBinder cardHolder, OrderOrderMeta orderMeta) {
		this.cardHolder = cardHolder;
		this.orderMeta = orderMeta;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		ItemLauncher.open(cardHolder.parent.owner.getActivity(), orderMeta.getItem());
		// Both calls read the item from the same order meta, so getItem must be non-null for this
		// click; the notice is sent after the launch call, with 0 as the third argument.
		NoticeSender.send(ArticleLinkHelper.create(orderMeta.getOrderId(),
				orderMeta.getItem().getItemId(), 0, ArticleLinkHelper.NoticeTarget.SHOP));
		NBSEventTraceEngine.onClickEventExit();
	}
}
