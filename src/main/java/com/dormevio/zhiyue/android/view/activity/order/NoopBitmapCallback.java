/*
 * Image-load listener for group item cards whose completion handler does nothing with the request
 * or the bitmap; it only keeps the binder it was created with.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.graphics.Bitmap;

import com.dormevio.zhiyue.android.utils.bitmap.loader.ImageRequest;

class NoopBitmapCallback extends ImageRequest.ImageLoadListener {
	final OrderPlacedListActivity.OrderListAdapter.GroupItemBinder itemHolder;

	NoopBitmapCallback(OrderPlacedListActivity.OrderListAdapter.GroupItemBinder itemHolder) {
		this.itemHolder = itemHolder;
	}

	@Override
	public void onImageLoaded(ImageRequest request, Bitmap bitmap) {
	}
}
