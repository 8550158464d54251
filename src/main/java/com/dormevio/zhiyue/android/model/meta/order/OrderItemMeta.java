package com.dormevio.zhiyue.android.model.meta.order;

import java.io.Serializable;

/** The item (shop or service) an order was placed with. */
public class OrderItemMeta implements Serializable {
    private String itemId;

    public String getItemId() {
        return itemId;
    }
}
