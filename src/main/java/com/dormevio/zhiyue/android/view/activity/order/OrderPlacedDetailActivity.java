package com.dormevio.zhiyue.android.view.activity.order;

import android.app.Activity;
import android.content.Intent;

/** The detail screen of a placed order, only started here: it gets the order id in its Intent. */
public class OrderPlacedDetailActivity extends Activity {
    static void start(Activity activity, String orderId, int type, int requestCode) {
        activity.startActivityForResult(new Intent(activity, OrderPlacedDetailActivity.class)
                .putExtra("orderId", orderId).putExtra("type", type), requestCode);
    }

    public static void launch(Activity activity, String orderId, int type) {
        activity.startActivity(new Intent(activity, OrderPlacedDetailActivity.class)
                .putExtra("orderId", orderId).putExtra("type", type));
    }

    public static void launch(Activity activity, String orderId) {
        activity.startActivity(new Intent(activity, OrderPlacedDetailActivity.class).putExtra("orderId", orderId));
    }
}
