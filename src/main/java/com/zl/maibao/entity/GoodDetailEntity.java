/*
 * Gson fills the public fields of a product detail from the keys in each @SerializedName. Prices,
 * ids and the collection id all stay strings with no parsing. Getters cover the main display
 * fields, and setImageUrl is the one setter.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;
import com.zl.maibao.listfragment.MixEntity;

/**
 * <p>
 * 描述：商品详情
 */
public class GoodDetailEntity extends MixEntity {

    /**
     * Name : 商品名称
     * Introduction : 简介
     * Price : 价格
     * OriginalPrice : 原价
     * CommodityDetail : 商品详情（富文本）
     * ImageUrl : 图片
     * UserCollentionId : 收藏编号，"0"为未收藏
     * QQ : 客服QQ
     * ShopId : 门店编号
     * Color : 颜色
     * Size : 尺寸
     */

    @SerializedName("Name")
    public String Name;
    @SerializedName("Introduction")
    public String Introduction;
    /**
     * Price and OriginalPrice are strings, so any comparison or sum needs parsing.
     */
    @SerializedName("Price")
    public String Price;
    @SerializedName("CommodityDetail")
    public String CommodityDetail;
    @SerializedName("ImageUrl")
    public String ImageUrl;
    /**
     * Kept as a String, so the not-collected value is the string "0", not a number.
     */
    @SerializedName("UserCollentionId")
    public String UserCollentionId;
    @SerializedName("QQ")
    public String QQ;
    /**
     * OriginalPrice, ShopId, Color and Size have no getters; callers read these public fields.
     */
    @SerializedName("OriginalPrice")
    public String OriginalPrice;
    @SerializedName("ShopId")
    public String ShopId;
    @SerializedName("Color")
    public String Color;
    @SerializedName("Size")
    public String Size;

    public String getName() {
        return Name;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public String getPrice() {
        return Price;
    }

    public String getCommodityDetail() {
        return CommodityDetail;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    /**
     * The only setter, letting code replace the parsed image value after Gson has filled it.
     */
    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public String getUserCollentionId() {
        return UserCollentionId;
    }

    public String getQQ() {
        return QQ;
    }
}
