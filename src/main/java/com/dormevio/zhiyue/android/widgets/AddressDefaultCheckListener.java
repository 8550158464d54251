/*
 * Forwards each check change on an address row's default checkbox to the adapter's setDefault. It
 * passes the row's address id, the new state and the holder's checkbox, so the adapter can lock or
 * unlock that box.
 */
package com.dormevio.zhiyue.android.widgets;

import android.widget.CompoundButton;

class AddressDefaultCheckListener implements CompoundButton.OnCheckedChangeListener {
    final AddressListController.AddressAdapter adapter;
    final String addressId;
    final AddressListController.AddressViewHolder holder;

    AddressDefaultCheckListener(AddressListController.AddressAdapter adapter, String addressId, AddressListController.AddressViewHolder viewHolder) {
        this.adapter = adapter;
        this.addressId = addressId;
        this.holder = viewHolder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        adapter.setDefault(addressId, isChecked, holder.defaultCheck);
    }
}
