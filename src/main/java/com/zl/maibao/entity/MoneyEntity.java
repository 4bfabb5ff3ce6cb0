/*
 * Holds one money record read from JSON by Gson's SerializedName keys, with old, added and new
 * amounts all kept as strings. Fields are public and mirrored by plain accessors, though UserName
 * has none, so it is reached only as a field.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;
import com.zl.maibao.listfragment.MixEntity;

public class MoneyEntity extends MixEntity {
    @SerializedName("Id")
    public String Id;
    @SerializedName("UserId")
    public String UserId;
    @SerializedName("UserId1")
    public String UserId1;
    /**
     * Type here is the string from the "Type" key and is what getType and setType use. It is a
     * separate field from the lower-case int type below.
     */
    @SerializedName("Type")
    public String Type;
    @SerializedName("TypeName")
    public String TypeName;
    @SerializedName("UserName")
    public String UserName;
    /**
     * OldMoney, AddMoney and NewMoney are kept as sent; the class does not derive NewMoney from
     * the other two or check that they add up.
     */
    @SerializedName("OldMoney")
    public String OldMoney;
    @SerializedName("AddMoney")
    public String AddMoney;
    @SerializedName("NewMoney")
    public String NewMoney;
    @SerializedName("OutParam")
    public String OutParam;
    @SerializedName("CreateTime")
    public String CreateTime;
    /**
     * Has no annotation or accessor. Under Gson's default naming it would take a JSON "type" key
     * and otherwise stays 0, independent of the string Type.
     */
    public int type;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserId1() {
        return UserId1;
    }

    public void setUserId1(String userId1) {
        UserId1 = userId1;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public String getOldMoney() {
        return OldMoney;
    }

    public void setOldMoney(String oldMoney) {
        OldMoney = oldMoney;
    }

    public String getAddMoney() {
        return AddMoney;
    }

    public void setAddMoney(String addMoney) {
        AddMoney = addMoney;
    }

    public String getNewMoney() {
        return NewMoney;
    }

    public void setNewMoney(String newMoney) {
        NewMoney = newMoney;
    }

    public String getOutParam() {
        return OutParam;
    }

    public void setOutParam(String outParam) {
        OutParam = outParam;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }
}
