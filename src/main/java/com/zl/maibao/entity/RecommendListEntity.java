/*
 * Holds one recommended product read from the named JSON keys, plus a shopId that is not read from
 * JSON.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;
import com.zl.maibao.listfragment.MixEntity;

/**
 * <p>
 * 描述：爆款推荐商品
 */
public class RecommendListEntity extends MixEntity {

    /**
     * Id : 商品编号
     * Name : 商品名称
     * Introduction : 简介
     * Price : 价格
     * ImageUrl : 图片
     * CommodityParam : 规格（JSON：Color、Size）
     * shopId : 本地字段，门店编号
     */

    @SerializedName("Id")
    public String Id;
    @SerializedName("Name")
    public String Name;
    @SerializedName("Introduction")
    public String Introduction;
    @SerializedName("ImageUrl")
    public String ImageUrl;
    @SerializedName("Price")
    public String Price;
    /**
     * Kept as the raw string; its Color and Size must be parsed separately, and it has no getter.
     */
    @SerializedName("CommodityParam")
    public String CommodityParam;
    /**
     * Not annotated; starts null and is set through setShopId.
     */
    public String shopId;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
