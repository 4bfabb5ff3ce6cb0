/*
 * Describes one commodity record read from JSON through Gson's SerializedName keys, with every
 * value, including prices, counts and times, kept as a string. Each key matches its field name, so
 * the annotations pin the JSON names even if fields are renamed. Fields are public and duplicated
 * by plain accessors. No constructor sets an adapter type, leaving MixEntity's own starting value.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;
import com.zl.maibao.listfragment.MixEntity;

public class HotListEntity extends MixEntity {
    /**
     * Absent keys leave the field null rather than empty, so each getter can return null.
     */
    @SerializedName("Id")
    public String Id;
    @SerializedName("CommodityParam")
    public String CommodityParam;
    @SerializedName("Marks")
    public String Marks;
    @SerializedName("Name")
    public String Name;
    @SerializedName("Number")
    public String Number;
    @SerializedName("Introduction")
    public String Introduction;
    @SerializedName("Type")
    public String Type;
    /**
     * Five separate price strings are kept side by side; this class never picks one or compares
     * them, so the caller decides which is shown.
     */
    @SerializedName("OriginalPrice")
    public String OriginalPrice;
    @SerializedName("Price")
    public String Price;
    @SerializedName("MemberPrice")
    public String MemberPrice;
    @SerializedName("AgentPrice")
    public String AgentPrice;
    @SerializedName("PurchasePrice")
    public String PurchasePrice;
    /**
     * Sales and Stock are text, not numbers: "0", "" and null are distinct values here, and
     * arithmetic needs explicit parsing with its format errors handled.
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
    @SerializedName("Sort")
    public String Sort;
    /**
     * Kept exactly as the source sent it; no date parsing or time zone handling happens in this
     * class.
     */
    @SerializedName("CreateTime")
    public String CreateTime;
    /**
     * The only key starting with a lower-case letter, so the JSON must send shopId, not ShopId,
     * for this field to be filled; the accessors still use the usual getShopId form.
     */
    @SerializedName("shopId")
    public String shopId;


    /**
     * The price accessors come first but behave like the rest: plain reads and writes of the
     * public field with no validation.
     */
    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getCommodityParam() {
        return CommodityParam;
    }

    public void setCommodityParam(String commodityParam) {
        CommodityParam = commodityParam;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getOriginalPrice() {
        return OriginalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        OriginalPrice = originalPrice;
    }

    public String getMemberPrice() {
        return MemberPrice;
    }

    public void setMemberPrice(String memberPrice) {
        MemberPrice = memberPrice;
    }

    public String getAgentPrice() {
        return AgentPrice;
    }

    public void setAgentPrice(String agentPrice) {
        AgentPrice = agentPrice;
    }

    public String getPurchasePrice() {
        return PurchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        PurchasePrice = purchasePrice;
    }

    public String getSales() {
        return Sales;
    }

    public void setSales(String sales) {
        Sales = sales;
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

    public void setStock(String stock) {
        Stock = stock;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getCommodityDetail() {
        return CommodityDetail;
    }

    public void setCommodityDetail(String commodityDetail) {
        CommodityDetail = commodityDetail;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getSort() {
        return Sort;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getMarks() {
        return Marks;
    }

    public void setMarks(String marks) {
        Marks = marks;
    }


    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
