/*
 * Two-tab store list screen. The first tab (tabSend) shows a StoreListData(1) list that is added
 * when the screen starts. The second tab (tabShop) shows a list built from the comma-separated
 * shopIds extra; it is created on its first selection and only shown or hidden after that.
 * Switching tabs hides one fragment and shows the other in the same transaction, and flips the
 * selected state of the two tab labels.
 */
package com.zl.maibao.ui.center;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.util.ActivityUtils;
import com.zl.maibao.R;
import com.zl.maibao.listdata.StoreListData;
import com.zl.maibao.listfragment.MyRefreshListFragment;

import java.util.ArrayList;
import java.util.List;

public class StoreListActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView    ivBack;
    @BindView(R.id.tabSend)
    TextView     tabSend;
    @BindView(R.id.tabShop)
    TextView     tabShop;
    @BindView(R.id.contentFrame)
    FrameLayout  contentFrame;
    /**
     * storeFragment1 exists from initViews onward; storeFragment2 stays null until tabShop is
     * first clicked.
     */
    MyRefreshListFragment storeFragment1;
    MyRefreshListFragment storeFragment2;
    /**
     * Shop ids parsed from the launch extra; they are used only to build storeFragment2.
     */
    List<String> shopIds;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_order;
    }

    @Override
    protected void updateViews() {
    }

    @Override
    protected void initViews() {
        tabShop.setSelected(false);
        tabSend.setSelected(true);
        shopIds = new ArrayList<>();
        // The shopIds extra must be present, since split is called directly on the result of
        // getStringExtra. Example: "3,7" gives ["3","7"]; an empty string gives one empty entry.
        String[] split = getIntent().getStringExtra("shopIds").split(",");
        for (int i = 0; i < split.length; i++) {
            shopIds.add(split[i]);
        }
        storeFragment1 = MyRefreshListFragment.newInstance("store", new StoreListData(1));
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), storeFragment1, R.id.contentFrame);
    }

    @OnClick({R.id.ivBack, R.id.tabSend, R.id.tabShop, R.id.contentFrame})
    public void onClick(View v) {
        // The transaction is begun for every click, but only the two tab branches commit it.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (v.getId() == R.id.ivBack) {
            finish();
        } else if (v.getId() == R.id.tabSend) {
            tabShop.setSelected(false);
            tabSend.setSelected(true);
            // Before tabShop has been clicked there is no second fragment, so only storeFragment1
            // is shown.
            if (storeFragment2 != null)
                transaction.hide(storeFragment2);
            transaction.show(storeFragment1);
            transaction.commit();
        } else if (v.getId() == R.id.tabShop) {
            tabShop.setSelected(true);
            tabSend.setSelected(false);
            transaction.hide(storeFragment1);
            // On the first selection storeFragment2 is added to contentFrame. Later selections
            // only show it again, so the same fragment instance is reused across tab switches.
            if (storeFragment2 == null) {
                storeFragment2 = MyRefreshListFragment.newInstance("store", new StoreListData(0, shopIds));
                transaction.add(R.id.contentFrame, storeFragment2);
                transaction.commit();
            } else {
                transaction.show(storeFragment2);
                transaction.commit();
            }
        }
    }

    /**
     * Without the super call, the activity's view and fragment state is not written to outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // intentionally does not call super
    }

    /**
     * shopIds is passed as a single comma-separated string and split in initViews.
     */
    public static void launch(Context context,String shopIds) {
        Intent intent = new Intent(context, StoreListActivity.class);
        intent.putExtra("shopIds",shopIds);
        context.startActivity(intent);
    }
}
