/*
 * Holds the subtotal row of the order-confirmation list. It is a MixEntity built with the fixed
 * value 32, and its money strings, item count and delivery type are filled through setters after
 * construction.
 */
package com.zl.maibao.entity;

import com.zl.maibao.listfragment.MixEntity;

/**
 * <p>
 * 描述：确认订单小计（type 0快递 1门店自提）
 */
public class SubmitOrderTotalEntity extends MixEntity {
    public String money;
    public String wlMoney;
    public String payMoney;
    public String tip;
    /**
     * count and type are ints, so both read 0 until they are set. An untouched type therefore
     * already matches the 0 case.
     */
    public int count;
    public int type;

    public SubmitOrderTotalEntity() {
        super(32);
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getWlMoney() {
        return wlMoney;
    }

    public void setWlMoney(String wlMoney) {
        this.wlMoney = wlMoney;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
