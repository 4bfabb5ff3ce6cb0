/*
 * Wraps the user's balance from the Money JSON key, kept as a string rather than a number.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * 描述：用户余额
 */
public class UserMoneyEntity {

    /**
     * Money : 余额
     */

    @SerializedName("Money")
    public String Money;

    public String getMoney() {
        return Money;
    }
}
