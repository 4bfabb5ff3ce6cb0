/*
 * Builds the body for adding or removing a favourite. It names the user, the item, its store and a
 * type, each set through its own setter and null until then.
 */
package com.zl.maibao.entity.json;

/**
 * <p>
 * 描述：添加、取消收藏
 */
public class CollectJsonEntity {
    public String Id;
    public String UserId;
    public String Type;
    public String CommodityId;
    public String ShopId;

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
}
