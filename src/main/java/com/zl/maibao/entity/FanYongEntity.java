/*
 * Holds a title and an amount, both read as strings from the Title and Money keys, so arithmetic
 * on Money needs parsing first.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * 描述：返佣
 */
public class FanYongEntity {

    /**
     * Title : 名称
     * Money : 金额
     */

    @SerializedName("Title")
    public String Title;
    @SerializedName("Money")
    public String Money;

    public String getTitle() {
        return Title;
    }

    public String getMoney() {
        return Money;
    }
}
