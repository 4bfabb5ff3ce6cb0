/*
 * Holds one Id string, exposed both as a public field and through a plain getter and setter.
 */
package com.zl.maibao.entity.json;

public class AddressIdJsonEntity {
    public String Id;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}
