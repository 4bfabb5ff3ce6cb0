/*
 * Carries one tab index, fixed at construction with no range check.
 */
package com.zl.maibao.bus;

/**
 * <p>
 * 描述：回到首页并切换到指定页签
 */
public class HomeBus {
    public int tab;

    public HomeBus(int tab) {
        this.tab = tab;
    }
}
