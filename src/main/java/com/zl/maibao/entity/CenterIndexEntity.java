/*
 * Gson-mapped personal-center profile used as one entry of a mixed list: identity, contact and
 * login fields, balances, earnings and pending-order counts, all as strings. Each field is filled
 * from the JSON key in its @SerializedName, and the getters and setters only read and write those
 * public fields. The only constructor takes an adapter type and passes it to MixEntity's
 * constructor.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;
import com.zl.maibao.listfragment.MixEntity;

/**
 * <p>
 * 描述：个人中心主页实体类
 */
public class CenterIndexEntity extends MixEntity {


    /**
     * UserId : 用户编号
     * UserMoneyLogId : 收入记录
     * UserMBMoneyLogId : 梦币收入记录
     * Tel : 手机号
     * Pwd : 密码
     * Number : 编号
     * Name : 姓名
     * Img : 头像
     * Birthday : 生日
     * Integral : 积分
     * UserType : 用户类型
     * MBMoney : 梦币
     * Money : 余额
     * NewMoney : 昨日收益
     * OpenId : 第三方登录编号
     * AppOpenId : APP第三方登录编号
     * InvitationCode : 推广码
     * Token : 口令
     * DescriptionZTCount : 待核销的自提订单数
     * UserCouponCount : 用户优惠券数
     * NewMoneyMB : 梦币收入
     * NonPaymentCount : 未付款订单数量
     * DescriptionCount : 待发货订单数量
     */

    @SerializedName("UserId")
    public String UserId;
    /**
     * UserMoneyLogId and UserMBMoneyLogId are separate log ids for money income and MB money
     * income; they are not interchangeable.
     */
    @SerializedName("UserMoneyLogId")
    public String UserMoneyLogId;
    @SerializedName("UserMBMoneyLogId")
    public String UserMBMoneyLogId;
    @SerializedName("Tel")
    public String Tel;
    /**
     * Pwd is a plain string filled straight from the JSON key Pwd; nothing in this class
     * transforms it.
     */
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
    @SerializedName("UserType")
    public String UserType;
    /**
     * Type is not listed in the field notes above and has no getter or setter, so code reaches it
     * only as a public field; it is distinct from UserType.
     */
    @SerializedName("Type")
    public String Type;
    /**
     * MBMoney and Money are separate balances; both arrive as strings, so a value such as "12.50"
     * must be parsed before adding.
     */
    @SerializedName("MBMoney")
    public String MBMoney;
    @SerializedName("Money")
    public String Money;
    /**
     * NewMoney and NewMoneyMB are read from separate keys; a missing key leaves its field null
     * rather than "0".
     */
    @SerializedName("NewMoney")
    public String NewMoney;
    /**
     * OpenId and AppOpenId are distinct third-party login ids under separate keys; filling one
     * never fills the other.
     */
    @SerializedName("OpenId")
    public String OpenId;
    @SerializedName("AppOpenId")
    public String AppOpenId;
    @SerializedName("InvitationCode")
    public String InvitationCode;
    @SerializedName("Token")
    public String Token;
    /**
     * Order counts such as DescriptionZTCount are strings, so "3" must go through Integer.parseInt
     * before comparing, and a null count from a missing key would make that call throw.
     */
    @SerializedName("DescriptionZTCount")
    public String DescriptionZTCount;
    @SerializedName("UserCouponCount")
    public String UserCouponCount;
    @SerializedName("NewMoneyMB")
    public String NewMoneyMB;
    /**
     * CenterOrderEntity carries the same three order counts through its constructor; nothing here
     * links the two classes, so values must be copied across explicitly.
     */
    @SerializedName("NonPaymentCount")
    public String NonPaymentCount;
    @SerializedName("DescriptionCount")
    public String DescriptionCount;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getUserMoneyLogId() {
        return UserMoneyLogId;
    }

    public void setUserMoneyLogId(String UserMoneyLogId) {
        this.UserMoneyLogId = UserMoneyLogId;
    }

    public String getUserMBMoneyLogId() {
        return UserMBMoneyLogId;
    }

    public void setUserMBMoneyLogId(String UserMBMoneyLogId) {
        this.UserMBMoneyLogId = UserMBMoneyLogId;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String Tel) {
        this.Tel = Tel;
    }

    public String getPwd() {
        return Pwd;
    }

    public void setPwd(String Pwd) {
        this.Pwd = Pwd;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String Number) {
        this.Number = Number;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String Img) {
        this.Img = Img;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String Birthday) {
        this.Birthday = Birthday;
    }

    public String getIntegral() {
        return Integral;
    }

    public void setIntegral(String Integral) {
        this.Integral = Integral;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String UserType) {
        this.UserType = UserType;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String Money) {
        this.Money = Money;
    }

    public String getMBMoney() {
        return MBMoney;
    }

    public void setMBMoney(String MBMoney) {
        this.MBMoney = MBMoney;
    }

    public String getOpenId() {
        return OpenId;
    }

    public void setOpenId(String OpenId) {
        this.OpenId = OpenId;
    }

    public String getInvitationCode() {
        return InvitationCode;
    }

    public void setInvitationCode(String InvitationCode) {
        this.InvitationCode = InvitationCode;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public String getNewMoney() {
        return NewMoney;
    }

    public void setNewMoney(String NewMoney) {
        this.NewMoney = NewMoney;
    }

    public String getUserCouponCount() {
        return UserCouponCount;
    }

    public void setUserCouponCount(String UserCouponCount) {
        this.UserCouponCount = UserCouponCount;
    }

    public String getNewMoneyMB() {
        return NewMoneyMB;
    }

    public void setNewMoneyMB(String NewMoneyMB) {
        this.NewMoneyMB = NewMoneyMB;
    }

    public String getNonPaymentCount() {
        return NonPaymentCount;
    }

    public void setNonPaymentCount(String NonPaymentCount) {
        this.NonPaymentCount = NonPaymentCount;
    }

    public String getDescriptionCount() {
        return DescriptionCount;
    }

    public void setDescriptionCount(String DescriptionCount) {
        this.DescriptionCount = DescriptionCount;
    }

    public String getDescriptionZTCount() {
        return DescriptionZTCount;
    }

    /**
     * Unlike most setters here, the parameter name is lower-case, so the assignment needs no this.
     * prefix.
     */
    public void setDescriptionZTCount(String descriptionZTCount) {
        DescriptionZTCount = descriptionZTCount;
    }

    public String getAppOpenId() {
        return AppOpenId;
    }

    public void setAppOpenId(String appOpenId) {
        AppOpenId = appOpenId;
    }

    /**
     * Declaring only this constructor means the class has no no-argument constructor; each new
     * instance passes an adapter type to MixEntity.
     */
    public CenterIndexEntity(int adapterType) {
        super(adapterType);
    }
}
