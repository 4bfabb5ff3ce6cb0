/*
 * Mixed-list entry carrying a shop id; one constructor also passes an adapter type to MixEntity,
 * and the other does not.
 */
package com.zl.maibao.entity;

import com.zl.maibao.listfragment.MixEntity;

public class HomeAllEntity extends MixEntity {
    public String shopId;

    public HomeAllEntity(String shopId) {
        super();
        this.shopId = shopId;
    }

    public HomeAllEntity(int adapterType, String shopId) {
        super(adapterType);
        this.shopId = shopId;
    }
}
