/*
 * Wraps a single store id, fixed by the constructor, as a request body.
 */
package com.zl.maibao.entity.json;

/**
 * <p>
 * 描述：门店编号
 */
public class StoreIdEntity {
    public String Id;

    public StoreIdEntity(String id) {
        Id = id;
    }
}
