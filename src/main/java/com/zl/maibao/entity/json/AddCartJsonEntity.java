/*
 * Builds the body for adding an item to the cart or changing its quantity. Callers fill it through
 * setters, and only CommodityCount also has a getter, so the count can be read back before
 * sending.
 */
package com.zl.maibao.entity.json;

/**
 * <p>
 * 描述：加入购物车、修改购物车数量
 */
public class AddCartJsonEntity {
    public String Id;
    public String UserId;
    public String Type;
    public String CommodityId;
    public String ShopId;
    public String CommodityCount;
    public String Color;
    public String Size;

    /**
     * The parameter differs from the field only in case, and Java names are case-sensitive, so the
     * bare assignment writes the field.
     */
    public void setId(String id) {
        Id = id;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setCommodityId(String commodityId) {
        CommodityId = commodityId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public String getCommodityCount() {
        return CommodityCount;
    }

    public void setCommodityCount(String commodityCount) {
        CommodityCount = commodityCount;
    }

    public void setColor(String color) {
        Color = color;
    }

    public void setSize(String size) {
        Size = size;
    }
}
