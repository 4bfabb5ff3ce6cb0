/*
 * Shows a ShopColumnEntity in a list row by loading its image, and opens a page chosen by the
 * entity's type string when the row is tapped. convert must run before any tap, since the click
 * listener set up in the constructor reads the listEntity that convert stores. Each rebind
 * replaces that entity, so a recycled row navigates for the item it currently shows.
 */
package com.zl.maibao.holder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.example.mylibrary.util.ImageLoader;
import com.zl.maibao.R;
import com.zl.maibao.entity.ShopColumnEntity;
import com.zl.maibao.listdata.GoodDetailData;
import com.zl.maibao.listdata.HomeMoreData;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;
import com.zl.maibao.ui.CommonActivity;
import com.zl.maibao.ui.WebViewContentActivity;
import com.zl.maibao.ui.fragment.HomeMoreFragment;
import com.zl.maibao.ui.goods.GoodDetailFragment;

public class HomeColumnHolder extends ListViewHolder {

    @BindView(R.id.ivImg)
    ImageView ivImg;

    /**
     * Entity from the latest convert call, read by the row's click listener; it stays null until
     * the first bind.
     */
    ShopColumnEntity listEntity;

    public HomeColumnHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type picks the page: "1" opens HomeMoreFragment with the column's id, type
                // and shop id, "2" opens GoodDetailFragment for the id and shop id, and "3" opens
                // WebViewContentActivity with the name and id. Any other or null type does
                // nothing, since each literal sits on the left of equals.
                if ("1".equals(listEntity.getType())){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", new HomeMoreData(2,listEntity.getId(),listEntity.getType(),listEntity.getShopId()));
                    bundle.putString("pageName","homeMore");
                    bundle.putString("title",listEntity.getName());
                    CommonActivity.lauch(itemView.getContext(),"homeMore", HomeMoreFragment.class,bundle);
                }else if ("2".equals(listEntity.getType())){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", new GoodDetailData(listEntity.getId(),1,listEntity.getShopId()));
                    bundle.putString("pageName","goodDetail");
                    CommonActivity.lauch(itemView.getContext(), "goodDetail", GoodDetailFragment.class,bundle);
                }else if ("3".equals(listEntity.getType())){
                    WebViewContentActivity.launch(itemView.getContext(),
                            listEntity.getName(),
                            listEntity.getId());
                }
            }
        });
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object data, int position) {
        listEntity = (ShopColumnEntity) data;
        // Loads the entity's image center-cropped into ivImg each time the row is bound; the
        // trailing 0 is passed to ImageLoader unchanged.
        ImageLoader.loadCenterCrop(itemView.getContext(), listEntity.getImg(), ivImg,0);
    }

}
