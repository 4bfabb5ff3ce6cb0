/*
 * Mixed-list entry with no data of its own; it only passes adapterType to MixEntity.
 */
package com.zl.maibao.entity;

import com.zl.maibao.listfragment.MixEntity;

public class CenterTopEntity extends MixEntity {
    public CenterTopEntity(int adapterType) {
        super(adapterType);
    }
}
