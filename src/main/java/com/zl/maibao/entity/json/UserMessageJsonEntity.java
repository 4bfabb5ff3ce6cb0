/*
 * Builds the profile-update body. Only Name has a setter, so the other public fields are assigned
 * directly or stay null.
 */
package com.zl.maibao.entity.json;

/**
 * <p>
 * 描述：修改个人资料
 */
public class UserMessageJsonEntity {
    public String Id;
    public String Token;
    public String Tel;
    public String Name;
    public String Birthday;
    public String Img;
    public String InvitationCode;

    public void setName(String name) {
        Name = name;
    }
}
