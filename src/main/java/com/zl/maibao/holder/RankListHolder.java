/*
 * Binds one row of a ranking list. The row's position chooses a medal image for the first three
 * rows and a printed rank number for the rest, and also sets the background's alpha. The
 * RankListEntity supplies the circular avatar, the name and the count.
 */
package com.zl.maibao.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.mylibrary.util.ImageLoader;
import com.zl.maibao.R;
import com.zl.maibao.entity.RankEntity;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;

public class RankListHolder extends ListViewHolder {

    @BindView(R.id.ivLevel)
    ImageView ivLevel;
    @BindView(R.id.tvLevel)
    TextView tvLevel;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCount)
    TextView tvCount;

    RankEntity.RankListEntity listEntity;

    public RankListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void convert(CommonAdapter adapter, Object o, int position) {
        // The item must be a RankEntity.RankListEntity; any other type fails this cast.
        this.listEntity = (RankEntity.RankListEntity) o;
        if (position == 0) {
            // The background fades with rank: 255 (opaque), 240, 220, then 204 (80%) for all the
            // rest. The item view must have a background; mutate keeps its alpha from the other rows
            // that share the layout's background state.
            itemView.getBackground().mutate().setAlpha(255);
            // Every branch sets the visibility of both ivLevel and tvLevel, so a recycled row
            // never shows the medal and the number together.
            ivLevel.setVisibility(View.VISIBLE);
            tvLevel.setVisibility(View.GONE);
            ivLevel.setImageResource(R.drawable.mb_rank_level1);
        } else if (position == 1) {
            itemView.getBackground().mutate().setAlpha(240);
            ivLevel.setVisibility(View.VISIBLE);
            tvLevel.setVisibility(View.GONE);
            ivLevel.setImageResource(R.drawable.mb_rank_level2);
        } else if (position == 2) {
            itemView.getBackground().mutate().setAlpha(220);
            ivLevel.setVisibility(View.VISIBLE);
            tvLevel.setVisibility(View.GONE);
            ivLevel.setImageResource(R.drawable.mb_rank_level3);
        } else {
            itemView.getBackground().mutate().setAlpha(204);
            ivLevel.setVisibility(View.GONE);
            tvLevel.setVisibility(View.VISIBLE);
            // Positions are zero-based, so position 3 prints "4". Concatenating with an empty
            // string turns the int into text.
            tvLevel.setText((position + 1) + "");
        }

        ImageLoader.loadCircle(itemView.getContext(), listEntity.getImg(), ivImg, 0);
        tvName.setText(listEntity.getName());
        tvCount.setText(listEntity.getCount());
    }
}
