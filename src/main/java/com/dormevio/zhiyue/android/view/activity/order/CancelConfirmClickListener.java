/*
 * Handles the confirm button of the cancel dialog: it shows a progress dialog, then asks the order
 * manager to cancel the stored order id, and CancelOrderCallback reports the outcome.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.view.View;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.view.widget.MessageDialog;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class CancelConfirmClickListener implements MessageDialog.DialogButtonListener {
	final CancelOrderClickListener cancelListener;
	final String orderId;

	CancelConfirmClickListener(CancelOrderClickListener cancelListener, String orderId) {
		this.cancelListener = cancelListener;
		this.orderId = orderId;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		cancelListener.listHolder.showProgress(R.string.order_cancle_dialog_title);
		// The two empty strings are passed as given; CancelOrderCallback later dismisses the
		// progress dialog shown on the line above.
		cancelListener.listHolder.owner.orderManager.cancelOrder(
				orderId, "", "", new CancelOrderCallback(this));
		NBSEventTraceEngine.onClickEventExit();
	}
}
