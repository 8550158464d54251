/*
 * Handles the dial button of the call-seller dialog: it builds a "tel:" URI from the order's "tel"
 * data entry and passes it, with the activity, to KeyboardUtils.dial.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.view.View;

import com.dormevio.zhiyue.android.utils.KeyboardUtils;
import com.dormevio.zhiyue.android.view.widget.MessageDialog;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class DialTelClickListener implements MessageDialog.DialogButtonListener {

	final CallSellerClickListener callSellerListener;

	DialTelClickListener(CallSellerClickListener callSellerListener) {
		this.callSellerListener = callSellerListener;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		// For a stored number 123456 the string passed is "tel:123456"; the value is read again at
		// click time from the same order meta the dialog showed.
		KeyboardUtils.dial(
				callSellerListener.cardHolder.parent.owner.getActivity(),
				"tel:"
						+ callSellerListener.orderMeta.getData().get("tel"));
		NBSEventTraceEngine.onClickEventExit();
	}
}
