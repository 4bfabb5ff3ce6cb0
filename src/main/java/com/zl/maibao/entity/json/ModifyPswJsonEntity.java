/*
 * Builds the password-change body from the user id and the old and new password strings, each set
 * separately.
 */
package com.zl.maibao.entity.json;

/**
 * <p>
 * 描述：修改密码
 */
public class ModifyPswJsonEntity {
    public String UserId;
    public String OldPsw;
    public String NewPsw;

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setOldPsw(String oldPsw) {
        OldPsw = oldPsw;
    }

    public void setNewPsw(String newPsw) {
        NewPsw = newPsw;
    }
}
