/*
 * Carries an address choice: a first AddressEntity, a hasSelf flag and a second AddressEntity, all
 * set by the one constructor and readable or replaceable through the matching accessors. The
 * fields are public, so callers may also read or write them directly, and both paths see the same
 * value.
 */
package com.zl.maibao.bus;

import com.zl.maibao.entity.AddressEntity;

public class SelectAddressBus {
    public AddressEntity addressEntity;
    public boolean hasSelf;
    /**
     * Kept separately from addressEntity; nothing in this class links or compares the two.
     */
    public AddressEntity addressEntity1;

    public SelectAddressBus(AddressEntity addressEntity, boolean hasSelf, AddressEntity addressEntity1) {
        this.addressEntity = addressEntity;
        this.hasSelf = hasSelf;
        this.addressEntity1 = addressEntity1;
    }

    public AddressEntity getAddressEntity() {
        return addressEntity;
    }

    public void setAddressEntity(AddressEntity addressEntity) {
        this.addressEntity = addressEntity;
    }

    public boolean isHasSelf() {
        return hasSelf;
    }

    public void setHasSelf(boolean hasSelf) {
        this.hasSelf = hasSelf;
    }

    public AddressEntity getAddressEntity1() {
        return addressEntity1;
    }

    public void setAddressEntity1(AddressEntity addressEntity1) {
        this.addressEntity1 = addressEntity1;
    }
}
