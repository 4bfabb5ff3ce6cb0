/*
 * Carries the payment parameters returned by the server. Gson fills each field from the key named
 * in its SerializedName, and the getters return the strings unchanged for the payment request.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * 描述：微信支付参数
 */
public class WxPayEntity {

    /**
     * appId : 应用编号
     * mch_id : 商户号
     * prepay_id : 预支付编号
     * package : 扩展字段
     * nonceStr : 随机串
     * timeStamp : 时间戳
     * paySign : 签名
     */

    @SerializedName("appId")
    public String appId;
    @SerializedName("mch_id")
    public String mch_id;
    @SerializedName("prepay_id")
    public String prepay_id;
    /**
     * The JSON key is package, which is a Java keyword and cannot name a field, so the value goes
     * into xpackage and is read through getXpackage.
     */
    @SerializedName("package")
    public String xpackage;
    @SerializedName("nonceStr")
    public String nonceStr;
    @SerializedName("timeStamp")
    public String timeStamp;
    @SerializedName("paySign")
    public String paySign;

    public String getAppId() {
        return appId;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getXpackage() {
        return xpackage;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPaySign() {
        return paySign;
    }
}
