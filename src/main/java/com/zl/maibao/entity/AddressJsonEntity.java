/*
 * Holds one region entry, id and name read from the Id and Name keys, as a MixEntity built with
 * its no-argument constructor.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;
import com.zl.maibao.listfragment.MixEntity;

/**
 * <p>
 * 描述：省市区
 */
public class AddressJsonEntity extends MixEntity {

    /**
     * Id : 编号
     * Name : 名称
     */

    @SerializedName("Id")
    public String Id;
    @SerializedName("Name")
    public String Name;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }
}
