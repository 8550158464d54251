package com.dormevio.zhiyue.android.model.meta.order;

/** How an order is paid. */
public class OrderPayMeta {
    private int type;

    public int getType() {
        return type;
    }
}
