/*
 * Lists bank cards for withdrawal using MyListFragment's list handling, with a toolbar whose right
 * button opens the add-card screen. Any BankPostEntity posted on RxBus reloads the list through
 * updateViews. The subscription joins the fragment's composite disposable.
 */
package com.zl.maibao.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;
import com.zl.maibao.entity.json.BankPostEntity;
import com.zl.maibao.listfragment.ListData;
import com.zl.maibao.listfragment.MyListFragment;
import com.zl.maibao.ui.center.AddBankActivity;

import io.reactivex.functions.Consumer;

/**
 * 选择银行卡
 */

public class SelectBankFragment extends MyListFragment {

    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.btn_bar_right)
    TextView btnBarRight;

    public static SelectBankFragment newInstance(String pageName, ListData data) {
        SelectBankFragment selectBankFragment = new SelectBankFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putString("pageName", pageName);
        selectBankFragment.setArguments(bundle);
        return selectBankFragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_select_bank;
    }

    @Override
    protected void initViews() {
        // super.initViews runs first, so the base list setup is done before the toolbar text and
        // bus subscription are added.
        super.initViews();
        initToolBar(mToolbar, true, "提现银行卡");
        btnBarRight.setText("添加银行卡");
        getCompositeDisposable().add(RxBus.getInstance().subscribe(BankPostEntity.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                updateViews();
            }
        }));
    }

    @Override
    public void updateViews() {
        // Only delegates to the base class; the bus handler calls this to reload.
        super.updateViews();

    }

    @OnClick(R.id.btn_bar_right)
    public void onClick(View v) {
        if (v.getId() == R.id.btn_bar_right) {
            // Opens AddBankActivity from the hosting activity.
            AddBankActivity.launch(getActivity());
        }
    }
}
