/*
 * Dialog button handler that RemoveResultCallback passes to the message dialog it shows when a
 * removal returns a nonzero result; a tap runs the click-trace enter and exit calls.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.view.View;

import com.dormevio.zhiyue.android.view.widget.MessageDialog;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ConfirmDialogClickListener implements MessageDialog.DialogButtonListener {

    final RemoveResultCallback parent;

    ConfirmDialogClickListener(RemoveResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        NBSEventTraceEngine.onClickEventExit();
    }
}
