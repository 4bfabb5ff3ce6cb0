/*
 * Supplies cells for NineGridView: it holds the item list that refreshUI sets, builds one view per
 * position from a pooled view or null, and receives cell clicks with the current list.
 */
package com.example.mylibrary.widget.ninegrid;

import android.view.View;

import java.util.List;

public abstract class NineGridAdapter<T> {

    List<T> mDatas;

    public abstract View getView(NineGridView parent, View convertView, int position);

    public abstract void onItemClick(View view, int position, List<T> data);

    public void setData(List<T> data) {
        this.mDatas = data;
    }

    public List<T> getData() {
        return mDatas;
    }

    public T getItem(int position) {
        return mDatas == null ? null : mDatas.get(position);
    }

    public int getItemSize() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
