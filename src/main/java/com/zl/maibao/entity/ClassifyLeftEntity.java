/*
 * Selectable entry holding a title, with adapter type 5 fixed by its instance initializer.
 */
package com.zl.maibao.entity;

import com.zl.maibao.listfragment.BaseSelectEntity;

public class ClassifyLeftEntity extends BaseSelectEntity {


    public String title;

    {
        setAdapterType(5);
    }

    public ClassifyLeftEntity(String title) {
        this.title = title;
    }
}
