/*
 * Opens ShopProductApplyClipActivity for the product currently selected in the shop product list,
 * passing its id, the shop id, the fixed value 3 and whether the product's type equals 2.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ApplyClipClickListener implements View.OnClickListener {

    final ShopProductListActivity.ProductViewHolder holder;

    ApplyClipClickListener(ShopProductListActivity.ProductViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Uses the activity's selectedProduct rather than a product bound to this holder, so the
        // product last toggled open decides what is opened.
        ShopProductApplyClipActivity.start(holder.activity.getActivity(), holder.activity.selectedProduct.getId(),
                holder.activity.shopId, 3,
                holder.activity.selectedProduct.getType() == 2);
        NBSEventTraceEngine.onClickEventExit();
    }

}
