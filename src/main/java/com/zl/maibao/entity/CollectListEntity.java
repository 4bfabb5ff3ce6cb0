/*
 * Gson-mapped favourite item for a mixed list: product identity, text, several price tiers, sales
 * and stock figures, an image, state, sort order and the user-favourite and shop ids. Every field
 * is a string read from the JSON key in its @SerializedName, and each has a matching getter and
 * setter over the public field. It declares no constructor, so Java's implicit one calls
 * MixEntity's no-argument constructor.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;
import com.zl.maibao.listfragment.MixEntity;

public class CollectListEntity extends MixEntity {


    /**
     * Id : 编号
     * Name : 名称
     * Number : 编号
     * Introduction : 简介
     * Type : 类型
     * OriginalPrice : 原价
     * MemberPrice : 会员价格
     * AgentPrice : 代理价格
     * PurchasePrice : 采购价格
     * Price : 价格
     * Sales : 销量
     * DY : 点赞
     * Stock : 库存
     * ImageUrl : 图片路径
     * CommodityDetail : 商品详情
     * State : 状态
     * Sort : 排序
     * CommodityParam : 商品参数
     * UserCollentionId : 用户收藏编号
     * ShopId : 商家编号
     */

    @SerializedName("Id")
    public String Id;
    @SerializedName("Name")
    public String Name;
    /**
     * Number comes from a separate key from Id; the class treats the two as unrelated values.
     */
    @SerializedName("Number")
    public String Number;
    @SerializedName("Introduction")
    public String Introduction;
    @SerializedName("Type")
    public String Type;
    /**
     * OriginalPrice, MemberPrice, AgentPrice, PurchasePrice and Price are independent strings;
     * this class picks none of them, so the caller decides which tier to show.
     */
    @SerializedName("OriginalPrice")
    public String OriginalPrice;
    @SerializedName("MemberPrice")
    public String MemberPrice;
    @SerializedName("AgentPrice")
    public String AgentPrice;
    @SerializedName("PurchasePrice")
    public String PurchasePrice;
    @SerializedName("Price")
    public String Price;
    /**
     * Sales, DY and Stock are strings, so "120" must be parsed before comparing; a missing key
     * leaves the field null, and Integer.parseInt(null) throws.
     */
    @SerializedName("Sales")
    public String Sales;
    @SerializedName("DY")
    public String DY;
    @SerializedName("Stock")
    public String Stock;
    /**
     * ImageUrl is stored as given; nothing here splits or resolves it.
     */
    @SerializedName("ImageUrl")
    public String ImageUrl;
    /**
     * CommodityDetail and CommodityParam are kept as raw strings; any content inside them is left
     * for the caller to interpret.
     */
    @SerializedName("CommodityDetail")
    public String CommodityDetail;
    @SerializedName("State")
    public String State;
    /**
     * Sort is a string, so sorting by it compares text: "10" comes before "9" unless the values
     * are parsed first.
     */
    @SerializedName("Sort")
    public String Sort;
    @SerializedName("CommodityParam")
    public String CommodityParam;
    /**
     * The field keeps the key's spelling; the JSON must send UserCollentionId exactly, or the
     * field stays null.
     */
    @SerializedName("UserCollentionId")
    public String UserCollentionId;
    /**
     * ShopId comes from its own key and is unrelated to Id in this class.
     */
    @SerializedName("ShopId")
    public String ShopId;

    /**
     * The accessors below only read or write the public fields, so direct field access and the
     * getters see the same value.
     */
    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String Number) {
        this.Number = Number;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String Introduction) {
        this.Introduction = Introduction;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getOriginalPrice() {
        return OriginalPrice;
    }

    public void setOriginalPrice(String OriginalPrice) {
        this.OriginalPrice = OriginalPrice;
    }

    public String getMemberPrice() {
        return MemberPrice;
    }

    public void setMemberPrice(String MemberPrice) {
        this.MemberPrice = MemberPrice;
    }

    public String getAgentPrice() {
        return AgentPrice;
    }

    public void setAgentPrice(String AgentPrice) {
        this.AgentPrice = AgentPrice;
    }

    public String getPurchasePrice() {
        return PurchasePrice;
    }

    public void setPurchasePrice(String PurchasePrice) {
        this.PurchasePrice = PurchasePrice;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getSales() {
        return Sales;
    }

    public void setSales(String Sales) {
        this.Sales = Sales;
    }

    public String getDY() {
        return DY;
    }

    public void setDY(String DY) {
        this.DY = DY;
    }

    public String getStock() {
        return Stock;
    }

    public void setStock(String Stock) {
        this.Stock = Stock;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public String getCommodityDetail() {
        return CommodityDetail;
    }

    public void setCommodityDetail(String CommodityDetail) {
        this.CommodityDetail = CommodityDetail;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    public String getSort() {
        return Sort;
    }

    public void setSort(String Sort) {
        this.Sort = Sort;
    }

    public String getCommodityParam() {
        return CommodityParam;
    }

    public void setCommodityParam(String CommodityParam) {
        this.CommodityParam = CommodityParam;
    }

    public String getUserCollentionId() {
        return UserCollentionId;
    }

    public void setUserCollentionId(String UserCollentionId) {
        this.UserCollentionId = UserCollentionId;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String ShopId) {
        this.ShopId = ShopId;
    }
}
