/*
 * Refreshes the placed-order list when the VIP order dialog reports a change, incrementing the
 * owner's changedCount first, as the other success callbacks do.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import com.dormevio.zhiyue.android.view.activity.vip.VipOrderDialog;

class VipPurchaseCallback implements VipOrderDialog.OrderUpdateListener {
	final VipOrderClickListener vipListener;

	VipPurchaseCallback(VipOrderClickListener vipListener) {
		this.vipListener = vipListener;
	}

	@Override
	public void onOrderUpdated() {
		vipListener.listHolder.owner.changedCount++;
		vipListener.listHolder.owner.reloadOrders();
	}
}
