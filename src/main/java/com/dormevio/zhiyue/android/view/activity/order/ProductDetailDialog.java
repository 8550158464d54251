/*
 * Shows one product's name, price, description, stock and first image in a dialog. The constructor
 * copies those values out of the product up front, so the dialog keeps showing what it had when it
 * was built. onCreate fills the layout and gives the edit button's listener an ItemHolder that
 * points back at this dialog.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.model.meta.order.OrderProductMeta;

/** A product's details; its edit button opens the product edit screen and closes the dialog. */
class ProductDetailDialog extends Dialog {
    final Activity activity;
    final String itemId, productName, productPrice, productDescription, productImage, productCount;
    final int productPosition;

    ProductDetailDialog(Activity activity, String itemId, OrderProductMeta product, int position) {
        super(activity);
        this.activity = activity;
        this.itemId = itemId;
        productName = product.getName();
        productPrice = product.getPrice();
        productDescription = product.getDesc();
        // Only the first image is kept. A null or empty image array leaves productImage null, and
        // onCreate then skips the image load.
        productImage = product.getImages() != null && product.getImages().length > 0 ? product.getImages()[0] : null;
        // Stock becomes text by concatenation, so 12 gives "12", and it is then formatted into the
        // product_stock string.
        productCount = product.getStock() + "";
        productPosition = position;
    }

    class ItemHolder {
        final ProductDetailDialog owner = ProductDetailDialog.this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_product_detail);
        ((TextView) findViewById(R.id.dialog_product_name)).setText(productName);
        ((TextView) findViewById(R.id.dialog_product_price)).setText(productPrice);
        ((TextView) findViewById(R.id.dialog_product_desc)).setText(productDescription);
        ((TextView) findViewById(R.id.dialog_product_count)).setText(activity.getString(R.string.product_stock, productCount));
        if (productImage != null) {
            ZhiyueApplication.instance.getImageLoader().loadImage(productImage, 160, 160, findViewById(R.id.dialog_product_image), null);
        }
        findViewById(R.id.btn_product_detail_edit).setOnClickListener(new EditProductClickListener(new ItemHolder()));
    }
}
