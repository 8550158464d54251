/*
 * Receives the result of a cancel request started by CancelConfirmClickListener. onBegin shows the
 * header progress bar; handle casts the result to ActionMessage and passes it to showResult, which
 * hides the bar, closes any progress dialog, and then either refreshes the list or reports the
 * failure.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.view.View;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.api.model.meta.ActionMessage;
import com.dormevio.zhiyue.android.view.task.TaskActionHandler;

class CancelOrderCallback implements TaskActionHandler.ActionCallback {
	final CancelConfirmClickListener cancelClickListener;

	CancelOrderCallback(CancelConfirmClickListener cancelClickListener) {
		this.cancelClickListener = cancelClickListener;
	}

	@Override
	public void onBegin() {
		cancelClickListener.cancelListener.listHolder.owner
				.findViewById(R.id.header_progress).setVisibility(
						View.VISIBLE);
	}

	@Override
	public void handle(Exception error, Object result, int fetchMode) {
		showResult(error, (ActionMessage) result, fetchMode);
	}

	/**
	 * A result counts as success only when there is no error, the message is present and its code
	 * is 0; on success changedCount is incremented before the list reloads.
	 */
	public void showResult(Exception error, ActionMessage result,
			int fetchMode) {

		cancelClickListener.cancelListener.listHolder.owner
				.findViewById(R.id.header_progress).setVisibility(
						View.GONE);
		if (cancelClickListener.cancelListener.listHolder.progressDialog != null) {
			cancelClickListener.cancelListener.listHolder.progressDialog.dismiss();
		}

		if (error == null && result != null && result.getCode() == 0) {
			cancelClickListener.cancelListener.listHolder.owner.changedCount++;
			cancelClickListener.cancelListener.listHolder.owner.reloadOrders();
			cancelClickListener.cancelListener.listHolder.owner
					.showMessageRes(R.string.order_cancel_success_text);
		} else {
			// The failure text joins the action_fail string with whichever messages exist; for
			// example, no error and a result message "x" gives the action_fail text followed by
			// "x".
			String text = cancelClickListener.cancelListener.listHolder.owner
					.getString(R.string.action_fail)
					+ (error != null ? error.getMessage() : "")
					+ (result != null ? result.getMessage() : "");
			cancelClickListener.cancelListener.listHolder.owner
					.showMessage(text);
		}
	}
}
