/*
 * Builds the body for adding a bank card. Every field is a string set through its own setter, and
 * a field stays null if its setter is never called.
 */
package com.zl.maibao.entity.json;

/**
 * <p>
 * 描述：添加银行卡
 */
public class BankPostEntity {
    public String Id;
    public String UserId;
    public String Name;
    public String Card;
    public String YH;
    public String YHname;
    public String ZH;

    public void setId(String id) {
        Id = id;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setCard(String card) {
        Card = card;
    }

    public void setYH(String yH) {
        YH = yH;
    }

    public void setYHname(String yHname) {
        YHname = yHname;
    }

    public void setZH(String zH) {
        ZH = zH;
    }
}
