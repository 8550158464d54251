/*
 * Handles the result of a confirm-order request started by OrderConfirmClickListener. onBegin
 * shows the header progress bar. onResult hides the bar, enables the clicked view again and
 * dismisses the progress dialog if present. It then reloads the list with a confirmation message,
 * or shows the failure text.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.view.View;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.model.meta.order.OrderOrderMeta;
import com.dormevio.zhiyue.android.view.task.AppealTask;

class OrderConfirmCallback implements AppealTask.TaskCallback {
	final OrderConfirmClickListener confirmListener;
	final View view;

	OrderConfirmCallback(OrderConfirmClickListener confirmListener, View view) {
		this.confirmListener = confirmListener;
		this.view = view;
	}

	@Override
	public void onBegin() {
		confirmListener.listHolder.owner.findViewById(R.id.header_progress)
				.setVisibility(View.VISIBLE);
	}

	@Override
	public void onResult(Exception error, OrderOrderMeta result) {
		confirmListener.listHolder.owner.findViewById(R.id.header_progress)
				.setVisibility(View.GONE);
		// This undoes the setEnabled(false) from the click, so the button works again whatever the
		// outcome.
		view.setEnabled(true);
		if (confirmListener.listHolder.progressDialog != null)
			confirmListener.listHolder.progressDialog.dismiss();

		// The returned order meta carries the status code and message; code 0 with no error counts
		// as success and increments changedCount before the reload.
		if (error == null && result != null && result.getCode() == 0) {
			confirmListener.listHolder.owner.changedCount++;
			confirmListener.listHolder.owner.reloadOrders();
			confirmListener.listHolder.owner
					.showMessageRes(R.string.order_confirmed_shop_text);
		} else {
			String text = confirmListener.listHolder.owner
					.getString(R.string.action_fail)
					+ (error != null ? error.getMessage() : "")
					+ (result != null ? result.getMessage() : "");
			confirmListener.listHolder.owner.showMessage(text);
		}
	}
}
