/*
 * Holds one order with its header values and a list of OrderDetailsBean lines; every value except
 * that list is a string. Fields are private and carry no serialization annotations, so any
 * reflection-based mapping has to match the names exactly as written, including their
 * capitalisation. Every accessor is a plain read or write with no validation. Setters keep the
 * reference they are given, so a list passed to setOrderDetails is shared with the caller. No
 * constructor sets an adapter type on either class.
 */
package com.zl.maibao.entity;

import com.zl.maibao.listfragment.MixEntity;

import java.util.List;

public class OrderDetailEntity extends MixEntity {
    /**
     * OrderNumber, Id and OrederDetailId are three independent strings; nothing here links them or
     * checks that any is present, and an unset one reads as null.
     */
    private String OrderNumber;
    private String Id;
    private String OrederDetailId;
    private String Type;
    private String ShopId;
    private String UserId;
    private String UserName;
    private String UserAddress;
    private String ContacterName;
    private String ContacterTel;
    /**
     * The money values Amount, PayAmount, QBAmount, DiscountAmount and Freight are stored as
     * separate strings. The class computes none of them from the others, so any total shown must
     * come from the source or the caller.
     */
    private String Amount;
    /**
     * Held as a string and not tied to the size of OrderDetails, so the two can disagree without
     * anything here noticing.
     */
    private String OrderCommdityCount;
    private String PayAmount;
    private String QBAmount;
    private String DiscountAmount;
    private String UserCouponId;
    private String SourceType;
    private String SourceNumber;
    /**
     * The three time fields and CreateTime keep whatever text was set; no parsing, ordering or
     * time zone rule is applied here.
     */
    private String DealTime;
    private String DeliverGoodsTime;
    private String PayMentTime;
    private String Notes;
    /**
     * WLType and WLTypeName, like State and StateName, are stored independently, so setting one
     * does not update its partner.
     */
    private String WLType;
    private String WLNumber;
    private String State;
    private String CreateTime;
    /**
     * Null until set; the getter returns the stored list itself, so changes made through it are
     * seen by this order.
     */
    private List<OrderDetailsBean> OrderDetails;
    private String WLTypeName;
    private String StateName;
    private String Freight;

    public String getOrderCommdityCount() {
        return OrderCommdityCount;
    }

    public void setOrderCommdityCount(String orderCommdityCount) {
        OrderCommdityCount = orderCommdityCount;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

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

    public void setWLType(String WLType) {
        this.WLType = WLType;
    }

    public String getWLNumber() {
        return WLNumber;
    }

    public void setWLNumber(String WLNumber) {
        this.WLNumber = WLNumber;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public List<OrderDetailsBean> getOrderDetails() {
        return OrderDetails;
    }

    public void setOrderDetails(List<OrderDetailsBean> orderDetails) {
        OrderDetails = orderDetails;
    }

    public String getWLTypeName() {
        return WLTypeName;
    }

    public void setWLTypeName(String WLTypeName) {
        this.WLTypeName = WLTypeName;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public String getFreight() {
        return Freight;
    }

    public void setFreight(String freight) {
        Freight = freight;
    }

    /**
     * Describes one line of the order, with its own ids, count, amount and display values as
     * strings. It is a static nested class, so it can be created without an outer
     * OrderDetailEntity instance.
     */
    public static class OrderDetailsBean extends MixEntity {
        /**
         * This OrderDetailId belongs to the line and is a separate field from the outer
         * OrederDetailId; nothing copies one into the other.
         */
        private String OrderDetailId;
        private String CommodityId;
        /**
         * CommodityCount and CommodityAmount are text. This class does not fix whether the amount
         * is per unit or for the whole line, and any multiplication needs parsing first.
         */
        private String CommodityCount;
        private String CommodityAmount;
        private String CommodityTypeName;
        private String CommodityName;
        /**
         * Color and Size are free strings and stay null if never set.
         */
        private String Color;
        private String Size;
        /**
         * CommodityImg keeps the string as given; this class neither loads nor checks it.
         */
        private String CommodityImg;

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

        public String getCommodityTypeName() {
            return CommodityTypeName;
        }

        public void setCommodityTypeName(String commodityTypeName) {
            CommodityTypeName = commodityTypeName;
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

        public String getCommodityImg() {
            return CommodityImg;
        }

        public void setCommodityImg(String commodityImg) {
            CommodityImg = commodityImg;
        }
    }
}
