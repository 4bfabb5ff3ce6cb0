package com.zl.maibao.bus;

/**
 * <p>
 * 描述：点击
 */
public class ClickBus {
}
