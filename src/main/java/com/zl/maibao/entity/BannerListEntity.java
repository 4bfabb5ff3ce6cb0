/*
 * Gson-mapped banner item for a mixed list: an image, two route strings, a creation time and
 * remarks, each read from the JSON key of the same name. It declares no constructor, so its
 * implicit constructor calls MixEntity's no-argument constructor. The accessors only read and
 * write the public fields.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;
import com.zl.maibao.listfragment.MixEntity;

/**
 * <p>
 * 描述：轮播图对象
 */
public class BannerListEntity extends MixEntity {

    /**
     * Id : 编号
     * Img : 图片
     * WXUrl : 微信小程序路由
     * APPUrl : 安卓&IPone路由
     * CreateTime : 创建时间
     * Marks : 备注
     */

    @SerializedName("Id")
    public String Id;
    @SerializedName("Img")
    public String Img;
    /**
     * Filled only from its own key; an empty WXUrl leaves APPUrl untouched, and the reverse also
     * holds.
     */
    @SerializedName("WXUrl")
    public String WXUrl;
    @SerializedName("APPUrl")
    public String APPUrl;
    @SerializedName("CreateTime")
    public String CreateTime;
    @SerializedName("Marks")
    public String Marks;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String Img) {
        this.Img = Img;
    }

    public String getWXUrl() {
        return WXUrl;
    }

    public void setWXUrl(String WXUrl) {
        this.WXUrl = WXUrl;
    }

    public String getAPPUrl() {
        return APPUrl;
    }

    public void setAPPUrl(String APPUrl) {
        this.APPUrl = APPUrl;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getMarks() {
        return Marks;
    }

    public void setMarks(String Marks) {
        this.Marks = Marks;
    }
}
