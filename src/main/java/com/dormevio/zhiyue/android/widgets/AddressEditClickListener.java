/*
 * Opens the address editor for one row. A tap hands the row's AddressDetailMeta, captured when the
 * row was bound in edit mode, to the adapter's openEditor, between the event-trace enter and exit
 * calls.
 */
package com.dormevio.zhiyue.android.widgets;

import android.view.View;

import com.dormevio.zhiyue.android.model.meta.serviceAccount.AddressDetailMeta;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class AddressEditClickListener implements View.OnClickListener {
    final AddressListController.AddressAdapter adapter;
    final AddressDetailMeta meta;

    AddressEditClickListener(AddressListController.AddressAdapter adapter, AddressDetailMeta address) {
        this.adapter = adapter;
        this.meta = address;
    }

    @Override
    public void onClick(View v) {

        NBSEventTraceEngine.onClickEventEnter(v, this);

        adapter.openEditor(meta);


        NBSEventTraceEngine.onClickEventExit();

    }
}
