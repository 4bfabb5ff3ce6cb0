/*
 * Describes one order inside a create-order request: buyer name and address, shop id, several
 * amount strings, coupon, notes, freight and a list of line items. Every money value is kept as a
 * string, so any arithmetic or formatting happens wherever these objects are filled in or read. It
 * implements Serializable, which lets it travel through a Bundle or Intent. Its line items are
 * Serializable too, and the default ArrayList keeps the list serializable.
 */
package com.zl.maibao.entity.json;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateOrderEntity implements Serializable {

    public String Type;

    public String ShopId;//店主Id

    public String UserName;

    public String UserAddress;


    /**
     * Held as text like the other amounts; nothing in this class checks it against PayAmount,
     * DiscountAmount, QBAmount or Freight.
     */
    public String Amount;

    public String PayAmount;//支付金额

    //扣除钱宝
    public String QBAmount;

    public String DiscountAmount;//优惠金额

    public String UserCouponId;

    public String Notes; //备注

    /**
     * The spelling orederWlType is shared by the field, getter and setter, so under field-based
     * serialization the key is orederWlType.
     */
    public String orederWlType;

    /**
     * Starts as an empty list so callers can add details without a null check; setOrderDetails can
     * still replace it with null.
     */
    public List<OrderDetailJsonEntity> OrderDetails = new ArrayList<>();   //订单详情实体列表

    public String Freight;//运费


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

    public String getNotes() {
        return Notes;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    public String getOrederWlType() {
        return orederWlType;
    }

    public void setOrederWlType(String orederWlType) {
        this.orederWlType = orederWlType;
    }

    public List<OrderDetailJsonEntity> getOrderDetails() {
        return OrderDetails;
    }

    public void setOrderDetails(List<OrderDetailJsonEntity> orderDetails) {
        OrderDetails = orderDetails;
    }

    public String getFreight() {
        return Freight;
    }

    public void setFreight(String freight) {
        Freight = freight;
    }
}
