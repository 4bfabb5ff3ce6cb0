/*
 * Gson-mapped selectable coupon: an id, an owner user id, the spend threshold FullMoney, the
 * ReduceMoney discount and the IsUser flag, all strings, plus a canSelect boolean. For a coupon
 * with FullMoney "100" and ReduceMoney "10", both values must be parsed before comparing them
 * against an amount.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;
import com.zl.maibao.listfragment.BaseSelectEntity;

/**
 * <p>
 * 描述：优惠卷列表
 */
public class CouponListEntity extends BaseSelectEntity {

    /**
     * Id : 编号
     * UserId : 用户编号
     * FullMoney : 消费金额
     * ReduceMoney : 减免
     * IsUser : 是否使用
     */

    @SerializedName("Id")
    public String Id;
    @SerializedName("UserId")
    public String UserId;
    @SerializedName("FullMoney")
    public String FullMoney;
    @SerializedName("ReduceMoney")
    public String ReduceMoney;
    @SerializedName("IsUser")
    public String IsUser;
    /**
     * canSelect has no annotation, so Gson fills it only from a JSON key named canSelect;
     * otherwise it stays false until code sets it.
     */
    public boolean canSelect;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getFullMoney() {
        return FullMoney;
    }

    public void setFullMoney(String FullMoney) {
        this.FullMoney = FullMoney;
    }

    public String getReduceMoney() {
        return ReduceMoney;
    }

    public void setReduceMoney(String ReduceMoney) {
        this.ReduceMoney = ReduceMoney;
    }

    public String getIsUser() {
        return IsUser;
    }

    public void setIsUser(String IsUser) {
        this.IsUser = IsUser;
    }
}
