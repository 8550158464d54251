/*
 * Hides the progress bar inside a product row's view once that row's image finishes loading.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.graphics.Bitmap;
import android.view.View;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.utils.bitmap.loader.ImageRequest;

/**
 * 加载完成之后，关闭加载的进度条
 */
class ProductImageLoadListener extends ImageRequest.ImageLoadListener {
    final ShopProductListActivity.ProductViewHolder holder;

    ProductImageLoadListener(ShopProductListActivity.ProductViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onImageLoaded(ImageRequest request, Bitmap bitmap) {
        // Looks the bar up under holder.view, so only this row's progress bar is hidden, not one
        // elsewhere in the list.
        holder.view.findViewById(R.id.progress_bar).setVisibility(View.GONE);
    }

}
