/*
 * Describes one submit-order row with a title, a receive-or-pickup type, an optional showId, a
 * list of shop ids and an isAllShop flag. Both constructors pass adapterType to MixEntity and copy
 * the given ids into a fresh ArrayList, so later changes to the caller's list do not reach this
 * object.
 */
package com.zl.maibao.entity;

import com.zl.maibao.listfragment.MixEntity;

import java.util.ArrayList;
import java.util.List;

public class SubmitNoAddressEntity extends MixEntity {
    public String title;
    public int type; // 0-收货  1-自提
    public String showId;

    public int isAllShop;

    public List<String> shopIds;

    public SubmitNoAddressEntity(String title, int adapterType, int type, List<String> shopIds, int isAllShop){
        super(adapterType);
        this.title = title;
        this.type = type;

        // Passing a null shopIds makes addAll throw a NullPointerException.
        this.shopIds = new ArrayList<>();
        this.shopIds.addAll(shopIds);
        this.isAllShop = isAllShop;
    }

    public SubmitNoAddressEntity(String title, int adapterType, int type, List<String> shopIds, int isAllShop, String showId){
        super(adapterType);
        this.title = title;
        this.type = type;

        this.shopIds = new ArrayList<>();
        this.shopIds.addAll(shopIds);
        this.isAllShop = isAllShop;
        this.showId = showId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
