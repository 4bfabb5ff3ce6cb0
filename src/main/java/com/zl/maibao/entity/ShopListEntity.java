/*
 * Describes one cart entry read from JSON. Gson fills each public field from the key in its
 * SerializedName, and the getters return those strings unchanged. It extends BaseSelectEntity, so
 * the row also carries whatever selection state that base class keeps. CommodityCount is the only
 * field with a setter, which lets the quantity change in place after parsing.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;
import com.zl.maibao.listfragment.BaseSelectEntity;

/**
 * <p>
 * 描述：购物车商品
 */
public class ShopListEntity extends BaseSelectEntity {

    /**
     * Id : 购物车编号
     * UserId : 用户编号
     * Type : 类型 1平台商品 2麦穗商城
     * CommodityId : 商品编号
     * ShopId : 门店编号
     * CommodityCount : 数量
     * Color : 颜色
     * Size : 尺寸
     * CommodityPrice : 单价
     * CommodityName : 商品名称
     * CommodityImg : 商品图片
     */

    @SerializedName("Id")
    public String Id;
    @SerializedName("UserId")
    public String UserId;
    @SerializedName("Type")
    public String Type;
    @SerializedName("CommodityId")
    public String CommodityId;
    @SerializedName("ShopId")
    public String ShopId;
    /**
     * The quantity is text, so a caller that changes it must parse it, adjust it and write it back
     * as a string, for example "2" becoming "3".
     */
    @SerializedName("CommodityCount")
    public String CommodityCount;
    @SerializedName("Color")
    public String Color;
    @SerializedName("Size")
    public String Size;
    /**
     * The unit price is also text, and no numeric parsing happens in this class.
     */
    @SerializedName("CommodityPrice")
    public String CommodityPrice;
    @SerializedName("CommodityName")
    public String CommodityName;
    @SerializedName("CommodityImg")
    public String CommodityImg;

    public String getId() {
        return Id;
    }

    public String getUserId() {
        return UserId;
    }

    public String getType() {
        return Type;
    }

    public String getCommodityId() {
        return CommodityId;
    }

    public String getShopId() {
        return ShopId;
    }

    public String getCommodityCount() {
        return CommodityCount;
    }

    public void setCommodityCount(String CommodityCount) {
        this.CommodityCount = CommodityCount;
    }

    public String getColor() {
        return Color;
    }

    public String getSize() {
        return Size;
    }

    public String getCommodityPrice() {
        return CommodityPrice;
    }

    public String getCommodityName() {
        return CommodityName;
    }

    public String getCommodityImg() {
        return CommodityImg;
    }
}
