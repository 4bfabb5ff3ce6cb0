/*
 * Pairs an address id with the owning user id, both set in the constructor.
 */
package com.zl.maibao.entity.json;

/**
 * <p>
 * 描述：设置默认收货地址
 */
public class UserAddressEntity {
    public String Id;
    public String UserId;

    public UserAddressEntity(String id, String userId) {
        Id = id;
        UserId = userId;
    }
}
