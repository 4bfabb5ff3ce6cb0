/*
 * Address management screen. It hosts a MyRefreshListFragment fed by AddressListData, which is
 * built from the cached user Id and Token. The toolbar's right button opens the add-address
 * screen. Any AddressPostEntity posted on RxBus refreshes the list. The bus subscription is kept
 * in the activity's CompositeDisposable.
 */
package com.zl.maibao.ui.center;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.ACache;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.util.ActivityUtils;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;
import com.zl.maibao.entity.json.AddressPostEntity;
import com.zl.maibao.listdata.AddressListData;
import com.zl.maibao.listfragment.ListRefreshData;
import com.zl.maibao.listfragment.MyRefreshListFragment;

import io.reactivex.functions.Consumer;

/**用户管理地址
 */

public class ManageAddressActivity extends BaseActivity {
    MyRefreshListFragment listFragment;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.btn_bar_right)
    TextView btn_bar_right;
    ListRefreshData mListData;
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_manage_address;
    }


    @Override
    protected void initViews() {
        // The callback reads listFragment only when an event arrives, so it relies on the fragment
        // being assigned further down in this method. The event payload itself is ignored; every
        // AddressPostEntity simply triggers a refresh.
        getCompositeDisposable().add(RxBus.getInstance().subscribe(AddressPostEntity.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                listFragment.refreshView();
            }
        }));
        // Both values come from the ACache store, not from MaiBaoApp, and are passed unchanged
        // into the list data.
        String id = ACache.get(this).getAsString("Id");
        String token= ACache.get(this).getAsString("Token");
        mListData=new AddressListData(id,token,false);
        initToolBar(mToolbar,true,"地址管理");
        btn_bar_right.setTextColor(ContextCompat.getColor(this,R.color.yellow));
        btn_bar_right.setText("添加地址");
        listFragment=MyRefreshListFragment.newInstance("myAddress",mListData);
        // The fragment is placed in contentFrame, which is where the refreshable address list is
        // displayed.
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),listFragment,R.id.contentFrame);
    }

    @Override
    protected void updateViews() {

    }

    @OnClick(R.id.btn_bar_right)
    public void onClick(View view){
        if(view.getId()==R.id.btn_bar_right){
            AddAdderssActivity.launch(this);
        }
    }

    /**
     * The method name stands as written. It uses a plain startActivity, so no result comes back to
     * the caller.
     */
    public static void lauch(Context context) {
        Intent intent=new Intent(context,ManageAddressActivity.class);
        context.startActivity(intent);
    }
}
