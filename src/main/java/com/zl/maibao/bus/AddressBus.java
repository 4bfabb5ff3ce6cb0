/*
 * Carries a province, city and area selection, each as an id and a name, in public fields filled
 * by setters; there are no getters, so readers use the fields.
 */
package com.zl.maibao.bus;

/**
 * <p>
 * 描述：省市区选择结果
 */
public class AddressBus {
    /**
     * All six start null until their setter runs.
     */
    public String ProvinceId;
    public String CityId;
    public String AreaId;
    public String Province;
    public String City;
    public String Area;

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
}
