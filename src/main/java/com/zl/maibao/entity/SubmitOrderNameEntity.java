/*
 * Holds a group heading for the order-confirmation list as a MixEntity row carrying one name
 * string.
 */
package com.zl.maibao.entity;

import com.zl.maibao.listfragment.MixEntity;

/**
 * <p>
 * 描述：确认订单分组名称
 */
public class SubmitOrderNameEntity extends MixEntity {
    public String name;

    public SubmitOrderNameEntity(String name) {
        super(52);
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
