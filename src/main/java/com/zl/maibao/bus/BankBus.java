/*
 * Holds a selected bank's id and name as a mutable pair; both start null until set.
 */
package com.zl.maibao.bus;

/**
 * <p>
 * 描述：选择的开户银行
 */
public class BankBus {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
