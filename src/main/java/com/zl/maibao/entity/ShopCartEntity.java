/*
 * Groups a shopping cart's two String counts with its list of ShopListEntity rows, and extends
 * MixEntity so it can appear in a mixed list. The fields carry no Gson annotation, and the
 * accessors only read or replace them.
 */
package com.zl.maibao.entity;

import com.zl.maibao.listfragment.MixEntity;

import java.util.List;

public class ShopCartEntity extends MixEntity {

    public String ShopCartCount;
    public String ShopCartStockCount;
    public List<ShopListEntity> list;

    public String getShopCartCount() {
        return ShopCartCount;
    }

    public void setShopCartCount(String shopCartCount) {
        ShopCartCount = shopCartCount;
    }

    public String getShopCartStockCount() {
        return ShopCartStockCount;
    }

    public void setShopCartStockCount(String shopCartStockCount) {
        ShopCartStockCount = shopCartStockCount;
    }

    public List<ShopListEntity> getList() {
        return list;
    }

    public void setList(List<ShopListEntity> list) {
        this.list = list;
    }
}
