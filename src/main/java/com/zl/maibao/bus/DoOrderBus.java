/*
 * Holds one int type for order operations; the no-argument constructor leaves it 0.
 */
package com.zl.maibao.bus;

/**
 * <p>
 * 描述：处理订单的操作
 */
public class DoOrderBus {
    public int type;

    public DoOrderBus(int type) {
        this.type = type;
    }

    public DoOrderBus() {
    }
}
