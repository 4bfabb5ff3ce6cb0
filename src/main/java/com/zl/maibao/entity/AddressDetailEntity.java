/*
 * Gson fills the public fields of one shipping address from the JSON keys given in each
 * @SerializedName. Getters cover the names, phone and detail text. A field whose key is absent
 * keeps its null default.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * 描述：收货地址详情
 */
public class AddressDetailEntity {

    /**
     * Name : 收货人
     * Tel : 联系电话
     * ProvinceId/CityId/AreaId : 省市区编号
     * Province/City/Area : 省市区名称
     * AddressDetail : 详细地址
     */

    @SerializedName("Name")
    public String Name;
    @SerializedName("Tel")
    public String Tel;
    @SerializedName("Province")
    public String Province;
    @SerializedName("City")
    public String City;
    @SerializedName("Area")
    public String Area;
    @SerializedName("AddressDetail")
    public String AddressDetail;
    /**
     * The three region ids are read with the names but have no getters, so callers read these
     * public fields directly.
     */
    @SerializedName("ProvinceId")
    public String ProvinceId;
    @SerializedName("CityId")
    public String CityId;
    @SerializedName("AreaId")
    public String AreaId;

    public String getName() {
        return Name;
    }

    public String getTel() {
        return Tel;
    }

    public String getProvince() {
        return Province;
    }

    public String getCity() {
        return City;
    }

    public String getArea() {
        return Area;
    }

    public String getAddressDetail() {
        return AddressDetail;
    }
}
