/*
 * Carries a payment style, status code and display name as three strings, all set together by the
 * one constructor.
 */
package com.zl.maibao.bus;

/**
 * <p>
 * 描述：支付状态
 */
public class PayStatusBus {
    public String payStyle;
    public String payStatus;
    public String payStatusName;

    public PayStatusBus(String payStyle, String payStatus, String payStatusName) {
        this.payStyle = payStyle;
        this.payStatus = payStatus;
        this.payStatusName = payStatusName;
    }
}
