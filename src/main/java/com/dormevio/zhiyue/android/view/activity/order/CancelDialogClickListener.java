/*
 * Closes the dialog it was built with when the bound view is tapped, wrapping the dismiss in
 * click-trace enter and exit calls.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.app.Dialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class CancelDialogClickListener implements View.OnClickListener {

    /**
     * The dialog to close, fixed at construction, so each listener serves a single dialog.
     */
    final Dialog dialog;

    CancelDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        dialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
