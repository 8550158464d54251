/*
 * Opens the product detail editor for the product selected in the shop product list, or shows a
 * notice when that product cannot be edited. Product fields come from the activity's
 * selectedProduct and the shop and item fields from the activity itself; only the editable flag
 * near the end is read from the product bound to this row.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.view.View;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.model.meta.order.OrderProductMeta;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 点击商品详情的进行编辑
 */
@NBSInstrumented
class ShopProductEditClickListener implements View.OnClickListener {

    final ShopProductListActivity.ProductViewHolder holder;
    final OrderProductMeta product;

    ShopProductEditClickListener(ShopProductListActivity.ProductViewHolder holder, OrderProductMeta product) {
        this.holder = holder;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Editability is checked on selectedProduct, not on this row's product, so what opens
        // depends on which row was toggled open last.
        if (!holder.activity.selectedProduct.isProductEditable()) {
            holder.activity.showNotice(R.string.product_can_not_eidt);
            // The early return needs its own exit call so every enter call stays paired with an
            // exit.
            NBSEventTraceEngine.onClickEventExit();
            return;
        }

        // Stock becomes a string by concatenation, e.g. a stock of 5 becomes "5"; the two type
        // tests pass whether the type equals 2 and whether it equals 1, and the last two arguments
        // are the fixed false and 2.
        OrderProductDetailEditActivity.start(holder.activity.getActivity(),
                holder.activity.selectedProduct.getId(), holder.activity.itemId,
                holder.activity.itemName, holder.activity.itemAddress,
                holder.activity.itemPhone, holder.activity.itemLogo,
                holder.activity.shopId,
                holder.activity.categoryId,
                holder.activity.selectedProduct.getImages(), holder.activity.selectedProduct.getName(),
                holder.activity.selectedProduct.getDesc(), holder.activity.selectedProduct.getPrice(),
                holder.activity.selectedProduct.getRegularPrice(),
                holder.activity.selectedProduct.getStock() + "", holder.activity.selectedProduct.isProductPin(),
                holder.activity.selectedProduct.getType()==2,
                holder.activity.selectedProduct.getType()==1,
                holder.activity.selectedProduct.getGroupPrice(),
                holder.activity.selectedProduct.getGroupMinAmount(),
                holder.activity.selectedProduct.getGroupMaxAmount(),
                holder.activity.selectedProduct.getGroupLimit(),
                holder.activity.selectedProduct.getGroupStartTime(),
                holder.activity.selectedProduct.getGroupCloseTime(),
                holder.activity.selectedProduct.getGroupNotice(),
                holder.activity.selectedProduct.getDeliveryTime(),
                holder.activity.selectedProduct.getDeliveryArea(),
                holder.activity.selectedProduct.getGroupStatus(),
                product.isProductEditable(),false
                , 2);
        NBSEventTraceEngine.onClickEventExit();
    }

}
