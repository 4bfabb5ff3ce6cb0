package com.zl.maibao.bus;

public class WechatLoginBus {
    public String code;

    /**
     * Stores the code as given, with no null or empty check.
     */
    public WechatLoginBus(String code) {
        this.code = code;
    }
}
