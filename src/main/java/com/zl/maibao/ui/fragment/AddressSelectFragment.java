/*
 * Delivery-method screen: the user either picks a saved address from the inherited refresh list or
 * checks the self-pickup row, then confirms with the toolbar button. The two choices exclude each
 * other: checking pickup clears the list selection, and a ClickBus event clears pickup. Confirming
 * a list address first posts it to the server as the user's address. Whether that succeeds or
 * fails, a SelectAddressBus event carries the choice back and the activity finishes. Pickup alone
 * sends the event without a request. An AddressPostEntity event reloads the list.
 */
package com.zl.maibao.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;
import com.google.gson.Gson;
import com.zl.maibao.R;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.bus.ClickBus;
import com.zl.maibao.bus.SelectAddressBus;
import com.zl.maibao.entity.AddressEntity;
import com.zl.maibao.entity.json.AddressPostEntity;
import com.zl.maibao.entity.json.UserAddressEntity;
import com.zl.maibao.listfragment.BaseSelectEntity;
import com.zl.maibao.listfragment.MixEntity;
import com.zl.maibao.listfragment.MyRefreshListFragment;
import com.zl.maibao.ui.center.AddAdderssActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * <pre>
 *    desc   : 收货方式选择
 * </pre>
 */
public class AddressSelectFragment extends MyRefreshListFragment {
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;

    @BindView(R.id.btn_bar_right)
    TextView btnBarRight;

    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;

    @BindView(R.id.ivSelect)
    ImageView ivSelect;

    @BindView(R.id.rlSlef)
    RelativeLayout rlSlef;

    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;

    int type;
    /**
     * newInstance only ever stores 0 or 2 here, so the non-zero checks below mean the value 2.
     */
    int isAllShop; //0 时不显示自提选项

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_address_select;
    }


    @Override
    protected void initViews() {
        super.initViews();
        // A ClickBus event unchecks self-pickup so a list selection and pickup are never both
        // active. This happens only when pickup is offered (value 2).
        getCompositeDisposable().add(RxBus.getInstance().subscribe(ClickBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (isAllShop == 2) {
                    if (ivSelect.isSelected()) {
                        ivSelect.setSelected(false);
                    }

                }
            }
        }));
        // An AddressPostEntity event reloads the list through updateViews, so a newly added
        // address appears on return.
        getCompositeDisposable().add(RxBus.getInstance().subscribe(AddressPostEntity.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                updateViews();
            }
        }));
        initToolBar(mToolbar, true, "选择收货地址");
        type = getArguments().getInt("type");
        isAllShop = getArguments().getInt("isAllShop");
        btnBarRight.setText("确定");
    }

    /**
     * The pickup and add-address rows are shown once loading finishes. netError does the same, so
     * the user can still add an address or choose pickup after a failed load.
     */
    @Override
    public void displayUI(List<MixEntity> list, boolean enableRefresh, boolean isRefresh, boolean hasMore) {
        super.displayUI(list, enableRefresh, isRefresh, hasMore);
        if (isAllShop == 0) {
            rlSlef.setVisibility(View.GONE);
        } else {
            rlSlef.setVisibility(View.VISIBLE);
        }
        rlBottom.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.rlSlef, R.id.btn_bar_right, R.id.rlBottom})
    public void onClick(View view) {
        if (view.getId() == R.id.rlSlef) {
            // Toggling pickup also clears any list selection: it resets the item's select flag and
            // the adapter's selectData, then redraws the list.
            ivSelect.setSelected(!ivSelect.isSelected());
            if (mCommonAdapter.getSelectedItem() != null) {
                ((BaseSelectEntity) mCommonAdapter.getSelectedItem()).select = false;
                mCommonAdapter.selectData = null;
                mCommonAdapter.notifyDataSetChanged();
            }
        } else if (view.getId() == R.id.btn_bar_right) {
            select();
        } else if (view.getId() == R.id.rlBottom) {
            AddAdderssActivity.launch(getActivity());
        }


    }


    @Override
    public void netError(boolean enableRefresh, boolean isRefresh) {
        super.netError(enableRefresh, isRefresh);
        if (isAllShop == 0) {
            rlSlef.setVisibility(View.GONE);
        } else {
            rlSlef.setVisibility(View.VISIBLE);
        }
        rlBottom.setVisibility(View.VISIBLE);
    }

    public void select() {
        // Confirming needs either pickup checked or a list item selected; otherwise only a toast
        // is shown.
        if (ivSelect.isSelected() || mCommonAdapter.getSelectedItem() != null) {
            setAddress();
        } else {
            ToastUtils.showToast("请选择收货方式");
        }
    }

    /**
     * With a list item selected, it posts that address id with the user id, then reports back.
     * With only pickup checked, it reports back at once with no address.
     */
    public void setAddress() {
        if (mCommonAdapter.getSelectedItem() != null) {
            LoadingDialog.showDialog(getActivity());
            // The request body carries only the selected address id and the current user id.
            UserAddressEntity jsonEntity = new UserAddressEntity(((AddressEntity) mCommonAdapter.getSelectedItem()).getId(), MaiBaoApp.getID());
            Gson gson = new Gson();
            String json = gson.toJson(jsonEntity);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            Observable<BaseNetEntity<Object>> observable = RetrofitProvide.getRetrofitService().setUserAddress(body);
            observable.compose(RxSchedulers.<BaseNetEntity<Object>>compose(getCompositeDisposable()))
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        protected void onHandleSuccess(String msg, Object data) {
                            // The third argument repeats the selected address when pickup is
                            // offered and is null when it is not.
                            if (isAllShop == 0) {//不可以自提则返回null
                                RxBus.getInstance().send(new SelectAddressBus((AddressEntity) mCommonAdapter.getSelectedItem(), ivSelect.isSelected(), null));
                            } else {
                                RxBus.getInstance().send(new SelectAddressBus((AddressEntity) mCommonAdapter.getSelectedItem(), ivSelect.isSelected(), (AddressEntity) mCommonAdapter.getSelectedItem()));
                            }
                            getActivity().finish();
                        }

                        // The error path mirrors success, so the caller still gets the selection
                        // and the screen closes even if the server update fails.
                        @Override
                        protected void onHandleError(int code, String msg) {
                            if (isAllShop == 0) {//不可以自提则返回null
                                RxBus.getInstance().send(new SelectAddressBus((AddressEntity) mCommonAdapter.getSelectedItem(), ivSelect.isSelected(), null));
                            } else {
                                RxBus.getInstance().send(new SelectAddressBus((AddressEntity) mCommonAdapter.getSelectedItem(), ivSelect.isSelected(), (AddressEntity) mCommonAdapter.getSelectedItem()));
                            }
                            getActivity().finish();
                        }
                    });
        } else {
            // Reached from select() only when pickup is checked, so the event carries no address
            // and the pickup flag set.
            RxBus.getInstance().send(new SelectAddressBus(null, ivSelect.isSelected(), null));
            getActivity().finish();
        }


    }

    /**
     * Maps the boolean to 2 or 0 for isAllShop; for example, newInstance(name, t, true) stores 2
     * and shows the pickup row.
     */
    public static AddressSelectFragment newInstance(String pageName, int type, boolean isAllShop) {
        AddressSelectFragment addressSelectFragment = new AddressSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pageName", pageName);
        bundle.putInt("type", type);
        bundle.putInt("isAllShop", isAllShop ? 2 : 0);

        addressSelectFragment.setArguments(bundle);
        return addressSelectFragment;
    }

}
