/*
 * Builds the body for binding a payout account. Type picks the kind of account, and TypeName,
 * Number and Name describe it. Id, Number and Name also have getters, so a form can be pre-filled
 * or checked before sending.
 */
package com.zl.maibao.entity.json;

/**
 * <p>
 * 描述：绑定支付宝、微信账号（Type 2支付宝 1微信）
 */
public class AlipayPostJsonEntity {
    public String Id;
    public String UserId;
    public String Type;
    public String TypeName;
    public String Number;
    public String Name;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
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
}
