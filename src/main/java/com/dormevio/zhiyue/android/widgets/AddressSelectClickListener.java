/*
 * Handles a tap on a row's info area in pick mode. It empties the controller's checked-position
 * map, marks only this row's position, and redraws so that each row rebinds its radio from the
 * map. Only after that is the select listener, if set, told which address was picked.
 */
package com.dormevio.zhiyue.android.widgets;

import android.view.View;

import com.dormevio.zhiyue.android.model.meta.serviceAccount.AddressDetailMeta;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class AddressSelectClickListener implements View.OnClickListener {
    final AddressListController.AddressAdapter adapter;
    final int position;
    final AddressDetailMeta meta;

    AddressSelectClickListener(AddressListController.AddressAdapter adapter, int position, AddressDetailMeta address) {
        this.adapter = adapter;
        this.position = position;
        this.meta = address;
    }

    @Override
    public void onClick(View v) {

        NBSEventTraceEngine.onClickEventEnter(v, this);

        adapter.controller.checkedPositions.clear();
        adapter.controller.checkedPositions.put(position, true);
        adapter.controller.adapter.notifyDataSetChanged();

        if(adapter.controller.selectListener != null)
            adapter.controller.selectListener.onAddressSelected(meta);


        NBSEventTraceEngine.onClickEventExit();

    }
}
