/*
 * Opens the product edit screen with the product fields held by the detail dialog, then dismisses
 * that dialog so it does not stay open under the editor.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class EditProductClickListener implements View.OnClickListener {
	final ProductDetailDialog.ItemHolder dialogRef;

	EditProductClickListener(ProductDetailDialog.ItemHolder dialogRef) {
		this.dialogRef = dialogRef;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		// The second argument is null and the trailing true and 1 are passed as given; every other
		// value comes from the dialog's owner.
		OrderProductDetailEditActivity.start(dialogRef.owner.activity, null,
				dialogRef.owner.itemId,
				dialogRef.owner.productName, dialogRef.owner.productPrice, dialogRef.owner.productDescription,
				dialogRef.owner.productImage, dialogRef.owner.productCount, dialogRef.owner.productPosition, true, 1);
		dialogRef.owner.dismiss();
		NBSEventTraceEngine.onClickEventExit();
	}
}
