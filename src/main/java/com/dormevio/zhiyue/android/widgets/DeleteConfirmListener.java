/*
 * Runs when the delete dialog's confirm button is pressed and sends the delete request for the
 * captured address id, with DeleteAddressCallback handling the reply. The adapter's own list is
 * not changed here.
 */
package com.dormevio.zhiyue.android.widgets;

import android.view.View;

import com.dormevio.zhiyue.android.view.widget.MessageDialog;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class DeleteConfirmListener implements MessageDialog.DialogButtonListener {
    final AddressListController.AddressAdapter adapter;
    final String addressId;

    DeleteConfirmListener(AddressListController.AddressAdapter adapter, String addressId) {
        this.adapter = adapter;
        this.addressId = addressId;
    }

    @Override
    public void onClick(View v) {

        NBSEventTraceEngine.onClickEventEnter(v, this);

        adapter.controller.dataService.deleteAddress(addressId, new DeleteAddressCallback(this));


        NBSEventTraceEngine.onClickEventExit();

    }
}
