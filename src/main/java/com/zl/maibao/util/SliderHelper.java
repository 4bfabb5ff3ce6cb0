/*
 * Sets up an auto-playing image banner from a list of BannerListEntity items. initAdSlider
 * configures the Banner and gives it GlideImageLoader, which the banner calls for each item. Each
 * item with an image opens a goods detail page when tapped.
 */
package com.zl.maibao.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zl.maibao.entity.BannerListEntity;
import com.zl.maibao.listdata.GoodDetailData;
import com.zl.maibao.ui.CommonActivity;
import com.zl.maibao.ui.goods.GoodDetailFragment;

import java.util.ArrayList;
import java.util.List;

public final class SliderHelper {
    private static final String SLIDER_KEY = "SliderKey";

    private SliderHelper() {
        // Throwing here blocks instantiation even through reflection, since every member is
        // static.
        throw new RuntimeException("SliderHelper cannot be initialized!");
    }

    public static void initAdSlider(Context context, Banner sliderLayout, List<BannerListEntity> adEntities) {
        // A null or empty list is replaced by one blank entity, so the banner always has at least
        // one page to show.
        if (adEntities == null || adEntities.size() == 0) {
            adEntities = new ArrayList<>();
            adEntities.add(new BannerListEntity());
        }
        sliderLayout.setImageLoader(new GlideImageLoader());
        sliderLayout.setImages(adEntities);
        sliderLayout.isAutoPlay(true);
        // Each page stays for 3500 ms before auto-play moves on.
        sliderLayout.setDelayTime(3500);
        sliderLayout.setIndicatorGravity(6);
        sliderLayout.start();
    }

    static class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(final Context context, Object path, ImageView imageView) {
            // The cast holds because setImages received a list of BannerListEntity.
            final BannerListEntity adEntity = (BannerListEntity) path;
            // With no image URL, Glide is asked to load resource 0 and no click listener is
            // attached, so tapping that page opens nothing.
            if (TextUtils.isEmpty(adEntity.getImg())) {
                Glide.with(context).load(0).centerCrop().into(imageView);
            } else {
                com.example.mylibrary.util.ImageLoader.loadCenterCrop(context, adEntity.getImg(), imageView, 0);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The detail page is opened through CommonActivity with the page name
                        // goodDetail and a GoodDetailData built from the entity's APPUrl.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", new GoodDetailData(adEntity.getAPPUrl(), 0, " ", "1"));
                        bundle.putString("pageName", "goodDetail");
                        CommonActivity.lauch(context, "goodDetail", GoodDetailFragment.class, bundle);
                    }
                });
            }
        }
    }
}
