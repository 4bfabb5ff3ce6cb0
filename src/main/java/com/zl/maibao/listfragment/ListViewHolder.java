/*
 * Base holder for CommonAdapter rows: ButterKnife binds the annotated view fields when the holder
 * is built, and subclasses fill those views from one row in convert.
 */
package com.zl.maibao.listfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class ListViewHolder extends RecyclerView.ViewHolder {

    public ListViewHolder(View itemView){
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public abstract void convert(CommonAdapter adapter, Object mixEntity, int position);
}
