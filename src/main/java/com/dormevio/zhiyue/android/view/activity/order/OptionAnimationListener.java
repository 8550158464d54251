/*
 * Ends the expand or collapse of a product row's option icon: when the animation finishes it flips
 * which product the list activity has selected, swaps the icon and redraws the list. Since
 * selectedProduct is one shared field, at most one product is selected at a time.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.view.animation.Animation;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.model.meta.order.OrderProductMeta;

class OptionAnimationListener implements Animation.AnimationListener {

    final ShopProductListActivity.ProductViewHolder holder;
    final OrderProductMeta product;

    OptionAnimationListener(ShopProductListActivity.ProductViewHolder holder, OrderProductMeta product) {
        this.holder = holder;
        this.product = product;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // 动画结束后，改成反向状态
        if (holder.activity.selectedProduct == product) {
            holder.activity.selectedProduct = null;
            holder.optionIcon.setImageResource(R.drawable.product_item_option_down);
        } else {
            holder.activity.selectedProduct = product;
            holder.optionIcon.setImageResource(R.drawable.product_item_option_up);
        }
        // Redraws every row so the previously selected one also shows its unselected state.
        holder.activity.productAdapter.notifyDataSetChanged();
    }

}
