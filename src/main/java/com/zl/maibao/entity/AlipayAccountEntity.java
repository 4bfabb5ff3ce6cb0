/*
 * Holds one account id from the Id key; Serializable, so instances can go through Java
 * serialization whole.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * <p>
 * 描述：支付宝、微信账号
 */
public class AlipayAccountEntity implements Serializable {

    /**
     * Id : 编号
     */

    @SerializedName("Id")
    public String Id;

    public String getId() {
        return Id;
    }
}
