/*
 * Carries five string fields, UserId, ParentUserId, Type, AreaId and AreInvitationCode, each with
 * a plain getter and setter.
 */
package com.zl.maibao.entity.json;

import com.google.gson.annotations.SerializedName;

public class UpgradeJsonEntity {

    /**
     * SerializedName fixes each Gson key to the exact field name, so the keys stay the same even
     * if a Gson instance uses a naming policy that would otherwise rename fields.
     */
    @SerializedName("UserId")
    public String UserId;
    @SerializedName("ParentUserId")
    public String  ParentUserId;
    @SerializedName("Type")
    public String Type;
    @SerializedName("AreaId")
    public String AreaId;
    /**
     * The name AreInvitationCode is used for both the field and its JSON key.
     */
    @SerializedName("AreInvitationCode")
    public String AreInvitationCode;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getParentUserId() {
        return ParentUserId;
    }

    public void setParentUserId(String parentUserId) {
        ParentUserId = parentUserId;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getAreaId() {
        return AreaId;
    }

    public void setAreaId(String areaId) {
        AreaId = areaId;
    }

    public String getAreInvitationCode() {
        return AreInvitationCode;
    }

    public void setAreInvitationCode(String areInvitationCode) {
        AreInvitationCode = areInvitationCode;
    }
}
