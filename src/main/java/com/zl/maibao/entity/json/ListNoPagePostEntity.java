/*
 * Builds an unpaged list request from a user id, a token and a numeric type.
 */
package com.zl.maibao.entity.json;

/**
 * <p>
 * 描述：不分页列表请求
 */
public class ListNoPagePostEntity {
    public String UserId;
    public String Token;
    /**
     * This is an int, so it is sent as 0 when setType is never called.
     */
    public int Type;

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setToken(String token) {
        Token = token;
    }

    public void setType(int type) {
        Type = type;
    }
}
