package com.zl.maibao.bus;

/**
 * <p>
 * 描述：创建订单
 */
public class CreateOrderBus {
}
