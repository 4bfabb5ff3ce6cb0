/*
 * Holds the cart count and the combined cart stock count, both as strings, so callers must parse
 * them before doing any arithmetic or comparison.
 */
package com.zl.maibao.entity;

/**
 * <p>
 * 描述：新增购物车
 */
public class AddCartEntity {
    /**
     * ShopCartCount : 购物车数量
     * ShopCartStockCount : 购物车合计库存
     */

    public String ShopCartCount;
    public String ShopCartStockCount;

    public String getShopCartCount() {
        return ShopCartCount;
    }

    public void setShopCartCount(String ShopCartCount) {
        this.ShopCartCount = ShopCartCount;
    }

    public String getShopCartStockCount() {
        return ShopCartStockCount;
    }

    public void setShopCartStockCount(String ShopCartStockCount) {
        this.ShopCartStockCount = ShopCartStockCount;
    }
}
