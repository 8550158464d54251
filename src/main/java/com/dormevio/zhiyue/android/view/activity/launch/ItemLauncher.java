/*
 * Starts ItemActivity with the item as its "item" extra, so OrderItemMeta has to be a type that
 * Intent.putExtra accepts.
 */
package com.dormevio.zhiyue.android.view.activity.launch;

import android.app.Activity;
import android.content.Intent;

import com.dormevio.zhiyue.android.model.meta.order.OrderItemMeta;

/** Opens an item's screen. */
public class ItemLauncher {
    public static void open(Activity activity, OrderItemMeta item) {
        activity.startActivity(new Intent(activity, ItemActivity.class).putExtra("item", item));
    }
}
