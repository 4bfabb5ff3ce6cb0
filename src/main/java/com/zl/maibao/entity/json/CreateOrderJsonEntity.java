/*
 * Top-level create-order payload: a user id, totals for the whole request and a list of order
 * entries, each entry carrying its own shop id and amounts. It is Serializable like its nested
 * types, so the whole object graph can be written out together.
 */
package com.zl.maibao.entity.json;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateOrderJsonEntity implements Serializable {

    public String UserId;//用户id
    public String DiscountAmount;//优惠总金额

    public String Amount;//总金额

    public String PayAmount;//支付总金额

    //扣除钱宝
    public String QBAmount;

    /**
     * Non-null and empty by default; the totals above are not recomputed when entries are added to
     * or removed from this list.
     */
    public List<CreateOrderEntity> createOrder0 = new ArrayList<>();       // 创建订单实体列表

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getDiscountAmount() {
        return DiscountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        DiscountAmount = discountAmount;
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

    public List<CreateOrderEntity> getCreateOrder0() {
        return createOrder0;
    }

    public void setCreateOrder0(List<CreateOrderEntity> createOrder0) {
        this.createOrder0 = createOrder0;
    }
}
