/*
 * Gathers three ShopColumnEntity slots, an invitation code, a URL string, and banner, notice and
 * ABC lists into one MixEntity whose constructor passes 46 to setAdapterType. It has no
 * SerializedName annotations, so the caller fills its values through fields or setters.
 */
package com.zl.maibao.entity;

import com.zl.maibao.listfragment.MixEntity;

import java.util.List;

public class HomeTopEntity extends MixEntity {
    public ShopColumnEntity entity1;
    public ShopColumnEntity entity2;
    public ShopColumnEntity entity3;
    public String InvitationCode;
    public String ZBUrl;

    /**
     * These two lists are package-private, so outside the package they are reached only through
     * their accessors, unlike the public fields around them.
     */
    List<BannerListEntity> bannerListEntities;
    List<NoticeEntity> noticeEntities;

    public List<BannerListEntity> getBannerListEntities() {
        return bannerListEntities;
    }

    public void setBannerListEntities(List<BannerListEntity> bannerListEntities) {
        this.bannerListEntities = bannerListEntities;
    }

    public List<NoticeEntity> getNoticeEntities() {
        return noticeEntities;
    }

    public void setNoticeEntities(List<NoticeEntity> noticeEntities) {
        this.noticeEntities = noticeEntities;
    }

    public List<HomeAbcEntity> getAbcEntities() {
        return abcEntities;
    }

    public void setAbcEntities(List<HomeAbcEntity> abcEntities) {
        this.abcEntities = abcEntities;
    }

    public List<HomeAbcEntity> abcEntities;

    public HomeTopEntity() {
        this.setAdapterType(46);
    }

    public String getInvitationCode() {
        return InvitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        InvitationCode = invitationCode;
    }

    public String getZBUrl() {
        return ZBUrl;
    }

    public void setZBUrl(String ZBUrl) {
        this.ZBUrl = ZBUrl;
    }
}
