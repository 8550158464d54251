/*
 * Shows an order's id, then one line per product with its name and price, and a pay button. Pay
 * calls Billing.pay with the activity and the order id. A true result closes the dialog and then
 * calls the listener; a false one keeps the dialog open and writes the unpaid text into the state
 * line.
 */
package com.dormevio.zhiyue.android.view.activity.vip;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.billing.Billing;
import com.dormevio.zhiyue.android.model.meta.order.OrderOrderMeta;
import com.dormevio.zhiyue.android.model.meta.order.OrderProductMeta;

/**
 * A member's order: the order and its pay action. Paid, the dialog closes and reports the update;
 * unpaid, it says so and reports nothing.
 */
public class VipOrderDialog extends Dialog {
    public interface OrderUpdateListener {
        void onOrderUpdated();
    }

    public VipOrderDialog(final Activity activity, final OrderOrderMeta order, final OrderUpdateListener listener) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_vip_order);
        String text = order.getOrderId();
        if (order.getProducts() != null) {
            for (OrderProductMeta product : order.getProducts()) {
                // For an order with products A and B, the text is the id, then A's name and price,
                // then B's, each on its own line; a null product list leaves only the id.
                text += "\n" + product.getName() + " " + product.getPrice();
            }
        }
        ((TextView) findViewById(R.id.tv_vip_order)).setText(text);
        findViewById(R.id.btn_vip_order_pay).setOnClickListener(v -> {
            if (Billing.pay(activity, order.getOrderId())) {
                // Dismissing comes first, so the update is reported after the dialog is gone.
                dismiss();
                listener.onOrderUpdated();
            } else {
                ((TextView) findViewById(R.id.tv_vip_order_state)).setText(R.string.vip_order_unpaid);
            }
        });
    }
}
