/*
 * Shows two cashDetail lists in one frame, switched by two tabs. The first list, built on
 * CashDetailListData(0, isMB), is added at start. The second, built on CashDetailListData(1,
 * isMB), is created on the first tap of its tab; after that the tabs only hide and show the two
 * lists. After recreation the fragments already in the manager are reused instead of being added
 * again, and the tab selection is restored from whether the second list is visible.
 */
package com.zl.maibao.ui.center;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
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
import com.zl.maibao.listdata.CashDetailListData;
import com.zl.maibao.listfragment.MyRefreshListFragment;

public class CashDeatilListActivity extends BaseActivity {


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tabSend)
    TextView tabSend;
    @BindView(R.id.tabShop)
    TextView tabShop;
    @BindView(R.id.contentFrame)
    FrameLayout contentFrame;

    /**
     * Passed unchanged to both lists' data; it is false when the intent lacks the extra.
     */
    boolean isMB;

    /**
     * Never null once initViews has run, and the first tab shows it.
     */
    MyRefreshListFragment storeFragment1;
    /**
     * Null until the second tab is first tapped, or until a recreated screen restores it.
     */
    MyRefreshListFragment storeFragment2;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_cash_detail;
    }

    @Override
    protected void initViews() {
        isMB = getIntent().getBooleanExtra("isMB", false);
        // A recreated screen gets back the lists it had added, in the order they were added.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // The first fragment found in the frame becomes the first list and any later one the
            // second. E.g. if both tabs had been used, two fragments come back and fill both
            // fields; if only the first tab had been used, storeFragment2 stays null.
            if (fragment.getId() == R.id.contentFrame && storeFragment1 == null) {
                storeFragment1 = (MyRefreshListFragment) fragment;
            } else if (fragment.getId() == R.id.contentFrame) {
                storeFragment2 = (MyRefreshListFragment) fragment;
            }
        }
        // The second tab is selected only when its list exists and is not hidden; otherwise the
        // first tab is selected.
        tabShop.setSelected(storeFragment2 != null && !storeFragment2.isHidden());
        tabSend.setSelected(!tabShop.isSelected());
        // Adding only when nothing was restored keeps a recreated screen from stacking a duplicate
        // list in the frame.
        if (storeFragment1 == null) {
            storeFragment1 = MyRefreshListFragment.newInstance("cashDetail", new CashDetailListData(0,isMB));
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), storeFragment1, R.id.contentFrame);
        }
    }

    @Override
    protected void updateViews() {

    }


    @OnClick({R.id.ivBack, R.id.tabSend, R.id.tabShop, R.id.contentFrame})
    public void onClick(View view) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (view.getId() == R.id.ivBack) {
            finish();
        }
        else if (view.getId() == R.id.tabSend) {
            tabShop.setSelected(false);
            tabSend.setSelected(true);
            // The second list may not exist yet if its tab was never opened, so it is hidden only
            // when present.
            if (storeFragment2 != null) {
                transaction.hide(storeFragment2);
            }
            transaction.show(storeFragment1);
            transaction.commit();
        }
        else if (view.getId() == R.id.tabShop) {
            tabShop.setSelected(true);
            tabSend.setSelected(false);

            transaction.hide(storeFragment1);
            // Built only when its tab is first used; hiding the first list and adding this one in
            // a single transaction makes the new list the visible one.
            if (storeFragment2 == null) {
                storeFragment2 = MyRefreshListFragment.newInstance("cashDetail", new CashDetailListData(1,isMB));
                transaction.add(R.id.contentFrame, storeFragment2);
                transaction.commit();
            } else {
                transaction.show(storeFragment2);
                transaction.commit();
            }
        }
    }


    public static void launch(Context context,boolean isMB) {
        Intent intent = new Intent(context, CashDeatilListActivity.class);
        intent.putExtra("isMB", isMB);
        context.startActivity(intent);
    }
}
