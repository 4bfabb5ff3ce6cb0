/*
 * Holds one OpenId string, reachable by public field or accessors.
 */
package com.zl.maibao.entity;

public class OpenIdEntity {
    public String OpenId;

    public String getOpenId() {
        return OpenId;
    }

    public void setOpenId(String openId) {
        OpenId = openId;
    }
}
