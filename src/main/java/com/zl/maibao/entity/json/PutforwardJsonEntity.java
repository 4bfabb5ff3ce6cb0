/*
 * Builds a withdrawal body that names the user, the withdrawal type, the amount as a string and
 * the target bank card, each set by a setter.
 */
package com.zl.maibao.entity.json;

/**
 * <p>
 * 描述：提现
 */
public class PutforwardJsonEntity {
    public String UserId;
    public String Type;
    public String Money;
    public String BankCardId;

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public void setBankCardId(String bankCardId) {
        BankCardId = bankCardId;
    }
}
