/*
 * Binds one home-list row that shows a scrolling notice line, two entry tiles, three promotion
 * images and four tab buttons, all from one HomeTopEntity. convert stores that entity in topEntity
 * and fills the views. The click handlers, set up in the constructor and in onClick, read the same
 * field later, so they act on the entity bound most recently. Tabs 2 to 4 open HomeABCActivity
 * with every abc entity id joined by commas plus a per-button number. Tab 1 opens a list screen
 * for the fourth abc entity, and each image tap goes through clickEvent, which routes it by the
 * entity's type code.
 */
package com.zl.maibao.holder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.util.ImageLoader;
import com.zl.maibao.R;
import com.zl.maibao.entity.HomeAbcEntity;
import com.zl.maibao.entity.HomeTopEntity;
import com.zl.maibao.entity.ShopColumnEntity;
import com.zl.maibao.listdata.GoodDetailData;
import com.zl.maibao.listdata.HomeMoreData;
import com.zl.maibao.listdata.RankListData;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;
import com.zl.maibao.ui.CommonActivity;
import com.zl.maibao.ui.WebViewActivity;
import com.zl.maibao.ui.WebViewContentActivity;
import com.zl.maibao.ui.center.HomeABCActivity;
import com.zl.maibao.ui.fragment.HomeDFragment;
import com.zl.maibao.ui.fragment.HomeMoreFragment;
import com.zl.maibao.ui.fragment.RankingListFragment;
import com.zl.maibao.ui.goods.GoodDetailFragment;
import com.zl.maibao.widget.MarqueeTextView;

import java.util.List;

public class HomeNoticeHolder extends ListViewHolder{

    @BindView(R.id.mtv)
    MarqueeTextView mtv;
    @BindView(R.id.rlHd)
    RelativeLayout rlHd;
    @BindView(R.id.rlZb)
    RelativeLayout rlZb;
    @BindView(R.id.ivAImg1)
    ImageView ivAImg1;
    @BindView(R.id.ivAImg2)
    ImageView ivAImg2;
    @BindView(R.id.ivAImg3)
    ImageView ivAImg3;
    @BindView(R.id.btnTab1)
    LinearLayout btnTab1;
    @BindView(R.id.btnTab2)
    LinearLayout btnTab2;
    @BindView(R.id.btnTab3)
    LinearLayout btnTab3;
    @BindView(R.id.btnTab4)
    LinearLayout btnTab4;

    /**
     * Set by convert and read by every click handler in this holder, so the handlers depend on
     * convert having run at least once.
     */
    HomeTopEntity topEntity;

