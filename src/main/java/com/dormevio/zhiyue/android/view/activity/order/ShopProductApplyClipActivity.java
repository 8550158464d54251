package com.dormevio.zhiyue.android.view.activity.order;

import android.app.Activity;
import android.content.Intent;

/** The screen that applies a shop's product to a clip, only started here: its arguments are in the Intent. */
public class ShopProductApplyClipActivity extends Activity {
    static void start(Activity activity, String productId, String shopId, int source, boolean isType2) {
        activity.startActivity(new Intent(activity, ShopProductApplyClipActivity.class).putExtra("productId", productId)
                .putExtra("shopId", shopId).putExtra("source", source).putExtra("isType2", isType2));
    }
}
