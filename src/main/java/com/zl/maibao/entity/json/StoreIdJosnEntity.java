/*
 * Wraps a list of StoreIdEntity items, which starts empty rather than null.
 */
package com.zl.maibao.entity.json;

import java.util.ArrayList;
import java.util.List;

public class StoreIdJosnEntity {
    public List<StoreIdEntity> josnEntities = new ArrayList<>();
}
