package com.dormevio.zhiyue.android.model.meta.order;

import java.util.List;
import java.util.Map;

/** A placed order as the server sends it; an action on it answers one too, with its code and message. */
public class OrderOrderMeta {
    private String orderId;
    private Map<String, Object> data;
    private int isGroupStatus;
    private int isAction;
    private OrderPayMeta pay;
    private OrderItemMeta item;
    private List<OrderProductMeta> products;
    private int code;
    private String message;
    /** 0 open, 1 confirmed, 2 cancelled. */
    private int status;

    public String getOrderId() {
        return orderId;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public int getIsGroupStatus() {
        return isGroupStatus;
    }

    public int getIsAction() {
        return isAction;
    }

    public OrderPayMeta getPay() {
        return pay;
    }

    public OrderItemMeta getItem() {
        return item;
    }

    public List<OrderProductMeta> getProducts() {
        return products;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
