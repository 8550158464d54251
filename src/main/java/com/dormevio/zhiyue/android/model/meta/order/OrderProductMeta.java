/*
 * Holds a shop product or order line as read-only data. There are no setters and no constructor,
 * so the fields keep whatever deserialization writes into them. A field that is absent stays at
 * its default: null, 0 or false.
 */
package com.dormevio.zhiyue.android.model.meta.order;

/** A product of a shop, and a line of an order. */
public class OrderProductMeta {
    private String id;
    private int type;
    private boolean productEditable;
    /**
     * getImages hands out this same array rather than a copy, so a change made by a caller shows
     * here too.
     */
    private String[] images;
    private String name;
    private String desc;
    /**
     * Prices are kept as the strings received, and any sum or comparison needs the caller to parse
     * them first.
     */
    private String price;
    private String regularPrice;
    private int stock;
    private boolean productPin;
    /**
     * The group fields, amounts and times included, are strings too, and nothing here checks them
     * against each other.
     */
    private String groupPrice;
    private String groupMinAmount;
    private String groupMaxAmount;
    private String groupLimit;
    private String groupStartTime;
    private String groupCloseTime;
    private String groupNotice;
    private String deliveryTime;
    private String deliveryArea;
    private int groupStatus;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public boolean isProductEditable() {
        return productEditable;
    }

    public String[] getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getPrice() {
        return price;
    }

    public String getRegularPrice() {
        return regularPrice;
    }

    public int getStock() {
        return stock;
    }

    public boolean isProductPin() {
        return productPin;
    }

    public String getGroupPrice() {
        return groupPrice;
    }

    public String getGroupMinAmount() {
        return groupMinAmount;
    }

    public String getGroupMaxAmount() {
        return groupMaxAmount;
    }

    public String getGroupLimit() {
        return groupLimit;
    }

    public String getGroupStartTime() {
        return groupStartTime;
    }

    public String getGroupCloseTime() {
        return groupCloseTime;
    }

    public String getGroupNotice() {
        return groupNotice;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getDeliveryArea() {
        return deliveryArea;
    }

    public int getGroupStatus() {
        return groupStatus;
    }
}
