/*
 * Starts sharing a group order. It picks an image URL and asks the application's image loader to
 * fetch it at 100 by 100 into a throwaway ImageView. ShareImageCallback opens the share dialog
 * when the load ends.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.view.View;
import android.widget.ImageView;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.model.meta.order.OrderOrderMeta;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ShareImageClickListener implements View.OnClickListener {
	final OrderPlacedListActivity.OrderListAdapter.OrderItemBinder cardHolder;
	final OrderOrderMeta orderMeta;

	ShareImageClickListener(OrderPlacedListActivity.OrderListAdapter.OrderItemBinder cardHolder, OrderOrderMeta orderMeta) {
		this.cardHolder = cardHolder;
		this.orderMeta = orderMeta;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		// The URL is the first image of the first product, or the empty string when the product
		// list is null or has no entries.
		String orderImage = orderMeta.getProducts() != null
				&& orderMeta.getProducts().size() > 0 ? orderMeta.getProducts()
				.get(0).getImages()[0] : "";
		((ZhiyueApplication) cardHolder.parent.owner.getApplication()).getImageLoader()
				.loadImage(orderImage, 100, 100,
						new ImageView(cardHolder.parent.owner.getActivity()),
						new ShareImageCallback(this));
		NBSEventTraceEngine.onClickEventExit();
	}
}
