/*
 * Closes the order delete screen when the bound view is tapped, calling finish on the activity
 * between the click-trace enter and exit calls.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 关闭删除页面
 */
@NBSInstrumented
class FinishClickListener implements View.OnClickListener {
    final OrderDeleteActivity activity;

    FinishClickListener(OrderDeleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Unlike a successful removal in RemoveResultCallback, this sets no RESULT_OK before
        // finishing.
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
