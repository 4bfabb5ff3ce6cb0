package com.zl.maibao.bus;

/**
 * <p>
 * 描述：订单地址
 */
public class OrderAddressBus {
}
