/*
 * Holds one category id from the Id key; Serializable, so it can go through Java serialization
 * whole.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * <p>
 * 描述：A、B、C套餐分类
 */
public class HomeAbcEntity implements Serializable {

    /**
     * Id : 分类编号
     */

    @SerializedName("Id")
    public String Id;

    public String getId() {
        return Id;
    }
}
