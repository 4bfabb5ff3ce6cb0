/*
 * Wraps a single String money value, which Gson maps from the JSON key money through
 * @SerializedName.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;

public class RedSuccessEntity {
    @SerializedName("money")
    public String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
