/*
 * Reports the result of the cancel request sent by PlacedOrderActionClickListener. The header
 * progress bar is shown at the start and hidden at the end, and the clicked view is enabled again.
 * The order list then reloads on success, or a failure message is shown.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.view.View;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.api.model.meta.ActionMessage;
import com.dormevio.zhiyue.android.view.task.TaskActionHandler;

class OrderActionCallback implements TaskActionHandler.ActionCallback {
	final PlacedOrderActionClickListener actionListener;
	final View view;

	OrderActionCallback(PlacedOrderActionClickListener actionListener, View view) {
		this.actionListener = actionListener;
		this.view = view;
	}

	@Override
	public void onBegin() {
		actionListener.listHolder.owner.findViewById(R.id.header_progress)
				.setVisibility(View.VISIBLE);
	}

	@Override
	public void handle(Exception error, Object result, int fetchMode) {
		showResult(error, (ActionMessage) result, fetchMode);
	}

	public void showResult(Exception error, ActionMessage actionMessage, int fetchMode) {
		actionListener.listHolder.owner.findViewById(R.id.header_progress)
				.setVisibility(View.GONE);
		// This undoes the setEnabled(false) done at click time on both success and failure, so the
		// button is never left disabled after a result arrives.
		view.setEnabled(true);

		// Success needs no error, a non-null message and code 0; unlike CancelOrderCallback, no
		// success message is shown, only the reload.
		if (error == null && actionMessage != null && actionMessage.getCode() == 0) {
			actionListener.listHolder.owner.changedCount++;
			actionListener.listHolder.owner.reloadOrders();
		} else {
			// Only the messages that exist are appended to the action_fail text.
			String text = actionListener.listHolder.owner.getString(R.string.action_fail)
					+ (error != null ? error.getMessage() : "") +
					(actionMessage != null ? actionMessage.getMessage() : "");
			actionListener.listHolder.owner.showMessage(text);
		}
	}
}
