/*
 * Wraps a list of BannerListEntity items as a MixEntity whose constructor passes 7 to
 * setAdapterType; the list stays null until set.
 */
package com.zl.maibao.entity;

import com.zl.maibao.listfragment.MixEntity;

import java.util.List;

public class HomeBannerEntity extends MixEntity {
    List<BannerListEntity> bannerListEntities;

    public HomeBannerEntity() {
        this.setAdapterType(7);
    }

    public List<BannerListEntity> getBannerListEntities() {
        return bannerListEntities;
    }

    public void setBannerListEntities(List<BannerListEntity> bannerListEntities) {
        this.bannerListEntities = bannerListEntities;
    }
}
