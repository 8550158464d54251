/*
 * Builds the Intent for the product edit screen in two shapes. The short one carries a single
 * product's name, price, description, first image, stock text and list position. The long one
 * carries the item, shop and category ids, the product's fields, its group-buy settings and its
 * delivery details. Both shapes add a flag and a from value and start the screen without waiting
 * for a result, so nothing comes back to the caller.
 */
package com.dormevio.zhiyue.android.view.activity.order;

import android.app.Activity;
import android.content.Intent;

/** The product edit screen, only started here: every argument is in the Intent. */
public class OrderProductDetailEditActivity extends Activity {
    /**
     * Price and stock arrive already as text, e.g. stock 5 as "5", so the screen must read them as
     * strings, while productPosition stays an int.
     */
    static void start(Activity activity, String productId, String itemId, String productName, String productPrice,
                      String productDescription, String productImage, String productCount, int productPosition,
                      boolean flag, int from) {
        activity.startActivity(new Intent(activity, OrderProductDetailEditActivity.class)
                .putExtra("productId", productId).putExtra("itemId", itemId).putExtra("productName", productName)
                .putExtra("productPrice", productPrice).putExtra("productDescription", productDescription)
                .putExtra("productImage", productImage).putExtra("productCount", productCount)
                .putExtra("productPosition", productPosition).putExtra("flag", flag).putExtra("from", from));
    }

    /**
     * The images array goes in whole as a String[] extra. isType2 and isType1 are separate
     * booleans, so the screen has to check both of them.
     */
    static void start(Activity activity, String productId, String itemId, String itemName, String itemAddress,
                      String itemPhone, String itemLogo, String shopId, String categoryId, String[] images,
                      String name, String desc, String price, String regularPrice, String stock, boolean pin,
                      boolean isType2, boolean isType1, String groupPrice, String groupMinAmount,
                      String groupMaxAmount, String groupLimit, String groupStartTime, String groupCloseTime,
                      String groupNotice, String deliveryTime, String deliveryArea, int groupStatus,
                      boolean editable, boolean flag, int from) {
        activity.startActivity(new Intent(activity, OrderProductDetailEditActivity.class)
                .putExtra("productId", productId).putExtra("itemId", itemId).putExtra("itemName", itemName)
                .putExtra("itemAddress", itemAddress).putExtra("itemPhone", itemPhone).putExtra("itemLogo", itemLogo)
                .putExtra("shopId", shopId).putExtra("categoryId", categoryId).putExtra("images", images)
                .putExtra("name", name).putExtra("desc", desc).putExtra("price", price)
                .putExtra("regularPrice", regularPrice).putExtra("stock", stock).putExtra("pin", pin)
                .putExtra("isType2", isType2).putExtra("isType1", isType1).putExtra("groupPrice", groupPrice)
                .putExtra("groupMinAmount", groupMinAmount).putExtra("groupMaxAmount", groupMaxAmount)
                .putExtra("groupLimit", groupLimit).putExtra("groupStartTime", groupStartTime)
                .putExtra("groupCloseTime", groupCloseTime).putExtra("groupNotice", groupNotice)
                .putExtra("deliveryTime", deliveryTime).putExtra("deliveryArea", deliveryArea)
                .putExtra("groupStatus", groupStatus).putExtra("editable", editable).putExtra("flag", flag)
                .putExtra("from", from));
    }
}
