package com.dormevio.zhiyue.android.model.meta.order;

import java.io.Serializable;

/** How an order is paid. */
public class OrderPayMeta implements Serializable {
    private int type;

    public int getType() {
        return type;
    }
}
