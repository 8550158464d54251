/*
 * Shows a confirmation dialog with the seller's phone number for one order card, and passes the
 * dial step to DialTelClickListener, which reads the same "tel" entry from the order's data map.
 * The card binder is kept only to reach the owning screen, which supplies the activity, the
 * inflater and the strings.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.view.View;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.model.meta.order.OrderOrderMeta;
import com.dormevio.zhiyue.android.view.widget.MessageDialog;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class CallSellerClickListener implements View.OnClickListener {

	final OrderPlacedListActivity.OrderListAdapter.OrderItemBinder cardHolder;
	final OrderOrderMeta orderMeta;

	CallSellerClickListener(OrderPlacedListActivity.OrderListAdapter.OrderItemBinder cardHolder, OrderOrderMeta orderMeta) {
		this.cardHolder = cardHolder;
		this.orderMeta = orderMeta;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		// The "tel" value is put into the called_action_content format string, so the message
		// shows the same number that DialTelClickListener dials on confirm.
		MessageDialog.showAction(cardHolder.parent.owner.getActivity(),
				cardHolder.parent.owner.getLayoutInflater(), cardHolder.parent.owner
						.getString(R.string.called_action_title), String.format(
						cardHolder.parent.owner.getString(R.string.called_action_content),
						orderMeta.getData().get("tel")), cardHolder.parent.owner
						.getString(R.string.called_action),
				true, new DialTelClickListener(this));
		NBSEventTraceEngine.onClickEventExit();
	}
}
