/*
 * Holds a name, phone and address in lower-case fields with getters and setters and no
 * @SerializedName; all start null until set.
 */
package com.zl.maibao.entity;

import com.zl.maibao.listfragment.MixEntity;

/**
 * <p>
 * 描述：订单详情收货地址
 */
public class DetailAddressEntity extends MixEntity {
    public String name;
    public String tel;
    public String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
