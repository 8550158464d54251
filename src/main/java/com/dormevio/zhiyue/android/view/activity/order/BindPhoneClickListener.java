/*
 * Dialog button handler tied to the order detail edit activity: a tap starts VipBindPhoneActivity
 * from it with the arguments 12, an empty string and "bind".
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.view.View;

import com.dormevio.zhiyue.android.view.activity.vip.VipBindPhoneActivity;
import com.dormevio.zhiyue.android.view.widget.MessageDialog;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class BindPhoneClickListener implements MessageDialog.DialogButtonListener {

    final OrderDetailEditActivity activity;

    BindPhoneClickListener(OrderDetailEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The enter and exit trace calls bracket the handler body so the tap is recorded as one
        // click event.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VipBindPhoneActivity.start(activity.getActivity(), 12, "", "bind");
        NBSEventTraceEngine.onClickEventExit();
    }
}
