/*
 * Image-load listener for order item cards whose completion handler does nothing with the request
 * or the bitmap; it only keeps the card binder it was created with.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.graphics.Bitmap;

import com.dormevio.zhiyue.android.utils.bitmap.loader.ImageRequest;

class NoopImageCallback extends ImageRequest.ImageLoadListener {
	final OrderPlacedListActivity.OrderListAdapter.OrderItemBinder cardHolder;

	NoopImageCallback(OrderPlacedListActivity.OrderListAdapter.OrderItemBinder cardHolder) {
		this.cardHolder = cardHolder;
	}

	@Override
	public void onImageLoaded(ImageRequest request, Bitmap bitmap) {
	}
}
