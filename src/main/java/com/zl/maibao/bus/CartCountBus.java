/*
 * Carries a cart badge update of which cart, whether to show it and the count; fields default to
 * 0, false and 0.
 */
package com.zl.maibao.bus;

/**
 * <p>
 * 描述：购物车数量角标（type 0 首页购物车，1 麦穗商城购物车）
 */
public class CartCountBus {
    public int type;
    public boolean isShow;
    public int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
