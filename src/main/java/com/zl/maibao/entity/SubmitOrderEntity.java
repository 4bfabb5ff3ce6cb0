/*
 * Gathers what a submit-order row shows: the chosen goods, a delivery address and a second pickup
 * address, the stores involved, the item count, and money strings for goods, freight, coupon and
 * the amount to pay. It also holds a coupon, a tip and the hasSelf flag. It extends MixEntity so
 * it can join a mixed list. The accessors only store and return references, and no method computes
 * a total or keeps the money strings consistent.
 */
package com.zl.maibao.entity;

import com.zl.maibao.listfragment.MixEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubmitOrderEntity extends MixEntity {
    public List<ShopListEntity> goodList;
    public AddressEntity addressEntity;
    public int count;
    public String money, wlMoney, couponMoney, payMoney;
    public AddressEntity addressEntity1;// 自提地址
    /**
     * This starts as an empty list rather than null, so readers can iterate it before any setter
     * runs, although setStoreListEntity can still replace it with null.
     */
    public List<StoreListEntity> storeListEntity = new ArrayList<>();

    /**
     * It is never initialised here, so it is null until assigned, and this class gives it no
     * accessor.
     */
    public HashMap<String, SubmitOrderTotalEntity> selectTotalMap;

    public String tip;// 配送日期
    public CouponListEntity couponEntity;// 优惠券
    public boolean hasSelf;// 是否有自提


    public List<ShopListEntity> getGoodList() {
        return goodList;
    }

    public void setGoodList(List<ShopListEntity> goodList) {
        this.goodList = goodList;
    }

    public AddressEntity getAddressEntity() {
        return addressEntity;
    }

    public void setAddressEntity(AddressEntity addressEntity) {
        this.addressEntity = addressEntity;
    }

    public List<StoreListEntity> getStoreListEntity() {
        return storeListEntity;
    }

    public void setStoreListEntity(List<StoreListEntity> storeListEntity) {
        this.storeListEntity = storeListEntity;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public CouponListEntity getCouponEntity() {
        return couponEntity;
    }

    public void setCouponEntity(CouponListEntity couponEntity) {
        this.couponEntity = couponEntity;
    }

    public boolean isHasSelf() {
        return hasSelf;
    }

    public void setHasSelf(boolean hasSelf) {
        this.hasSelf = hasSelf;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public AddressEntity getAddressEntity1() {
        return addressEntity1;
    }

    public void setAddressEntity1(AddressEntity addressEntity1) {
        this.addressEntity1 = addressEntity1;
    }
}
