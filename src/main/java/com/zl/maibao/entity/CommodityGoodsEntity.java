/*
 * Gson-mapped product for a mixed list, with the same kind of string fields as CollectListEntity:
 * identity, text, price tiers, sales, stock, image, state, sort and parameters, plus the
 * user-favourite and shop ids. Fields are filled from the JSON keys in their @SerializedName,
 * accessors wrap most of them, and sourceType is a plain field with no annotation. Java's implicit
 * constructor calls MixEntity's no-argument constructor.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;
import com.zl.maibao.listfragment.MixEntity;

public class CommodityGoodsEntity extends MixEntity {


    /**
     * Id : 编号
     * Name : 名称
     * Introduction : 简介
     * Type : 类型
     * Sales : 销量
     * DY : 点赞
     * Stock : 库存
     * ImageUrl : 图片路径
     * CommodityDetail : 商品详情
     * State : 商品状态
     * Sort : 排序
     * OriginalPrice : 原价
     * MemberPrice : 会员价
     * AgentPrice : 代理价
     * PurchasePrice : 采购价
     * CommodityParam : 商品参数
     */

    @SerializedName("Id")
    public String Id;
    @SerializedName("Name")
    public String Name;
    @SerializedName("Introduction")
    public String Introduction;
    @SerializedName("Type")
    public String Type;
    /**
     * Sales, DY and Stock are strings, and "9" sorts after "50" as text, so parse them before
     * checking stock or ranking by sales.
     */
    @SerializedName("Sales")
    public String Sales;
    @SerializedName("DY")
    public String DY;
    @SerializedName("Stock")
    public String Stock;
    @SerializedName("ImageUrl")
    public String ImageUrl;
    @SerializedName("CommodityDetail")
    public String CommodityDetail;
    @SerializedName("State")
    public String State;
    /**
     * Sort is a string, so "10" orders before "2" unless the values are parsed.
     */
    @SerializedName("Sort")
    public String Sort;
    /**
     * The price tiers are separate strings; nothing here chooses among them, so code showing a
     * price must pick OriginalPrice, MemberPrice, AgentPrice, PurchasePrice or Price itself.
     */
    @SerializedName("OriginalPrice")
    public String OriginalPrice;
    @SerializedName("MemberPrice")
    public String MemberPrice;
    @SerializedName("AgentPrice")
    public String AgentPrice;
    @SerializedName("PurchasePrice")
    public String PurchasePrice;
    @SerializedName("CommodityParam")
    public String CommodityParam;
    /**
     * Price, UserCollentionId and ShopId sit outside the field notes above; only Price has a
     * getter and setter, so the other two are reached as public fields.
     */
    @SerializedName("Price")
    public String Price;
    /**
     * This key spelling, UserCollentionId, matches the one in CollectListEntity.
     */
    @SerializedName("UserCollentionId")
    public String UserCollentionId;
    @SerializedName("ShopId")
    public String ShopId;

    /**
     * The setter assigns without this. because its parameter is the lower-case price, unlike the
     * other setters.
     */
    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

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

    public String getCommodityParam() {
        return CommodityParam;
    }

    public void setCommodityParam(String CommodityParam) {
        this.CommodityParam = CommodityParam;
    }

    public String sourceType;
}
