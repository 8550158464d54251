/*
 * Starts the option icon animation for one product row when tapped: collapse if this product is
 * the one selected, expand otherwise. This listener only picks the animation; it does not change
 * selectedProduct, which OptionAnimationListener flips at an animation's end.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.view.View;
import android.view.animation.Animation;

import com.dormevio.zhiyue.android.model.meta.order.OrderProductMeta;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class OptionToggleClickListener implements View.OnClickListener {

    final ShopProductListActivity.ProductViewHolder holder;
    final OrderProductMeta product;
    /**
     * Both animations come from the caller; which one runs depends only on whether product is the
     * activity's selectedProduct, compared by reference.
     */
    final Animation collapseAnim, expandAnim;

    OptionToggleClickListener(ShopProductListActivity.ProductViewHolder holder, OrderProductMeta product,
            Animation collapseAnim, Animation expandAnim) {
        this.holder = holder;
        this.product = product;
        this.collapseAnim = collapseAnim;
        this.expandAnim = expandAnim;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (holder.activity.selectedProduct == product)
            holder.optionIcon.startAnimation(collapseAnim);
        else
            holder.optionIcon.startAnimation(expandAnim);
        NBSEventTraceEngine.onClickEventExit();
    }

}
