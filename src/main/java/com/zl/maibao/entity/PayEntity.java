/*
 * Carries three String values for a payment: an order id, an order main number and a pay amount.
 * Each can be read through its public field or a getter and written through a setter. The fields
 * have no Gson annotation.
 */
package com.zl.maibao.entity;

public class PayEntity {

    public String OrderId;
    public String OrderMainNumber;
    public String OrderMainPayAmount;

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public String getOrderMainNumber() {
        return OrderMainNumber;
    }

    public void setOrderMainNumber(String OrderMainNumber) {
        this.OrderMainNumber = OrderMainNumber;
    }

    public String getOrderMainPayAmount() {
        return OrderMainPayAmount;
    }

    public void setOrderMainPayAmount(String OrderMainPayAmount) {
        this.OrderMainPayAmount = OrderMainPayAmount;
    }
}
