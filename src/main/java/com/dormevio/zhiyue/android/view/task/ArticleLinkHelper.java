package com.dormevio.zhiyue.android.view.task;

/** A link notice: what an order led to (its target and the item), sent to the server with NoticeSender. */
public class ArticleLinkHelper {
    public enum NoticeTarget {
        SHOP
    }

    private final String orderId;
    private final String itemId;
    private final int type;
    private final NoticeTarget target;

    private ArticleLinkHelper(String orderId, String itemId, int type, NoticeTarget target) {
        this.orderId = orderId;
        this.itemId = itemId;
        this.type = type;
        this.target = target;
    }

    public static ArticleLinkHelper create(String orderId, String itemId, int type, NoticeTarget target) {
        return new ArticleLinkHelper(orderId, itemId, type, target);
    }
}
