/*
 * Describes one store as Gson decodes it from the JSON keys named in the @SerializedName strings,
 * with every value kept as a String. It extends BaseSelectEntity, so a store can take part in
 * whatever selection handling that base class provides. Contact details, address, hours, notice,
 * freight and the JL value all sit in public fields, and the getters and setters read or write
 * them without checks or conversion. The int sourceType is the only field without an annotation.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;
import com.zl.maibao.listfragment.BaseSelectEntity;

public class StoreListEntity extends BaseSelectEntity {

    @SerializedName("AreaId")
    public String AreaId;
    @SerializedName("BusinessHours")
    public String BusinessHours;
    /**
     * The annotation string must keep the server's spelling, since Gson matches on it rather than
     * on the field name.
     */
    @SerializedName("UserCollentionId")
    public String UserCollentionId;
    @SerializedName("ContactsTel")
    public String ContactsTel;
    @SerializedName("QQ")
    public String QQ;
    @SerializedName("UserId")
    public String UserId;
    @SerializedName("Name")
    public String Name;
    @SerializedName("Notice")
    public String Notice;
    @SerializedName("Number")
    public String Number;
    @SerializedName("State")
    public String State;
    /**
     * This is stored as a String alongside UserCollentionId, and the two are set and read
     * independently.
     */
    @SerializedName("UserCollentionShop")
    public String UserCollentionShop;
    @SerializedName("Id")
    public String Id;
    @SerializedName("ImageUrl")
    public String ImageUrl;
    @SerializedName("ContactsName")
    public String ContactsName;
    @SerializedName("AddressDetail")
    public String AddressDetail;

    /**
     * Freight and FreightSum are separate strings, and this class never sums or parses them.
     */
    @SerializedName("Freight")
    public String Freight;
    @SerializedName("FreightSum")
    public String FreightSum;

    @SerializedName("JL")
    public String JL;

    /**
     * It has no annotation and no accessor in this class, and it stays 0 until other code assigns
     * it.
     */
    public int sourceType;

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

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getBusinessHours() {
        return BusinessHours;
    }

    public void setBusinessHours(String businessHours) {
        BusinessHours = businessHours;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public String getQQ() {
        return QQ;
    }

    /**
     * this. is needed because the parameter shares the field's name.
     */
    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public String getContactsTel() {
        return ContactsTel;
    }

    public void setContactsTel(String contactsTel) {
        ContactsTel = contactsTel;
    }

    public String getContactsName() {
        return ContactsName;
    }

    public void setContactsName(String contactsName) {
        ContactsName = contactsName;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getAreaId() {
        return AreaId;
    }

    public void setAreaId(String areaId) {
        AreaId = areaId;
    }

    public String getNotice() {
        return Notice;
    }

    public void setNotice(String notice) {
        Notice = notice;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getAddressDetail() {
        return AddressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        AddressDetail = addressDetail;
    }

    public String getUserCollentionShop() {
        return UserCollentionShop;
    }

    public void setUserCollentionShop(String userCollentionShop) {
        UserCollentionShop = userCollentionShop;
    }

    public String getUserCollentionId() {
        return UserCollentionId;
    }

    public void setUserCollentionId(String userCollentionId) {
        UserCollentionId = userCollentionId;
    }

    public String getFreight() {
        return Freight;
    }

    public void setFreight(String freight) {
        Freight = freight;
    }

    public String getFreightSum() {
        return FreightSum;
    }

    public void setFreightSum(String freightSum) {
        FreightSum = freightSum;
    }

    public String getJL() {
        return JL;
    }

    /**
     * this. picks the field over the same-named parameter.
     */
    public void setJL(String JL) {
        this.JL = JL;
    }
}
