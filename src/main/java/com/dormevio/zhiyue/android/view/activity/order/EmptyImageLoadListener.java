/*
 * Image load listener holding the customer appeal activity; its onImageLoaded ignores both the
 * request and the bitmap, so a finished load changes nothing on screen.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.graphics.Bitmap;

import com.dormevio.zhiyue.android.utils.bitmap.loader.ImageRequest;

/**
 * 图片加载回调，加载完成后不做任何处理
 */
class EmptyImageLoadListener extends ImageRequest.ImageLoadListener {

    final OrderCustomerAppealActivity activity;

    EmptyImageLoadListener(OrderCustomerAppealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageLoaded(ImageRequest request, Bitmap bitmap) {
    }
}
