/*
 * Displays the name of a SubmitOrderNameEntity in tvTitle and has no click handling.
 */
package com.zl.maibao.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zl.maibao.R;
import com.zl.maibao.entity.SubmitOrderNameEntity;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;

public class SubmitOrderNameHolder extends ListViewHolder {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    SubmitOrderNameEntity nameEntity;
    public SubmitOrderNameHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object object, int position) {
        // The cast assumes the adapter sends only SubmitOrderNameEntity items to this holder; any
        // other type throws ClassCastException.
        nameEntity = (SubmitOrderNameEntity) object;
        tvTitle.setText(nameEntity.getName());
    }
}
