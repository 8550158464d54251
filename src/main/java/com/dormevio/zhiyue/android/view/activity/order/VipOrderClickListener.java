/*
 * Opens a VipOrderDialog for the order behind the clicked view after hiding the soft keyboard; the
 * dialog gets a VipPurchaseCallback so the list refreshes when the dialog reports an update.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.view.View;

import com.dormevio.zhiyue.android.model.meta.order.OrderOrderMeta;
import com.dormevio.zhiyue.android.utils.KeyboardUtils;
import com.dormevio.zhiyue.android.view.activity.vip.VipOrderDialog;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class VipOrderClickListener implements View.OnClickListener {
	final OrderPlacedListActivity.OrderListAdapter listHolder;

	VipOrderClickListener(OrderPlacedListActivity.OrderListAdapter listHolder) {
		this.listHolder = listHolder;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		OrderOrderMeta meta = listHolder.getOrderMeta(view);
		// No dialog opens when the adapter yields no order for the view.
		if (meta != null) {
			KeyboardUtils.hideSoftInput(view);

			new VipOrderDialog(listHolder.owner.getActivity(), meta, new VipPurchaseCallback(this)).show();
		}
		NBSEventTraceEngine.onClickEventExit();
	}
}
