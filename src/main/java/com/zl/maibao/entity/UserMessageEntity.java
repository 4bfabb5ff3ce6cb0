/*
 * Holds a user's account data as Gson decodes it: contact details, password and token strings,
 * balances, integral, several counts, and two lists of AlipayAccountEntity under the ZFB and WX
 * keys. It also carries the fields of two kinds of money log rows, so one class serves both
 * account and log items in a MixEntity list. The only constructor takes an adapterType for
 * MixEntity, so any creation in code must supply one.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;
import com.zl.maibao.listfragment.MixEntity;

import java.util.List;

public class UserMessageEntity extends MixEntity {
    /**
     * DescriptionCount, DescriptionZTCount, UserCouponCount and NonPaymentCount have no accessors
     * and are read through their public fields.
     */
    @SerializedName("DescriptionCount")
    public String DescriptionCount;
    @SerializedName("Tel")
    public String Tel;
    @SerializedName("Pwd")
    public String Pwd;
    @SerializedName("Number")
    public String Number;
    @SerializedName("Name")
    public String Name;
    @SerializedName("Img")
    public String Img;
    @SerializedName("Birthday")
    public String Birthday;
    @SerializedName("Integral")
    public String Integral;
    @SerializedName("Type")
    public String Type;
    @SerializedName("Money")
    public String Money;
    @SerializedName("MBMoney")
    public String MBMoney;
    @SerializedName("OpenId")
    public String OpenId;
    @SerializedName("AppOpenId")
    public String AppOpenId;
    @SerializedName("InvitationCode")
    public String InvitationCode;
    @SerializedName("Token")
    public String Token;
    @SerializedName("UserId")
    public String UserId;
    @SerializedName("DescriptionZTCount")
    public String DescriptionZTCount;
    @SerializedName("Id")
    public String Id;
    @SerializedName("UserCouponCount")
    public String UserCouponCount;
    @SerializedName("NonPaymentCount")
    public String NonPaymentCount;


    /**
     * Both the ZFB and WX lists hold AlipayAccountEntity items, and each list is null when its key
     * is absent from the JSON.
     */
    @SerializedName("ZFB")
    public List<AlipayAccountEntity> zfbEntities;
    @SerializedName("WX")
    public List<AlipayAccountEntity> wxEntities;

    // 微信流水   微信还是人民币
    @SerializedName("UserMoneyLogId")
    public String UserMoneyLogId;
    /**
     * This is separate from Money, and nothing in this class links the two.
     */
    @SerializedName("NewMoney")
    public String NewMoney;
    /**
     * This is stored apart from Type: Type has accessors, and UserType has none.
     */
    @SerializedName("UserType")
    public String UserType;

    // 爱心流水
    @SerializedName("UserMBMoneyLogId")
    public String UserMBMoneyLogId;
    /**
     * MBMoney and NewMoneyMB are separate strings, and nothing here keeps them in step.
     */
    @SerializedName("NewMoneyMB")
    public String NewMoneyMB;


    /**
     * Forwards adapterType to MixEntity, and because this is the only constructor the class has no
     * no-argument one.
     */
    public UserMessageEntity(int adapterType) {
        super(adapterType);
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public String getPwd() {
        return Pwd;
    }

    public void setPwd(String pwd) {
        Pwd = pwd;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public String getIntegral() {
        return Integral;
    }

    public void setIntegral(String integral) {
        Integral = integral;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public String getMBMoney() {
        return MBMoney;
    }

    /**
     * this. selects the field over the same-named parameter.
     */
    public void setMBMoney(String MBMoney) {
        this.MBMoney = MBMoney;
    }

    public String getOpenId() {
        return OpenId;
    }

    public void setOpenId(String openId) {
        OpenId = openId;
    }

    public String getInvitationCode() {
        return InvitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        InvitationCode = invitationCode;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getAppOpenId() {
        return AppOpenId;
    }

    public void setAppOpenId(String appOpenId) {
        AppOpenId = appOpenId;
    }
}
