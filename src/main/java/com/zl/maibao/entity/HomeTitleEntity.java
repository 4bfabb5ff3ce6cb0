/*
 * Holds a list title row with a title, an int type and a shop id, all fixed in the constructor.
 */
package com.zl.maibao.entity;

import com.zl.maibao.listfragment.MixEntity;

/**
 * <p>
 * 描述：首页标题（type 0热卖 1爆款推荐）
 */
public class HomeTitleEntity extends MixEntity {
    public String title;
    public int type;
    public String shopid;

    public HomeTitleEntity(String title, int type, String shopid) {
        // Every instance passes the same value, 8, to MixEntity, whatever its title, type or
        // shopid.
        super(8);
        this.title = title;
        this.type = type;
        this.shopid = shopid;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getShopid() {
        return shopid;
    }
}
