/*
 * Asks for confirmation before cancelling an order. The order is looked up from the clicked view
 * through the adapter, and CancelConfirmClickListener sends the cancel request only after the user
 * confirms.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.view.View;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.model.meta.order.OrderOrderMeta;
import com.dormevio.zhiyue.android.utils.KeyboardUtils;
import com.dormevio.zhiyue.android.view.widget.MessageDialog;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class CancelOrderClickListener implements View.OnClickListener {

	final OrderPlacedListActivity.OrderListAdapter listHolder;

	CancelOrderClickListener(OrderPlacedListActivity.OrderListAdapter listHolder) {
		this.listHolder = listHolder;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		final OrderOrderMeta meta = listHolder.getOrderMeta(view);

		// When the adapter returns no order for this view, the click ends without showing a
		// dialog.
		if (meta != null) {
			final String orderId = meta.getOrderId();

			// The soft keyboard is closed first so the dialog opens without it.
			KeyboardUtils.hideSoftInput(view);

			// The order id is captured in the confirm listener now, so the dialog acts on this
			// order even if the list reloads while it is open.
			MessageDialog.showConfirm(listHolder.owner.getActivity(),
					listHolder.inflater,
					listHolder.owner
							.getString(R.string.order_cancle_dialog_text),
					"",
					listHolder.owner
							.getString(R.string.order_cancel_text),
					new CancelConfirmClickListener(this, orderId) , null);
		}
		NBSEventTraceEngine.onClickEventExit();
	}
}
