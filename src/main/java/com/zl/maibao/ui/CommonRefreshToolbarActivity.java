/*
 * Shows a MyRefreshListFragment under a MyToolBar, with the list described by a ListRefreshData
 * sent through the Intent. Both lauch overloads write the pageName, title and data extras, the
 * second also hideToolbar, and initViews reads them back to set up or hide the toolbar and add the
 * fragment to R.id.contentFrame.
 */
package com.zl.maibao.ui;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.util.ActivityUtils;
import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;
import com.zl.maibao.listfragment.ListRefreshData;
import com.zl.maibao.listfragment.MyRefreshListFragment;

/**
 * 带标题栏的公共刷新列表Activity
 */
public class CommonRefreshToolbarActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;

    String mPageName;

    ListRefreshData mListData;

    String mTitle;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_common_toolbar;
    }


    @Override
    protected void initViews() {
        Intent intent = getIntent();
        mPageName = intent.getStringExtra("pageName");
        mTitle = intent.getStringExtra("title");
        mListData = (ListRefreshData) intent.getSerializableExtra("data");
        // hideToolbar defaults to false, so the four-argument lauch always shows the toolbar with
        // the title.
        if (intent.getBooleanExtra("hideToolbar", false)) {
            hideToolBar(mToolbar);
        } else {
            initToolBar(mToolbar, true, mTitle);
        }
        // The same ListRefreshData goes into the fragment arguments, where
        // MyRefreshListFragment.initViews reads it under "data".
        MyRefreshListFragment listFragment = MyRefreshListFragment.newInstance(mPageName, mListData);
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), listFragment, R.id.contentFrame);
    }

    @Override
    protected void updateViews() {

    }

    public static void lauch(Context context, String pageName, String title, ListRefreshData listData) {
        Intent intent = new Intent(context, CommonRefreshToolbarActivity.class);
        intent.putExtra("pageName", pageName);
        intent.putExtra("title", title);
        // ListRefreshData must be Serializable to travel as an extra, and initViews casts it back.
        intent.putExtra("data", listData);
        context.startActivity(intent);
    }

    public static void lauch(Context context, String pageName, String title, boolean hideToolbar, ListRefreshData listData) {
        Intent intent = new Intent(context, CommonRefreshToolbarActivity.class);
        intent.putExtra("pageName", pageName);
        intent.putExtra("hideToolbar", hideToolbar);
        intent.putExtra("title", title);
        intent.putExtra("data", listData);
        context.startActivity(intent);
    }

}
