/*
 * Fills a product description row from a GoodDetailEntity: name, introduction, price lines with
 * the old price struck through, and a rich-text detail rendered by RichText into tvDetail.
 */
package com.zl.maibao.holder;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zl.maibao.R;
import com.zl.maibao.entity.GoodDetailEntity;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;
import com.zzhoujay.richtext.RichText;

public class GoodDetailItemHolder extends ListViewHolder {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.tvDetail)
    TextView tvDetail;
    @BindView(R.id.tvOldMoney)
    TextView tvOldMoney;

    public GoodDetailItemHolder(View itemView) {
        super(itemView);

    }

    GoodDetailEntity detailEntity;

    @Override
    public void convert(CommonAdapter adapter, Object o, int position) {
        detailEntity = (GoodDetailEntity) o;
        tvTitle.setText(detailEntity.getName());
        tvContent.setText(detailEntity.getIntroduction());
        tvMoney.setText("¥" + detailEntity.getPrice());
        tvScore.setText("送积分  " + detailEntity.getPrice());
        tvOldMoney.setText("¥" + detailEntity.OriginalPrice);
        // setFlags replaces every paint flag with strike-through alone, which clears
        // anti-aliasing. The next line turns anti-aliasing back on for that reason.
        tvOldMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOldMoney.getPaint().setAntiAlias(true);
        // RichText parses the commodity detail and renders it into tvDetail, bound to the item
        // view's context.
        RichText.from(detailEntity.getCommodityDetail()).bind(itemView.getContext()).scaleType(3).into(tvDetail);
    }
}
