/*
 * Holds three pending-order counts as strings for a mixed-list entry, set by the constructor and
 * exposed through getters and setters.
 */
package com.zl.maibao.entity;

import com.zl.maibao.listfragment.MixEntity;

public class CenterOrderEntity extends MixEntity {


    public String NonPaymentCount;
    public String DescriptionCount;
    public String DescriptionZTCount;

    {
        // The instance initializer runs after the implicit MixEntity no-argument constructor and
        // before the constructor body, so every instance gets adapter type 2.
        setAdapterType(2);
    }

    public CenterOrderEntity(String nonPaymentCount, String descriptionCount, String descriptionZTCount) {
        NonPaymentCount = nonPaymentCount;
        DescriptionCount = descriptionCount;
        DescriptionZTCount = descriptionZTCount;
    }

    public String getNonPaymentCount() {
        return NonPaymentCount;
    }

    public void setNonPaymentCount(String nonPaymentCount) {
        NonPaymentCount = nonPaymentCount;
    }

    public String getDescriptionCount() {
        return DescriptionCount;
    }

    public void setDescriptionCount(String descriptionCount) {
        DescriptionCount = descriptionCount;
    }

    public String getDescriptionZTCount() {
        return DescriptionZTCount;
    }

    public void setDescriptionZTCount(String descriptionZTCount) {
        DescriptionZTCount = descriptionZTCount;
    }
}
