/*
 * Gson-mapped agent record holding a user id, a parent user id, a type, an area id and an
 * invitation code, each a string. Each @SerializedName key equals its field name, and the
 * annotation pins the JSON key, so renaming a Java field leaves the key unchanged. The getters and
 * setters only read and write the public fields.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;

public class AgentEntity {

    /**
     * UserId : 用户编号
     * ParentUserId : 上级用户编号
     * Type : 类型
     * AreaId : 区域编号
     * AreInvitationCode : 邀请码
     */

    @SerializedName("UserId")
    public String UserId;
    @SerializedName("ParentUserId")
    public String ParentUserId;
    @SerializedName("Type")
    public String Type;
    @SerializedName("AreaId")
    public String AreaId;
    /**
     * The key is AreInvitationCode, not InvitationCode; the JSON must use this exact spelling or
     * the field stays null.
     */
    @SerializedName("AreInvitationCode")
    public String AreInvitationCode;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getParentUserId() {
        return ParentUserId;
    }

    public void setParentUserId(String ParentUserId) {
        this.ParentUserId = ParentUserId;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getAreaId() {
        return AreaId;
    }

    public void setAreaId(String AreaId) {
        this.AreaId = AreaId;
    }

    public String getAreInvitationCode() {
        return AreInvitationCode;
    }

    public void setAreInvitationCode(String AreInvitationCode) {
        this.AreInvitationCode = AreInvitationCode;
    }
}
