/*
 * Mirrors a JSON object through Gson's SerializedName keys. It holds cart counts, an invitation
 * code, a URL string and five item lists. Each field is public and also has a plain getter and
 * setter, so callers can use either route and see the same value. No constructor sets an adapter
 * type, so it keeps whatever MixEntity starts with.
 */
package com.zl.maibao.entity;

import com.google.gson.annotations.SerializedName;
import com.zl.maibao.listfragment.MixEntity;

import java.util.List;

public class HomeEntity extends MixEntity {
    /**
     * Both counts arrive as strings, so any arithmetic or comparison needs parsing first, and a
     * missing key leaves null rather than zero.
     */
    @SerializedName("ShopCartCount")
    public String ShopCartCount;
    @SerializedName("ShopCartStockCount")
    public String ShopCartStockCount;
    @SerializedName("InvitationCode")
    public String InvitationCode;
    /**
     * This is the only field whose JSON key differs from its name: the "ABC" key fills
     * abcEntities. Renaming the field keeps parsing working, but changing the annotation value
     * does not.
     */
    @SerializedName("ABC")
    public List<HomeAbcEntity> abcEntities;
    @SerializedName("Notices")
    public List<NoticeEntity> Notices;
    @SerializedName("BannerList")
    public List<BannerListEntity> BannerList;
    @SerializedName("TJCommodity")
    public List<RecommendListEntity> TJCommodity;
    @SerializedName("ShopColumnList")
    public List<ShopColumnEntity> ShopColumnList;
    @SerializedName("HotCommodity")
    public List<HotListEntity> HotCommodity;
    /**
     * Stored as the raw string from the ZBUrl key; nothing here checks its form.
     */
    @SerializedName("ZBUrl")
    public String ZBUrl;

    public String getShopCartCount() {
        return ShopCartCount;
    }

    public void setShopCartCount(String shopCartCount) {
        ShopCartCount = shopCartCount;
    }

    public String getShopCartStockCount() {
        return ShopCartStockCount;
    }

    public void setShopCartStockCount(String shopCartStockCount) {
        ShopCartStockCount = shopCartStockCount;
    }

    public String getInvitationCode() {
        return InvitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        InvitationCode = invitationCode;
    }

    public List<HomeAbcEntity> getAbcEntities() {
        return abcEntities;
    }

    public void setAbcEntities(List<HomeAbcEntity> abcEntities) {
        this.abcEntities = abcEntities;
    }

    public List<NoticeEntity> getNotices() {
        return Notices;
    }

    public void setNotices(List<NoticeEntity> notices) {
        Notices = notices;
    }

    public List<BannerListEntity> getBannerList() {
        return BannerList;
    }

    public void setBannerList(List<BannerListEntity> bannerList) {
        BannerList = bannerList;
    }

    public List<RecommendListEntity> getTJCommodity() {
        return TJCommodity;
    }

    public void setTJCommodity(List<RecommendListEntity> TJCommodity) {
        this.TJCommodity = TJCommodity;
    }

    public List<ShopColumnEntity> getShopColumnList() {
        return ShopColumnList;
    }

    public void setShopColumnList(List<ShopColumnEntity> shopColumnList) {
        ShopColumnList = shopColumnList;
    }

    public List<HotListEntity> getHotCommodity() {
        return HotCommodity;
    }

    public void setHotCommodity(List<HotListEntity> hotCommodity) {
        HotCommodity = hotCommodity;
    }

    public String getZBUrl() {
        return ZBUrl;
    }

    public void setZBUrl(String ZBUrl) {
        this.ZBUrl = ZBUrl;
    }
}
