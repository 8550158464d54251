/*
 * Handles a tap on an address row's delete text by asking the adapter to show its delete
 * confirmation for the captured address id. Nothing is deleted until that dialog is confirmed.
 */
package com.dormevio.zhiyue.android.widgets;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class AddressDeleteClickListener implements View.OnClickListener {
    final AddressListController.AddressAdapter adapter;
    final String addressId;

    AddressDeleteClickListener(AddressListController.AddressAdapter adapter, String addressId) {
        this.adapter = adapter;
        this.addressId = addressId;
    }

    @Override
    public void onClick(View v) {

        NBSEventTraceEngine.onClickEventEnter(v, this);

        adapter.confirmDelete(addressId);


        NBSEventTraceEngine.onClickEventExit();

    }
}
