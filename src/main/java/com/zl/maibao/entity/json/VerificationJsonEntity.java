/*
 * Pairs a phone number with a Number value, both set in the constructor, for phone verification.
 */
package com.zl.maibao.entity.json;

/**
 * <p>
 * 描述：验证手机号
 */
public class VerificationJsonEntity {
    public String Tel;
    public String Number;

    public VerificationJsonEntity(String tel, String number) {
        Tel = tel;
        Number = number;
    }
}
