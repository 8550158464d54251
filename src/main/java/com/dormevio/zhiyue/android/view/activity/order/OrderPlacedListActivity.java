/*
 * Shows the user's placed orders of one list type. onCreate reads the type, builds an OrderManager
 * and the adapter, then loads at once. reloadOrders shows the header progress in onBegin, hides it
 * in handle, and then either reports the error or replaces the adapter's list. Each row is
 * inflated fresh by one of two binders, chosen by the order's group status. Every action button
 * keeps its order as a tag, so a listener can read it back through getOrderMeta.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.model.meta.order.OrderOrderMeta;
import com.dormevio.zhiyue.android.utils.bitmap.loader.ImageRequest;
import com.dormevio.zhiyue.android.view.activity.ZhiyueActivity;
import com.dormevio.zhiyue.android.view.task.TaskActionHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The orders the user placed, of the list type in the Intent's "type": a card per order (a group
 * card for a group order) with its actions; the header progress shows while a request runs.
 */
public class OrderPlacedListActivity extends ZhiyueActivity {
    /**
     * The list type from the Intent's "type" extra, 0 when the extra is absent; it is sent with
     * every load.
     */
    int type;
    int changedCount;
    OrderManager orderManager;
    private OrderListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_placed_list);
        type = getIntent().getIntExtra("type", 0);
        orderManager = new OrderManager(((ZhiyueApplication) getApplication()).getAppModel());
        adapter = new OrderListAdapter(this);
        ((ListView) findViewById(R.id.order_list)).setAdapter(adapter);
        // The adapter starts with an empty list, so getCount is 0 until this first answer arrives.
        reloadOrders();
    }

    void reloadOrders() {
        orderManager.loadOrders(type, new TaskActionHandler.ActionCallback() {
            @Override
            public void onBegin() {
                findViewById(R.id.header_progress).setVisibility(View.VISIBLE);
            }

            @Override
            @SuppressWarnings("unchecked")
            public void handle(Exception e, Object result, int asyncCallId) {
                // Hidden before the outcome is checked, so the progress goes away on failure and
                // on success alike.
                findViewById(R.id.header_progress).setVisibility(View.GONE);
                if (e != null) {
                    // The failure text is the action_fail string followed directly by the
                    // exception message, with no separator added.
                    showMessage(getString(R.string.action_fail) + e.getMessage());
                } else {
                    // Replaces the whole list rather than appending, so a reload shows only the
                    // latest answer. The cast matches the type that loadOrders asks post to parse.
                    adapter.setOrders((List<OrderOrderMeta>) result);
                }
            }
        });
    }

    /** Loads the order's first product's first image, when it has one, into the view; returns that product's name. */
    static String showFirstProduct(Activity activity, OrderOrderMeta meta, ImageView view, ImageRequest.ImageLoadListener listener) {
        // An order with a null or empty product list returns this empty name and loads no image.
        String name = "";
        if (meta.getProducts() != null && meta.getProducts().size() > 0) {
            String[] images = meta.getProducts().get(0).getImages();
            // A first product with no images still gives its name but loads nothing into the view.
            if (images != null && images.length > 0) {
                ((ZhiyueApplication) activity.getApplication()).getImageLoader().loadImage(images[0], 160, 160, view, listener);
            }
            name = meta.getProducts().get(0).getName();
        }
        return name;
    }

    /** The cards; each action button holds its order as its tag. */
    static class OrderListAdapter extends BaseAdapter {
        final OrderPlacedListActivity owner;
        final LayoutInflater inflater;
        Dialog progressDialog;
        private List<OrderOrderMeta> orders = new ArrayList<>();

        OrderListAdapter(OrderPlacedListActivity owner) {
            this.owner = owner;
            inflater = owner.getLayoutInflater();
        }

        void setOrders(List<OrderOrderMeta> orders) {
            this.orders = orders;
            notifyDataSetChanged();
        }

        /**
         * Reads back the order that setAction stored as the button's tag, so it only works for
         * views that went through setAction.
         */
        OrderOrderMeta getOrderMeta(View view) {
            return (OrderOrderMeta) view.getTag();
        }

        /**
         * Keeps the shown dialog in progressDialog so it can be dismissed later; a second call
         * overwrites the reference.
         */
        void showProgress(int resId) {
            progressDialog = ProgressDialog.show(owner, null, owner.getString(resId));
        }

        @Override
        public int getCount() {
            return orders.size();
        }

        @Override
        public OrderOrderMeta getItem(int position) {
            return orders.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup group) {
            OrderOrderMeta meta = orders.get(position);
            // Any non-zero group status picks the group card, and zero picks the ordinary card.
            // convertView is not used, so each call inflates a new row.
            return meta.getIsGroupStatus() != 0 ? new GroupItemBinder().bind(meta, group)
                    : new OrderItemBinder().bind(meta, group);
        }

        /** Shows the order's first product image and name, and its status, in a card. */
        void bindCard(View card, OrderOrderMeta meta, ImageRequest.ImageLoadListener listener) {
            // The info line is the name, a space, then the status text. For example, "Tea" with
            // status text "Paid" gives "Tea Paid", and an order with no products gives " Paid".
            String name = showFirstProduct(owner, meta, card.findViewById(R.id.iv_order_image), listener);
            ((TextView) card.findViewById(R.id.tv_order_info)).setText(name + " " + statusName(meta));
        }

        void setAction(View card, int id, OrderOrderMeta meta, View.OnClickListener listener) {
            View button = card.findViewById(id);
            // The tag is set before any tap can happen, so the listener always finds its order
            // through getOrderMeta.
            button.setTag(meta);
            button.setOnClickListener(listener);
        }

        String statusName(OrderOrderMeta meta) {
            // The status is used directly as an index into the order_status array, so it must lie
            // between 0 and the array length minus one; status 2 picks the third entry.
            return owner.getResources().getStringArray(R.array.order_status)[meta.getStatus()];
        }

        /**
         * An order's card: cancel (asking first, or at once), confirm, call the seller, open the item,
         * share, the member's order dialog, appeal; the card opens the detail.
         */
        class OrderItemBinder {
            /**
             * Lets the listeners built below reach the adapter's owner, inflater and progress
             * helper.
             */
            final OrderListAdapter parent = OrderListAdapter.this;

            View bind(OrderOrderMeta meta, ViewGroup group) {
                View view = parent.inflater.inflate(R.layout.order_placed_item, group, false);
                parent.bindCard(view, meta, new NoopImageCallback(this));
                parent.setAction(view, R.id.btn_order_cancel, meta, new CancelOrderClickListener(parent));
                parent.setAction(view, R.id.btn_order_cancel_now, meta, new PlacedOrderActionClickListener(parent));
                parent.setAction(view, R.id.btn_order_confirm, meta, new OrderConfirmClickListener(parent));
                parent.setAction(view, R.id.btn_call_seller, meta, new CallSellerClickListener(this, meta));
                parent.setAction(view, R.id.btn_order_item, meta, new OrderItemClickListener(this, meta));
                parent.setAction(view, R.id.btn_order_share, meta, new ShareImageClickListener(this, meta));
                parent.setAction(view, R.id.btn_order_vip, meta, new VipOrderClickListener(parent));
                parent.setAction(view, R.id.btn_order_appeal, meta, new OrderAppealClickListener(parent));
                view.setOnClickListener(new OrderDetailClickListener(this, meta));
                return view;
            }
        }

        /** A group order's card: it opens the group's product order list. */
        class GroupItemBinder {
            final OrderListAdapter parent = OrderListAdapter.this;

            View bind(OrderOrderMeta meta, ViewGroup group) {
                View view = parent.inflater.inflate(R.layout.order_group_item, group, false);
                parent.bindCard(view, meta, new NoopBitmapCallback(this));
                // Passes both the status number and its display text, so the group list gets them
                // without another lookup.
                view.setOnClickListener(new GroupProductListClickListener(this, meta, meta.getStatus(), parent.statusName(meta)));
                return view;
            }
        }
    }
}
