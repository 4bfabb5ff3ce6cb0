/*
 * Shows one category title in the left classify list and handles tapping it. convert stores the
 * entity, adapter and position and sets the title's selected state from the entity's select flag.
 * The click listener, set once in the constructor, uses those stored values to mark the row
 * selected in the adapter and ask the host activity's classify fragment for that category's goods.
 */
package com.zl.maibao.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zl.maibao.GoodMainActivity;
import com.zl.maibao.MainActivity;
import com.zl.maibao.R;
import com.zl.maibao.entity.CommodityTitleEntity;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;

public class ClassifyLeftHolder extends ListViewHolder {


    @BindView(R.id.tvTitle)
    TextView tvTitle;

    CommodityTitleEntity leftEntity;

    int position;
    CommonAdapter commonAdapter;

    public ClassifyLeftHolder(final View itemView) {
        super(itemView);
        // The listener reads fields that only convert sets, so convert must run before the first
        // click, or commonAdapter is still null.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonAdapter.setSelectedItem(position);
                // Goods load only when the host is MainActivity or GoodMainActivity. Under any
                // other host, only the selection changes.
                if (itemView.getContext() instanceof MainActivity)
                    ((MainActivity) itemView.getContext()).getClassifyFragment().getGoods(leftEntity);
                if (itemView.getContext() instanceof GoodMainActivity)
                    ((GoodMainActivity) itemView.getContext()).getClassifyFragment().getGoods(leftEntity);
            }
        });
    }

    @Override
    public void convert(CommonAdapter adapter, Object object, int position) {
        leftEntity = (CommodityTitleEntity) object;
        commonAdapter = adapter;
        this.position = position;
        // The selected state comes from the entity's select flag, so the highlight follows the
        // data rather than the last tap.
        tvTitle.setSelected(leftEntity.select);
        tvTitle.setText(leftEntity.getName());
    }
}
