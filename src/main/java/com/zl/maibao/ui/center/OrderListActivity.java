/*
 * Shows order lists in contentFrame using two SendOrderFragment slots, one per tab, with tabSend
 * and tabShop marked selected to match. The "type" extra (0 or 1) picks the first fragment, which
 * gets the "position" extra. Tab clicks hide the other fragment and, in the same transaction,
 * either add a new fragment at position 0 or show the existing one. Each slot is created at most
 * once and reused after that.
 */
package com.zl.maibao.ui.center;

import android.content.Context;
import android.content.Intent;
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
import com.zl.maibao.ui.fragment.SendOrderFragment;

public class OrderListActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tabSend)
    TextView tabSend;
    @BindView(R.id.tabShop)
    TextView tabShop;
    @BindView(R.id.contentFrame)
    FrameLayout contentFrame;

    /**
     * From the "position" extra, default 0; it is used only for the fragment created in initViews.
     */
    int position;
    /**
     * 0 selects the send tab and 1 the shop tab; clicks on either tab update it.
     */
    int type;
    SendOrderFragment orderFragment1;
    SendOrderFragment orderFragment2;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_order;
    }

    @Override
    protected void initViews() {
        position = getIntent().getIntExtra("position", 0);
        type = getIntent().getIntExtra("type", 0);
        // Any type other than 0 or 1 adds no fragment and selects no tab.
        if (type == 0) {
            tabShop.setSelected(false);
            tabSend.setSelected(true);
            orderFragment1 = SendOrderFragment.newInstance(type, position);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), orderFragment1, R.id.contentFrame);
        } else if (type == 1) {
            tabShop.setSelected(true);
            tabSend.setSelected(false);
            orderFragment2 = SendOrderFragment.newInstance(type, position);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), orderFragment2, R.id.contentFrame);
        }
    }

    @Override
    protected void updateViews() {

    }

    @OnClick({R.id.ivBack, R.id.tabSend, R.id.tabShop, R.id.contentFrame})
    public void onClick(View view) {
        // A transaction is begun on every click, but it is committed only where a fragment is
        // added or shown.
        FragmentTransaction transaction= getSupportFragmentManager().beginTransaction();
        if (view.getId() == R.id.ivBack) {
            finish();
        } else if (view.getId() == R.id.tabSend) {
            type = 0;
            tabShop.setSelected(false);
            tabSend.setSelected(true);
            transaction.hide(orderFragment2);
            // Created on the first switch to this tab, with position 0 instead of the launch
            // position.
            if(orderFragment1 ==null){
                orderFragment1 = SendOrderFragment.newInstance(type, 0);
                transaction.add(R.id.contentFrame,orderFragment1);
                transaction.commit();
            }else {
                // If this fragment is already visible nothing is committed, so tapping the
                // selected tab again changes nothing.
                if(!orderFragment1.isVisible()){
                    transaction.show(orderFragment1);
                    transaction.commit();
                }
            }
        } else if (view.getId() == R.id.tabShop) {
            type = 1;
            tabShop.setSelected(true);
            tabSend.setSelected(false);
            transaction.hide(orderFragment1);
            // As for the send tab, the shop fragment is built on first use with position 0 and
            // reused afterwards.
            if(orderFragment2 ==null){
                orderFragment2 = SendOrderFragment.newInstance(type,0);
                transaction.add(R.id.contentFrame, orderFragment2);
                transaction.commit();
            }else {
                if(!orderFragment2.isVisible()){
                    transaction.show(orderFragment2);
                    transaction.commit();
                }
            }
        }
    }

    /**
     * type chooses the starting tab (0 or 1) and position is passed to the first fragment created.
     */
    public static void launch(Context context, int position, int type) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
