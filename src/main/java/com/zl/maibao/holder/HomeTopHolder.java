/*
 * Binds the banner row at the top of the home list. Each convert call passes the
 * HomeBannerEntity's banner list, together with the Banner view and its context, to
 * SliderHelper.initAdSlider, so the slider is set up again on every bind.
 */
package com.zl.maibao.holder;

import android.view.View;

import butterknife.BindView;

import com.youth.banner.Banner;
import com.zl.maibao.R;
import com.zl.maibao.entity.BannerListEntity;
import com.zl.maibao.entity.HomeBannerEntity;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;
import com.zl.maibao.util.SliderHelper;

import java.util.List;

public class HomeTopHolder extends ListViewHolder {

    @BindView(R.id.banner)
    Banner banner;

    HomeBannerEntity topEntity;

    public HomeTopHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void convert(CommonAdapter adapter, Object o, int position) {
        topEntity = (HomeBannerEntity) o;

        List<BannerListEntity> adEntities = topEntity.getBannerListEntities();
        /**
         * banner适配器
         */
        SliderHelper.initAdSlider(banner.getContext(), banner, adEntities);
    }


}
