/*
 * Builds the body for creating or editing a delivery address. Province, city and area are each
 * stored twice, once as an id and once as a display name, along with a free-text detail line, and
 * every field has its own setter.
 */
package com.zl.maibao.entity.json;

/**
 * <p>
 * 描述：新增、修改收货地址
 */
public class AddressPostEntity {
    public String Id;
    public String UserId;
    public String Name;
    public String Tel;
    public String ProvinceId;
    public String CityId;
    public String AreaId;
    public String Province;
    public String City;
    public String Area;
    public String AddressDetail;

    /**
     * No constructor or default value fills any field here, so each one stays null until its
     * setter runs.
     */
    public void setId(String id) {
        Id = id;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public void setProvinceId(String provinceId) {
        ProvinceId = provinceId;
    }

    public void setCityId(String cityId) {
        CityId = cityId;
    }

    public void setAreaId(String areaId) {
        AreaId = areaId;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setArea(String area) {
        Area = area;
    }

    public void setAddressDetail(String addressDetail) {
        AddressDetail = addressDetail;
    }
}
