/*
 * Models one order and its line items as Gson decodes them from JSON, where each @SerializedName
 * string must match the server's key exactly, in spelling and case. Every order value is kept as a
 * String, including amounts, times, counts and states, so any arithmetic or comparison needs
 * parsing by the caller. The OrderDetails list nests OrderGoodEntity rows, one per item, and both
 * classes extend MixEntity so they can sit in a shared list type. The getters and setters only
 * read and write the public fields, and no method checks or converts a value.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;
import com.zl.maibao.listfragment.MixEntity;

import java.util.List;

/**
 * The fields are public and also have accessors, and both paths reach the same storage, so a value
 * set one way is seen the other way.
 */
public class OrderListEntity extends MixEntity {
    @SerializedName("ContacterTel")
    public String ContacterTel;
    @SerializedName("ShopId")
    public String ShopId;
    @SerializedName("UserName")
    public String UserName;
    @SerializedName("DiscountAmount")
    public String DiscountAmount;
    @SerializedName("UserId")
    public String UserId;
    @SerializedName("Type")
    public String Type;
    /**
     * When the JSON has no such key this stays null, because Gson leaves absent keys at the Java
     * default, so callers that iterate it should allow for null.
     */
    @SerializedName("OrderDetails")
    public List<OrderGoodEntity> OrderDetails;
    /**
     * State and StateName are stored independently, and nothing in this class keeps them
     * consistent.
     */
    @SerializedName("StateName")
    public String StateName;
    @SerializedName("Notes")
    public String Notes;
    @SerializedName("WLType")
    public String WLType;
    @SerializedName("ContacterName")
    public String ContacterName;
    @SerializedName("DeliverGoodsTime")
    public String DeliverGoodsTime;
    @SerializedName("CreateTime")
    public String CreateTime;
    @SerializedName("Number")
    public String Number;
    /**
     * The key string and the field share this spelling, while the nested items use OrderDetailId,
     * so the two are separate values.
     */
    @SerializedName("OrederDetailId")
    public String OrederDetailId;
    @SerializedName("Id")
    public String Id;
    @SerializedName("PayMentTime")
    public String PayMentTime;
    @SerializedName("WLNumber")
    public String WLNumber;
    @SerializedName("OrderCommdityCount")
    public String OrderCommdityCount;
    @SerializedName("ShopName")
    public String ShopName;
    @SerializedName("QBAmount")
    public String QBAmount;
    @SerializedName("DealTime")
    public String DealTime;
    @SerializedName("SourceNumber")
    public String SourceNumber;
    @SerializedName("PayAmount")
    public String PayAmount;
    @SerializedName("UserCouponId")
    public String UserCouponId;
    @SerializedName("ShopAddress")
    public String ShopAddress;
    @SerializedName("State")
    public String State;
    @SerializedName("UserAddress")
    public String UserAddress;
    @SerializedName("SourceType")
    public String SourceType;
    @SerializedName("Amount")
    public String Amount;
    /**
     * It has no annotation and no method in this class touches it, so it starts as false until
     * other code sets it.
     */
    public boolean isDaiZiTi;
    /**
     * Java names are case-sensitive, so this int is a different field from the String SourceType,
     * and getSourceType and setSourceType work only on the String.
     */
    public int sourceType;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getOrederDetailId() {
        return OrederDetailId;
    }

