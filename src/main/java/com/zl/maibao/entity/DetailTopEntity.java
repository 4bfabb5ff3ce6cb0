/*
 * Mixed-list entry holding one state-name string; its implicit constructor calls MixEntity's
 * no-argument constructor.
 */
package com.zl.maibao.entity;

import com.zl.maibao.listfragment.MixEntity;

/**
 * <p>
 * 描述：订单详情
 */
public class DetailTopEntity extends MixEntity {
    public String stateName;

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }
}
