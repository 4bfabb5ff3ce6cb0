/*
 * Carries the cart entry ids to delete in one request.
 */
package com.zl.maibao.entity.json;

import java.util.List;

/**
 * <p>
 * 描述：删除购物车
 */
public class CartIdJsonEntity {
    public List<String> Id;

    /**
     * Stores the caller's list itself, so later changes to that list show up here.
     */
    public void setId(List<String> id) {
        Id = id;
    }
}
