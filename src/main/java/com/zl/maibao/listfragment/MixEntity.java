/*
 * Base row type whose adapterType number selects the holder and layout in CommonAdapter; the
 * no-argument constructor leaves it at 0, the padding row.
 */
package com.zl.maibao.listfragment;

import java.io.Serializable;

public class MixEntity implements Serializable {
    private int adapterType;
    private int itemSpan;

    public MixEntity() {
    }
    public MixEntity(int adapterType) {
        this.adapterType = adapterType;
    }
    public int getAdapterType() {
        return adapterType;
    }
    public void setAdapterType(int adapterType) {
        this.adapterType = adapterType;
    }
}
