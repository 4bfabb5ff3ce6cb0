/*
 * Holds one store column read from JSON: the Id, Name, Img and Type keys fill the public string
 * fields, and a store id is added by the app. Because it extends MixEntity, it can sit in mixed
 * lists.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;
import com.zl.maibao.listfragment.MixEntity;

/**
 * <p>
 * 描述：门店栏目
 */
public class ShopColumnEntity extends MixEntity {

    /**
     * Id : 栏目编号
     * Name : 栏目名称
     * Img : 图片
     * Type : 类型 1商品列表 2商品详情 3图文
     * shopId : 本地字段，门店编号
     */

    @SerializedName("Id")
    public String Id;
    @SerializedName("Name")
    public String Name;
    @SerializedName("Img")
    public String Img;
    @SerializedName("Type")
    public String Type;
    /**
     * This field has no SerializedName, so it is normally filled through setShopId after parsing,
     * unless the JSON holds a key spelled exactly shopId.
     */
    public String shopId;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getImg() {
        return Img;
    }

    public String getType() {
        return Type;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
