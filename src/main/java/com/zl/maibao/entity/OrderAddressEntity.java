/*
 * Holds the address row on the order confirmation screen. Contact fields and the delivery type go
 * through setters. The constructor's adapterType goes to MixEntity and is separate from the type
 * field. Shop-related fields are partly set only and partly read only.
 */
package com.zl.maibao.entity;

import com.zl.maibao.listfragment.MixEntity;

import java.util.List;

/**
 * <p>
 * 描述：确认订单收货地址（type 0配送上门 1门店自提）
 */
public class OrderAddressEntity extends MixEntity {
    public String name;
    public String tel;
    public String addressDetail;
    public int type;
    /**
     * sourceType is separate from type; both start at 0 until their setters run.
     */
    public int sourceType;
    /**
     * shopIds and isAllShop have setters but no getters; readers use the public fields.
     */
    public List<String> shopIds;
    public int isAllShop;
    public String showId;
    /**
     * Has a getter but no setter, so it changes only by a direct field write.
     */
    public String shopId;

    public OrderAddressEntity(int adapterType) {
        super(adapterType);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setShopIds(List<String> shopIds) {
        this.shopIds = shopIds;
    }

    public void setIsAllShop(int isAllShop) {
        this.isAllShop = isAllShop;
    }

    public String getShopId() {
        return shopId;
    }
}
