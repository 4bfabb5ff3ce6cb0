/*
 * One line item of an order: cart entry id, commodity id, count, amount, color and size, all as
 * strings. It is Serializable so it can travel inside CreateOrderEntity's list when that order is
 * serialized.
 */
package com.zl.maibao.entity.json;

import java.io.Serializable;

public class OrderDetailJsonEntity implements Serializable {
    /**
     * Optional as far as this class goes; no other field here depends on it being set.
     */
    public String ShopCartId;

    public String CommodityId;//商品id

    /**
     * Kept as text, e.g. "2"; the amount field below is not derived from this count anywhere in
     * this class.
     */
    public String CommodityCount;//商品数量

    public String CommodityAmount;//商品金额

    public String Color;//颜色

    public String Size;//尺寸

    public String getShopCartId() {
        return ShopCartId;
    }

    public void setShopCartId(String shopCartId) {
        ShopCartId = shopCartId;
    }

    public String getCommodityId() {
        return CommodityId;
    }

    public void setCommodityId(String commodityId) {
        CommodityId = commodityId;
    }

    public String getCommodityCount() {
        return CommodityCount;
    }

    public void setCommodityCount(String commodityCount) {
        CommodityCount = commodityCount;
    }

    public String getCommodityAmount() {
        return CommodityAmount;
    }

    public void setCommodityAmount(String commodityAmount) {
        CommodityAmount = commodityAmount;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String size) {
        Size = size;
    }
}
