/*
 * Holds one shipping address row: Id, name, phone and detail come from the named JSON keys.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;
import com.zl.maibao.listfragment.BaseSelectEntity;

/**
 * <p>
 * 描述：收货地址列表
 */
public class AddressEntity extends BaseSelectEntity {

    /**
     * Id : 编号
     * Name : 收货人
     * Tel : 联系电话
     * AddressDetail : 详细地址
     * canSelect : 本地字段，列表是否用于选择地址
     */

    @SerializedName("Id")
    public String Id;
    @SerializedName("Name")
    public String Name;
    @SerializedName("Tel")
    public String Tel;
    @SerializedName("AddressDetail")
    public String AddressDetail;
    /**
     * Not annotated like the others; it starts false and is switched by setCanSelect when the list
     * is used for choosing an address.
     */
    public boolean canSelect;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getTel() {
        return Tel;
    }

    public String getAddressDetail() {
        return AddressDetail;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }
}