    public HomeNoticeHolder(View itemView) {
        super(itemView);

        // Opens the ranking list through CommonActivity with a fresh RankListData; this path reads
        // nothing from the bound entity.
        rlHd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",new RankListData());
                bundle.putString("pageName", "rank");
                CommonActivity.lauch(itemView.getContext(), "rank", RankingListFragment.class, bundle);
            }
        });

        rlZb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL comes from the entity bound at click time, not at construction time,
                // because topEntity is read inside the listener.
                WebViewActivity.lauch(itemView.getContext(),topEntity.getZBUrl(),"直播");
            }
        });
    }

    /**
     * One method serves all seven views and branches on the view id. Each tab branch first checks
     * that abcEntities is non-null and long enough for what it reads, and does nothing otherwise.
     */
    @OnClick({R.id.ivAImg1,R.id.ivAImg2,R.id.ivAImg3,R.id.btnTab1,R.id.btnTab2
    ,R.id.btnTab3,R.id.btnTab4})
    public void onClick(View view){

        List<HomeAbcEntity> abcEntities = topEntity.getAbcEntities();
        if(view.getId() == R.id.btnTab1){
            // Index 3 is read below, so at least four entries are required; with three or fewer
            // entries the tap is ignored.
            if(abcEntities != null && abcEntities.size() >3){
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",new HomeMoreData(abcEntities.get(3).getId(),3));
                bundle.putString("pageName", "Dlist");
                CommonActivity.lauch(itemView.getContext(), "Dlist", HomeDFragment.class, bundle);
            }
        }else if(view.getId() == R.id.btnTab2){
            if(abcEntities != null && abcEntities.size() >0){
                // Builds a comma-separated id list: a comma is added only once sb already holds
                // text, so ids 5, 8 and 9 give "5,8,9" with no leading comma.
                StringBuilder sb = new StringBuilder();
                for(int i = 0;i < abcEntities.size();i++) {
                    if (!TextUtils.isEmpty(sb)) {
                        sb.append(",");
                    }
                    sb.append(abcEntities.get(i).getId());
                }
                // The id string is the same for tabs 2, 3 and 4; only the third argument differs:
                // 0 here, 1 for btnTab3 and 2 for btnTab4.
                HomeABCActivity.launch(itemView.getContext(),sb.toString(),0);
            }
        }else if(view.getId() == R.id.btnTab3){
            // Requires at least two entries, although the joined string still covers every entry.
            if(abcEntities != null && abcEntities.size() >1){
                StringBuilder sb = new StringBuilder();
                for(int i = 0;i < abcEntities.size();i++) {
                    if (!TextUtils.isEmpty(sb)) {
                        sb.append(",");
                    }
                    sb.append(abcEntities.get(i).getId());
                }
                HomeABCActivity.launch(itemView.getContext(),sb.toString(),1);
            }
        }else if(view.getId() == R.id.btnTab4){
            // Requires at least three entries before launching with the number 2.
            if(abcEntities != null && abcEntities.size() >2){
                if(abcEntities != null && abcEntities.size() >1){
                    StringBuilder sb = new StringBuilder();
                    for(int i = 0;i < abcEntities.size();i++) {
                        if (!TextUtils.isEmpty(sb)) {
                            sb.append(",");
                        }
                        sb.append(abcEntities.get(i).getId());
                    }
                    HomeABCActivity.launch(itemView.getContext(),sb.toString(),2);
                }
            }
        }else if(view.getId() == R.id.ivAImg1){
            // Each image maps to its own ShopColumnEntity; convert shows the images only when all
            // three are non-null.
            clickEvent(topEntity.entity1);
        }else if(view.getId() == R.id.ivAImg2){
            clickEvent(topEntity.entity2);
        }else if(view.getId() == R.id.ivAImg3){
            clickEvent(topEntity.entity3);
        }

    }

    @Override
    public void convert(CommonAdapter adapter, Object o, int position) {
        topEntity = (HomeTopEntity)o;

        // Hands the current notice list to the marquee view on every bind.
        mtv.setTextArraysAndClickListener(topEntity.getNoticeEntities(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });



        // The three images are shown all together or not at all. If any of entity1 to entity3 is
        // null, all three are hidden, so a tap cannot reach clickEvent with a null entity.
        if(topEntity.entity1 == null
                || topEntity.entity2 == null || topEntity.entity3 == null){
            ivAImg1.setVisibility(View.GONE);
            ivAImg2.setVisibility(View.GONE);
            ivAImg3.setVisibility(View.GONE);
        }else{
            ivAImg1.setVisibility(View.VISIBLE);
            ivAImg2.setVisibility(View.VISIBLE);
            ivAImg3.setVisibility(View.VISIBLE);
            ImageLoader.loadCenterCrop(itemView.getContext(), topEntity.entity1.getImg(),ivAImg1,0);
            ImageLoader.loadCenterCrop(itemView.getContext(), topEntity.entity2.getImg(),ivAImg2,0);
            ImageLoader.loadCenterCrop(itemView.getContext(), topEntity.entity3.getImg(),ivAImg3,0);
        }
    }


    /**
     * Routes a promotion tap by its type string: "1" opens the more-goods list with the column id,
     * type and shop id, "2" opens the goods detail page, and "3" opens web content by name and id.
     * Because the literal is on the left of equals, any other type, including null, does nothing.
     */
    public void clickEvent(ShopColumnEntity listEntity){
        if("1".equals(listEntity.getType())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", new HomeMoreData(2,listEntity.getId(), listEntity.getType(),listEntity.getShopId()));
            bundle.putString("pageName", "homeMore");
            bundle.putString("title", listEntity.getName());
            CommonActivity.lauch(itemView.getContext(), "homeMore", HomeMoreFragment.class, bundle);
        }else if("2".equals(listEntity.getType())){
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", new GoodDetailData(listEntity.getId(),1,listEntity.getShopId()));
            bundle.putString("pageName", "goodDetail");
            CommonActivity.lauch(itemView.getContext(), "goodDetail", GoodDetailFragment.class, bundle);
        }else if("3".equals(listEntity.getType())){
            WebViewContentActivity.launch(itemView.getContext(),listEntity.getName(),listEntity.getId());
        }
    }

}
