/*
 * Shows the product's header image. convert casts the row object to GoodDetailEntity and loads its
 * image URL center-cropped into ivImg through ImageLoader, using the item view's context.
 */
package com.zl.maibao.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.example.mylibrary.util.ImageLoader;
import com.zl.maibao.R;
import com.zl.maibao.entity.GoodDetailEntity;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;

public class GoodDetailTopHolder extends ListViewHolder {


    @BindView(R.id.ivImg)
    ImageView ivImg;

    public GoodDetailTopHolder(View itemView) {
        super(itemView);

    }

    /**
     * Replaced by the adapter's object on each bind.
     */
    GoodDetailEntity listEntity;

    @Override
    public void convert(CommonAdapter adapter, Object o, int position) {
        listEntity = (GoodDetailEntity) o;


        ImageLoader.loadCenterCrop(itemView.getContext(), listEntity.getImageUrl(), ivImg, 0);
    }
}
