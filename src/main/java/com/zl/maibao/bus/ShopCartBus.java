package com.zl.maibao.bus;

/**
 * <p>
 * 描述：购物车
 */
public class ShopCartBus {
}