    public void setOrederDetailId(String orederDetailId) {
        OrederDetailId = orederDetailId;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserAddress() {
        return UserAddress;
    }

    public void setUserAddress(String userAddress) {
        UserAddress = userAddress;
    }

    public String getContacterName() {
        return ContacterName;
    }

    public void setContacterName(String contacterName) {
        ContacterName = contacterName;
    }

    public String getContacterTel() {
        return ContacterTel;
    }

    public void setContacterTel(String contacterTel) {
        ContacterTel = contacterTel;
    }

    /**
     * Amount, PayAmount, QBAmount and DiscountAmount are separate strings, and this class never
     * derives one from the others.
     */
    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getPayAmount() {
        return PayAmount;
    }

    public void setPayAmount(String payAmount) {
        PayAmount = payAmount;
    }

    public String getQBAmount() {
        return QBAmount;
    }

    /**
     * The parameter has the field's own name, so this. is required; without it the assignment
     * would only overwrite the parameter.
     */
    public void setQBAmount(String QBAmount) {
        this.QBAmount = QBAmount;
    }

    public String getDiscountAmount() {
        return DiscountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        DiscountAmount = discountAmount;
    }

    public String getUserCouponId() {
        return UserCouponId;
    }

    public void setUserCouponId(String userCouponId) {
        UserCouponId = userCouponId;
    }

    /**
     * Returns the String SourceType, not the int sourceType field.
     */
    public String getSourceType() {
        return SourceType;
    }

    public void setSourceType(String sourceType) {
        SourceType = sourceType;
    }

    public String getSourceNumber() {
        return SourceNumber;
    }

    public void setSourceNumber(String sourceNumber) {
        SourceNumber = sourceNumber;
    }

    public String getDealTime() {
        return DealTime;
    }

    public void setDealTime(String dealTime) {
        DealTime = dealTime;
    }

    public String getDeliverGoodsTime() {
        return DeliverGoodsTime;
    }

    public void setDeliverGoodsTime(String deliverGoodsTime) {
        DeliverGoodsTime = deliverGoodsTime;
    }

    public String getPayMentTime() {
        return PayMentTime;
    }

    public void setPayMentTime(String payMentTime) {
        PayMentTime = payMentTime;
    }

    public String getNotes() {
        return Notes;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    public String getWLType() {
        return WLType;
    }

    /**
     * This uses the same shadowing as setQBAmount: this. selects the field over the WLType
     * parameter.
     */
    public void setWLType(String WLType) {
        this.WLType = WLType;
    }

    public String getWLNumber() {
        return WLNumber;
    }

    /**
     * this. selects the field over the same-named parameter.
     */
    public void setWLNumber(String WLNumber) {
        this.WLNumber = WLNumber;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    /**
     * Returns the stored list itself, so edits made by the caller change this order's details.
     */
    public List<OrderGoodEntity> getOrderDetails() {
        return OrderDetails;
    }

    public void setOrderDetails(List<OrderGoodEntity> orderDetails) {
        OrderDetails = orderDetails;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    /**
     * It is declared as a non-static inner class, so creating one with new needs an enclosing
     * OrderListEntity instance. Each row holds one item's id, amount, name, count, colour, size
     * and image.
     */
    public class OrderGoodEntity extends MixEntity {

        @SerializedName("OrderDetailId")
        public String OrderDetailId;
        @SerializedName("CommodityAmount")
        public String CommodityAmount;
        @SerializedName("CommodityName")
        public String CommodityName;
        /**
         * The quantity arrives as text, like every other value in these classes.
         */
        @SerializedName("CommodityCount")
        public String CommodityCount;
        @SerializedName("CommodityId")
        public String CommodityId;
        @SerializedName("Color")
        public String Color;
        @SerializedName("CommodityImg")
        public String CommodityImg;
        @SerializedName("Size")
        public String Size;

        public String getOrderDetailId() {
            return OrderDetailId;
        }

        public void setOrderDetailId(String orderDetailId) {
            OrderDetailId = orderDetailId;
        }

        public String getCommodityId() {
            return CommodityId;
        }

        public void setCommodityId(String commodityId) {
            CommodityId = commodityId;
        }

        public String getCommodityCount() {
            return CommodityCount;
        }

        public void setCommodityCount(String commodityCount) {
            CommodityCount = commodityCount;
        }

        public String getCommodityAmount() {
            return CommodityAmount;
        }

        public void setCommodityAmount(String commodityAmount) {
            CommodityAmount = commodityAmount;
        }

        public String getCommodityName() {
            return CommodityName;
        }

        public void setCommodityName(String commodityName) {
            CommodityName = commodityName;
        }

        public String getColor() {
            return Color;
        }

        public void setColor(String color) {
            Color = color;
        }

        public String getSize() {
            return Size;
        }

        public void setSize(String size) {
            Size = size;
        }
    }
}
