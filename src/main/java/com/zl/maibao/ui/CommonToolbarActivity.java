/*
 * Shows a MyListFragment under a MyToolBar, with the list described by a ListData sent through the
 * Intent. Both lauch overloads write pageName, title and data extras, the second also hideToolbar,
 * and initViews reads them back to set up or hide the toolbar and add the fragment to
 * R.id.contentFrame.
 */
package com.zl.maibao.ui;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.util.ActivityUtils;
import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;
import com.zl.maibao.listfragment.ListData;
import com.zl.maibao.listfragment.MyListFragment;

/**
 * 带标题栏的公共列表Activity
 */
public class CommonToolbarActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;

    String mPageName;

    ListData mListData;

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
        mListData = (ListData) intent.getSerializableExtra("data");
        // hideToolbar defaults to false, so the four-argument lauch always shows the toolbar with
        // the title.
        if (intent.getBooleanExtra("hideToolbar", false)) {
            hideToolBar(mToolbar);
        } else {
            initToolBar(mToolbar, true, mTitle);
        }
        // Passes the page name and ListData on to the fragment, which receives them through its
        // own newInstance.
        MyListFragment listFragment = MyListFragment.newInstance(mPageName,mListData);
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), listFragment, R.id.contentFrame);
    }

    @Override
    protected void updateViews() {

    }

    public static void lauch(Context context, String pageName, String title, ListData listData) {
        Intent intent = new Intent(context, CommonToolbarActivity.class);
        intent.putExtra("pageName", pageName);
        intent.putExtra("title", title);
        // ListData has to be Serializable to travel as an extra; initViews casts it back.
        intent.putExtra("data", listData);
        context.startActivity(intent);
    }

    public static void lauch(Context context, String pageName, String title, boolean hideToolbar, ListData listData) {
        Intent intent = new Intent(context, CommonToolbarActivity.class);
        intent.putExtra("pageName", pageName);
        intent.putExtra("hideToolbar", hideToolbar);
        intent.putExtra("title", title);
        intent.putExtra("data", listData);
        context.startActivity(intent);
    }


}
