/*
 * Gson-mapped bank card row: card id, owner user id, holder name, the bank fields YH and YHname,
 * the account number ZH and a Card style value, all strings. Each field is filled from the JSON
 * key in its @SerializedName, and the accessors only read and write those public fields. It
 * extends BaseSelectEntity, so it can sit in the same lists as other BaseSelectEntity entries.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;
import com.zl.maibao.listfragment.BaseSelectEntity;

/**
 * <p>
 * 描述：银行卡列表
 */
public class BankListEntity extends BaseSelectEntity {

    /**
     * Id : 编号
     * UserId : 用户编号
     * Name : 持卡人姓名
     * YH : 银行名称
     * YHname : 银行名称
     * ZH : 银行账号
     * Card : 银行卡样式
     */

    @SerializedName("Id")
    public String Id;
    @SerializedName("UserId")
    public String UserId;
    @SerializedName("Name")
    public String Name;
    /**
     * YH and YHname come from separate keys; the class fills each independently and never copies
     * one into the other.
     */
    @SerializedName("YH")
    public String YH;
    @SerializedName("YHname")
    public String YHname;
    @SerializedName("ZH")
    public String ZH;
    @SerializedName("Card")
    public String Card;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getYH() {
        return YH;
    }

    public void setYH(String YH) {
        this.YH = YH;
    }

    public String getYHname() {
        return YHname;
    }

    public void setYHname(String YHname) {
        this.YHname = YHname;
    }

    public String getZH() {
        return ZH;
    }

    public void setZH(String ZH) {
        this.ZH = ZH;
    }

    public String getCard() {
        return Card;
    }

    public void setCard(String Card) {
        this.Card = Card;
    }
}
