/*
 * Holds one bank choice, its code from the Value key and its name from Name, as a MixEntity; it
 * has no setters.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;
import com.zl.maibao.listfragment.MixEntity;

/**
 * <p>
 * 描述：开户银行
 */
public class BankEntity extends MixEntity {

    /**
     * Value : 银行编号
     * Name : 银行名称
     */

    @SerializedName("Value")
    public String Value;
    @SerializedName("Name")
    public String Name;

    public String getValue() {
        return Value;
    }

    public String getName() {
        return Name;
    }
}
