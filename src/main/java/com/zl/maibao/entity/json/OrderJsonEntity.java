/*
 * Wraps a single OrderId string in a public field, with no accessors.
 */
package com.zl.maibao.entity.json;

public class OrderJsonEntity {
    public String OrderId;
}
