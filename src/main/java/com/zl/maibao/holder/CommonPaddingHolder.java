/*
 * Holder for a row that binds nothing: convert is empty, so the row shows only its inflated layout
 * and has no click handling.
 */
package com.zl.maibao.holder;

import android.view.View;

import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;

public class CommonPaddingHolder extends ListViewHolder{
    public CommonPaddingHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void convert(CommonAdapter adapter, Object o, int position) {

    }
}
