/*
 * start opens this screen for a result under the caller's request code. The order id, status, tag
 * name and the two int flags go in as extras of the same names. The method is package-private, so
 * only this package's classes can call it.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.app.Activity;
import android.content.Intent;

/** The product orders of a group order, only started here. */
public class OrderGroupProductOrderListActivity extends Activity {
    static void start(Activity activity, String orderId, String status, String tagName, int isGroupStatus,
                      int isAction, int requestCode) {
        activity.startActivityForResult(new Intent(activity, OrderGroupProductOrderListActivity.class)
                .putExtra("orderId", orderId).putExtra("status", status).putExtra("tagName", tagName)
                .putExtra("isGroupStatus", isGroupStatus).putExtra("isAction", isAction), requestCode);
    }
}
