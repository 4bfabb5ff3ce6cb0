/*
 * Holds red packet state: total amount, packet id and status, all strings read from the named
 * keys.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * 描述：红包活动
 */
public class RedActivityEntity {

    /**
     * AllMoney : 已领取金额
     * RedEnvelopeId : 红包编号
     * Type : 领取状态
     */

    @SerializedName("AllMoney")
    public String AllMoney;
    @SerializedName("RedEnvelopeId")
    public String RedEnvelopeId;
    /**
     * Status arrives as a string, so checks must compare strings.
     */
    @SerializedName("Type")
    public String Type;

    public String getAllMoney() {
        return AllMoney;
    }

    public String getRedEnvelopeId() {
        return RedEnvelopeId;
    }

    public String getType() {
        return Type;
    }
}
