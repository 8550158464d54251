/*
 * Drives a ListView of shipping addresses in two modes. In pick mode each row shows a radio
 * button, and a tap marks that one row and reports its address; in edit mode each row shows
 * delete, default and edit controls. Row clicks go to small listener classes that reach back
 * through the adapter's controller field to the state kept here: the address list, the edit flag,
 * the checked-position map, the data service and the optional callbacks. Server replies come back
 * through DefaultAddressCallback and DeleteAddressCallback, which wrap each request with the
 * loading listener.
 */
package com.dormevio.zhiyue.android.widgets;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.model.meta.serviceAccount.AddressDetailMeta;
import com.dormevio.zhiyue.android.utils.StringUtil;
import com.dormevio.zhiyue.android.view.activity.serviceprovider.AddrCreateActivity;
import com.dormevio.zhiyue.android.view.task.ServiceAccountTask;
import com.dormevio.zhiyue.android.view.widget.MessageDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressListController {
    public interface AddressSelectListener {
        void onAddressSelected(AddressDetailMeta address);
    }
    /**
     * onDeleteFailure gets the server message for a nonzero code, or null when the request threw
     * or returned nothing; the set-default callback follows the same rules.
     */
    public interface AddressDeleteListener {
        void onDeleteSuccess();
        void onDeleteFailure(String message);
    }
    public interface AddressActionCallback {
        void onSuccess();
        void onFailure(String message);
    }

    /**
     * Shared by the set-default request in the adapter and the delete request sent from
     * DeleteConfirmListener.
     */
    final ServiceAccountTask dataService;
    /**
     * These listeners, the callback and loadingListener may be null; every use in the listener
     * classes checks first.
     */
    AddressSelectListener selectListener;
    AddressDeleteListener actionListener;
    AddressActionCallback callback;
    AddressAdapter adapter;
    private ListView listView;
    private List<AddressDetailMeta> addresses;
    private boolean editMode = false;
    /**
     * Pick-mode selection keyed by row position, not address id; the select handler clears it
     * before adding one entry, so at most one row reads as checked.
     */
    Map<Integer, Boolean> checkedPositions = new HashMap<>();
    com.dormevio.zhiyue.android.view.commen.LoadingListener loadingListener;

    private final LayoutInflater inflater;
    private final ZhiyueApplication app;
    private Context context;

    /**
     * The context must be an Activity, because it is cast to one here and again when starting the
     * editor. The adapter is attached at once, so the list is empty until setAddresses is called.
     */
    public AddressListController(Context context, ListView listView, AddressDeleteListener listener, AddressActionCallback callback, AddressSelectListener selectListener, com.dormevio.zhiyue.android.view.commen.LoadingListener loadingListener) {
        this.context = context;
        this.actionListener = listener;
        this.callback = callback;
        this.selectListener = selectListener;
        this.loadingListener = loadingListener;
        inflater = LayoutInflater.from(context);
        app = (ZhiyueApplication) ((Activity) context).getApplication();
        dataService = new ServiceAccountTask(app);
        this.listView = listView;
        this.addresses = new ArrayList<>();
        adapter = new AddressAdapter();
        listView.setAdapter(adapter);
    }
    /**
     * Copies the entries into the controller's own list and redraws; a null argument is ignored
     * and keeps the current rows, while an empty list clears them.
     */
    public void setAddresses(List<AddressDetailMeta> addresses) {
        if(addresses != null) {
            this.addresses.clear();
            this.addresses.addAll(addresses);
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Forces every row to rebind in the new layout; checked positions are kept across the switch.
     */
    public void setEditMode(boolean isEditMode) {
        editMode = isEditMode;
        adapter.notifyDataSetChanged();
    }

    /**
     * Holds a row's child views so a recycled row skips the findViewById lookups; it is stored as
     * the row view's tag.
     */
    class AddressViewHolder {
        TextView nameText;
        TextView phoneText;
        TextView addressText;
        TextView deleteText;
        TextView defaultTag;
        ImageView arrowImage;
        CheckBox defaultCheck;
        RadioButton selectRadio;
        RelativeLayout manageLayout;
        FrameLayout addressInfoLayout;
    }
    class AddressAdapter extends BaseAdapter {
        // lets the listener classes reach the enclosing controller
        final AddressListController controller = AddressListController.this;

        @Override
        public int getCount() {
            return addresses == null ? 0 : addresses.size();
        }

        @Override
        public Object getItem(int position) {
            return addresses == null ? null : addresses.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;

            AddressViewHolder viewHolder;
            // A recycled row already carries its holder as its tag, set when it was inflated
            // below.
            if(convertView != null) {
                viewHolder = (AddressViewHolder) convertView.getTag();
                view = convertView;
            } else {
                viewHolder = new AddressViewHolder();
                view = inflater.inflate(R.layout.service_addr_manager_item, parent, false);
                viewHolder.nameText = view.findViewById(R.id.tv_service_order_name);
                viewHolder.phoneText = view.findViewById(R.id.tv_service_order_tel);
                viewHolder.addressText = view.findViewById(R.id.tv_service_order_addr);
                viewHolder.deleteText = view.findViewById(R.id.tv_delete);
                viewHolder.defaultTag = view.findViewById(R.id.tv_default_tag);
                viewHolder.arrowImage = view.findViewById(R.id.iv_arrow);
                viewHolder.defaultCheck = view.findViewById(R.id.cb_default);
                viewHolder.selectRadio = view.findViewById(R.id.rb_select);
                viewHolder.manageLayout = view.findViewById(R.id.rl_manage);
                viewHolder.addressInfoLayout = view.findViewById(R.id.fl_addr_info);
                view.setTag(viewHolder);
            }
            bindItem(viewHolder, position);
            return view;
        }
        /**
         * Fills one row from the address at this position, then shows either the radio or the
         * manage controls depending on edit mode and wires the matching handlers.
         */
        private void bindItem(AddressViewHolder viewHolder, int position) {
            AddressDetailMeta address = addresses.get(position);
            final String addressId = address.getAddress_id();
            String name = address.getFullname();
            String phone = address.getShipping_telephone();
            String province = address.getZone();
            String city = address.getCity();
            String district = address.getRegion();
            String addressDetail = address.getAddress();
            boolean isDefault = address.isDefault();

            viewHolder.nameText.setText(name);
            viewHolder.phoneText.setText(phone);
            viewHolder.addressText.setText(formatAddress(province, city, district, addressDetail));

            // The listener is removed before setChecked so that binding a recycled row cannot fire
            // the previous row's listener and send a set-default request. In pick mode it stays
            // removed, so toggling the box there calls nothing.
            viewHolder.defaultCheck.setOnCheckedChangeListener(null);
            viewHolder.defaultCheck.setChecked(isDefault);
            if(isDefault)
                viewHolder.defaultTag.setVisibility(View.VISIBLE);
            else
                viewHolder.defaultTag.setVisibility(View.GONE);

            if(!editMode) {
                viewHolder.manageLayout.setVisibility(View.GONE);
                viewHolder.arrowImage.setVisibility(View.GONE);
                viewHolder.selectRadio.setVisibility(View.VISIBLE);
                // A position with no entry in the map counts as unchecked.
                boolean isChecked = checkedPositions.get(position) != null ? checkedPositions.get(position) : false;
                viewHolder.selectRadio.setChecked(isChecked);
                viewHolder.addressInfoLayout.setOnClickListener(new AddressSelectClickListener(this, position, address));
            } else {
                viewHolder.manageLayout.setVisibility(View.VISIBLE);
                viewHolder.arrowImage.setVisibility(View.VISIBLE);
                viewHolder.selectRadio.setVisibility(View.GONE);
                // Each bind makes fresh listeners that capture this row's id and holder, so a
                // recycled row never acts on the address it showed before.
                viewHolder.deleteText.setOnClickListener(new AddressDeleteClickListener(this, addressId));
                viewHolder.defaultCheck.setOnCheckedChangeListener(new AddressDefaultCheckListener(this, addressId, viewHolder));
                viewHolder.addressInfoLayout.setOnClickListener(new AddressEditClickListener(this, address));
            }
        }
        /**
         * Starts the address editor for an existing address and passes 11 as the last argument.
         */
        final void openEditor(AddressDetailMeta address) {
            AddrCreateActivity.start((Activity)context, address, 11);
        }
        /**
         * Checking sends a set-default request for this id and makes the box unclickable, so a tap
         * cannot uncheck it. Unchecking sends no request and only makes the box clickable again.
         */
        final void setDefault(String addressId, boolean isDefault, CheckBox checkBox) {
            if(isDefault) {
                dataService.setDefaultAddress(addressId, new DefaultAddressCallback(this));
                checkBox.setClickable(false);
            } else {
                checkBox.setClickable(true);
            }
        }
        /**
         * This method only asks for confirmation; the request itself is sent by
         * DeleteConfirmListener when the dialog's delete button is pressed.
         */
        final void confirmDelete(final String addressId) {
            MessageDialog.show(context, inflater, "确认要删除该地址吗?", null, "删除", true, new DeleteConfirmListener(this, addressId));
        }
        /**
         * Appends a fixed prefix, then each non-blank part followed by its suffix; a blank part is
         * dropped together with its suffix. For example, zone A, city B, region C and address D
         * give 我的地址:A省B市C区(县)D.
         */
        private String formatAddress(String province, String city, String district, String addressDetail) {
            StringBuffer sb = new StringBuffer();
            sb.append("我的地址:");
            if(StringUtil.isNotBlank(province))
                sb.append(province + "省");
            if(StringUtil.isNotBlank(city))
                sb.append(city + "市");
            if(StringUtil.isNotBlank(district)) {
                sb.append(district + "区(县)");
            }
            if(StringUtil.isNotBlank(addressDetail))
                sb.append(addressDetail);
            return sb.toString();
        }
    }
}
