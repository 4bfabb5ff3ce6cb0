package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' result callback.
 */
public interface OnPermission {
    /**
     * The permissions that are granted; all is true when every asked permission is.
     */
    void hasPermission(List<String> granted, boolean all);

    /**
     * The permissions that are denied; never is always false here, as no caller reads it.
     */
    void noPermission(List<String> denied, boolean never);
}
