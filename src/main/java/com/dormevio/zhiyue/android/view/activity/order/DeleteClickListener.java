/*
 * Handles the delete tap on the order delete screen by asking the activity to remove the item
 * whose id came in the launching intent's "itemId" extra, with the fixed argument "1".
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 删除商品
 */
@NBSInstrumented
class DeleteClickListener implements View.OnClickListener {

    final OrderDeleteActivity activity;

    DeleteClickListener(OrderDeleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.removeItem(activity.getIntent().getStringExtra("itemId"), "1");
        NBSEventTraceEngine.onClickEventExit();
    }
}
