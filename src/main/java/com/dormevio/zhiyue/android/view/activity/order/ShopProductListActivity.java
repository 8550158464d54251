/*
 * Lists a shop's products. onCreate copies the shop and item details from the Intent into fields,
 * sets up the adapter and posts shop/products with the shop id. The callback then either appends
 * the parsed products and refreshes, or shows the error message. The adapter reads the shared
 * products list and selectedProduct, and only the row whose product is selectedProduct shows its
 * actions and the up arrow. Row listeners receive a ProductViewHolder that points back at this
 * activity, so the edit listener reads the item fields and selectedProduct from here.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.model.meta.order.OrderProductMeta;
import com.dormevio.zhiyue.android.view.activity.ZhiyueActivity;
import com.dormevio.zhiyue.android.view.task.TaskActionHandler;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * A shop's products, loaded from the server. Each row's arrow expands it (only the selected
 * product's row shows its actions); tapping a row opens the product's detail dialog.
 */
public class ShopProductListActivity extends ZhiyueActivity {
    /**
     * Copied from the Intent before the load starts, and any missing extra stays null. The edit
     * listener forwards these values to the edit screen.
     */
    String shopId, itemId, itemName, itemAddress, itemPhone, itemLogo, categoryId;
    /**
     * Compared by reference in getView, so it must be the very object held in products; null means
     * no row is expanded.
     */
    OrderProductMeta selectedProduct;
    ProductAdapter productAdapter;
    /**
     * Final and filled in place, so the adapter always reads the current contents.
     */
    final List<OrderProductMeta> products = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shopId = getIntent().getStringExtra("shopId");
        itemId = getIntent().getStringExtra("itemId");
        itemName = getIntent().getStringExtra("itemName");
        itemAddress = getIntent().getStringExtra("itemAddress");
        itemPhone = getIntent().getStringExtra("itemPhone");
        itemLogo = getIntent().getStringExtra("itemLogo");
        categoryId = getIntent().getStringExtra("categoryId");
        setContentView(R.layout.activity_shop_product_list);
        productAdapter = new ProductAdapter();
        ((ListView) findViewById(R.id.product_list)).setAdapter(productAdapter);
        TaskActionHandler.run((e, result, asyncCallId) -> {
            if (e != null) {
                showMessage(e.getMessage());
                return;
            }
            // Appends to the list the adapter already reads. The cast matches the TypeToken passed
            // to post below.
            products.addAll((List<OrderProductMeta>) result);
            productAdapter.notifyDataSetChanged();
        }, 0, () -> ZhiyueApplication.instance.getAppModel().getApi().post("shop/products",
                new TypeToken<List<OrderProductMeta>>() {}.getType(), "shop_id", shopId));
    }

    static class ProductViewHolder {
        ShopProductListActivity activity;
        ImageView optionIcon;
        View view;
    }

    class ProductAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return products.size();
        }

        @Override
        public OrderProductMeta getItem(int position) {
            return products.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            OrderProductMeta product = getItem(position);
            // A new holder and row are made on every call, since convertView is not used. The
            // holder lives on inside this row's listeners.
            ProductViewHolder holder = new ProductViewHolder();
            holder.activity = ShopProductListActivity.this;
            holder.view = getLayoutInflater().inflate(R.layout.shop_product_item, parent, false);
            holder.optionIcon = holder.view.findViewById(R.id.product_option);
            ((TextView) holder.view.findViewById(R.id.product_name)).setText(product.getName());
            ((TextView) holder.view.findViewById(R.id.product_price)).setText(product.getPrice());
            boolean selected = selectedProduct == product;
            holder.optionIcon.setImageResource(selected ? R.drawable.product_item_option_up : R.drawable.product_item_option_down);
            holder.view.findViewById(R.id.product_actions).setVisibility(selected ? View.VISIBLE : View.GONE);
            // Both animations share one listener built for this row and product, and the toggle
            // listener receives both to choose between.
            Animation collapse = AnimationUtils.loadAnimation(ShopProductListActivity.this, R.anim.product_option_collapse);
            Animation expand = AnimationUtils.loadAnimation(ShopProductListActivity.this, R.anim.product_option_expand);
            OptionAnimationListener animationListener = new OptionAnimationListener(holder, product);
            collapse.setAnimationListener(animationListener);
            expand.setAnimationListener(animationListener);
            holder.optionIcon.setOnClickListener(new OptionToggleClickListener(holder, product, collapse, expand));
            holder.view.findViewById(R.id.btn_product_apply).setOnClickListener(new ApplyClipClickListener(holder));
            holder.view.findViewById(R.id.btn_product_edit).setOnClickListener(new ShopProductEditClickListener(holder, product));
            // position goes to the dialog as the product's index in this list.
            holder.view.setOnClickListener(v -> new ProductDetailDialog(ShopProductListActivity.this, itemId, product, position).show());
            // With no image, the row's progress bar is hidden here. With an image, an 80 by 80
            // load runs and ProductImageLoadListener gets this row's holder.
            if (product.getImages() != null && product.getImages().length > 0) {
                ZhiyueApplication.instance.getImageLoader().loadImage(product.getImages()[0], 80, 80,
                        holder.view.findViewById(R.id.product_image), new ProductImageLoadListener(holder));
            } else {
                holder.view.findViewById(R.id.progress_bar).setVisibility(View.GONE);
            }
            return holder.view;
        }
    }
}
