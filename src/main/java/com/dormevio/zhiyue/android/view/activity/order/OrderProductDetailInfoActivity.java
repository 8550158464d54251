package com.dormevio.zhiyue.android.view.activity.order;

import android.app.Activity;
import android.content.Intent;

/** A product's detail screen, only started here: it gets the item id and the two flags in its Intent. */
public class OrderProductDetailInfoActivity extends Activity {
    public static void launch(Activity activity, String itemId, boolean manage, boolean preview) {
        activity.startActivity(new Intent(activity, OrderProductDetailInfoActivity.class)
                .putExtra("itemId", itemId).putExtra("manage", manage).putExtra("preview", preview));
    }
}
