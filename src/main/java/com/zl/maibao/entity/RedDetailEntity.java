/*
 * Holds one red packet record, amount and time read as strings from the Money and CreateTime keys,
 * as a MixEntity.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;
import com.zl.maibao.listfragment.MixEntity;

/**
 * <p>
 * 描述：红包领取明细
 */
public class RedDetailEntity extends MixEntity {

    /**
     * Money : 金额
     * CreateTime : 领取时间
     */

    @SerializedName("Money")
    public String Money;
    @SerializedName("CreateTime")
    public String CreateTime;

    public String getMoney() {
        return Money;
    }

    public String getCreateTime() {
        return CreateTime;
    }
}
