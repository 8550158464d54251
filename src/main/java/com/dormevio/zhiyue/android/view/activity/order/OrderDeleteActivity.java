/*
 * The delete and close buttons each get a listener that holds this screen. removeItem posts
 * "item/remove" with the item id as item_id and the type as type on a background task, and hands
 * the OrderRemoveMeta result to RemoveResultCallback.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.os.Bundle;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.model.meta.order.OrderRemoveMeta;
import com.dormevio.zhiyue.android.view.activity.ZhiyueActivity;
import com.dormevio.zhiyue.android.view.task.TaskActionHandler;

/** Asks to delete the item of the "itemId" extra: delete it on the server, or close. */
public class OrderDeleteActivity extends ZhiyueActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_delete);
        findViewById(R.id.btn_delete).setOnClickListener(new DeleteClickListener(this));
        findViewById(R.id.btn_close).setOnClickListener(new FinishClickListener(this));
    }

    /**
     * Both arguments go to the server as they are; nothing here checks them for null or blank.
     */
    void removeItem(String itemId, String type) {
        TaskActionHandler.run(new RemoveResultCallback(this), 0, () -> ((ZhiyueApplication) getApplication())
                .getAppModel().getApi().post("item/remove", OrderRemoveMeta.class, "item_id", itemId, "type", type));
    }
}
