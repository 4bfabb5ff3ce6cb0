/*
 * Shows the shopping cart list on top of the base refresh list fragment, with a bottom bar that
 * either checks out or deletes the selected lines. The list data's type string picks the cart: "1"
 * for one, anything else for the stock cart. That choice decides which count is broadcast and
 * cached, and which flag SubmitOrderListData gets. Bus events from elsewhere update the select-all
 * box and the total, call refreshView, or reset mIsMulti. Checkout asks the server for the user's
 * address and then opens the submit-order page whether that call succeeds or fails. Delete posts
 * the selected ids and, on success, calls updateViews.
 */
package com.zl.maibao.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.ACache;
import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.ApiException;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.DoubleUtil;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;
import com.google.gson.Gson;
import com.zl.maibao.R;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.bus.CartCountBus;
import com.zl.maibao.bus.CreateOrderBus;
import com.zl.maibao.bus.PayBus;
import com.zl.maibao.bus.ShopCartBus;
import com.zl.maibao.entity.AddressEntity;
import com.zl.maibao.entity.AllSelectEntity;
import com.zl.maibao.entity.ShopCartEntity;
import com.zl.maibao.entity.ShopListEntity;
import com.zl.maibao.entity.UserMessageEntity;
import com.zl.maibao.entity.json.CartIdJsonEntity;
import com.zl.maibao.listdata.ShopListData;
import com.zl.maibao.listdata.SubmitOrderListData;
import com.zl.maibao.listfragment.ListRefreshData;
import com.zl.maibao.listfragment.MixEntity;
import com.zl.maibao.listfragment.MyRefreshListFragment;
import com.zl.maibao.ui.CommonActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShopCartFragment extends MyRefreshListFragment {

    /**
     * Read from the "showBack" argument in initViews and passed to initToolBar to decide on the
     * back button.
     */
    boolean showBack;

    /**
     * Packs the page name, the list data and the back-button flag into the arguments bundle.
     * initViews reads "showBack" from that bundle, so the fragment should be created through this
     * method or given the same keys.
     */
    public static ShopCartFragment newInstance(String pageName, ListRefreshData listData, boolean showBack) {

        ShopCartFragment fragment = new ShopCartFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", listData);
        bundle.putString("pageName", pageName);
        bundle.putBoolean("showBack", showBack);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.btn_bar_right)
    TextView btnBarRight;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.btnSure)
    TextView btnSure;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvTip)
    TextView tvTip;
    /**
     * Bottom checkout/delete bar; it is hidden while the adapter is empty and after a failed load.
     */
    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;

    /**
     * Edit-mode flag toggled by the title-bar button: true makes btnSure delete the selected
     * lines, false makes it check out. It is reset to false in initViews.
     */
    boolean isDelete;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_shop_cart;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The launcher's pager destroys and re-adds this instance, so the subscriptions end with
        // the host activity.
        CompositeDisposable host = ((BaseActivity) getActivity()).getCompositeDisposable();
        // Only events flagged isShopCart are applied, so select-all events meant for other lists
        // leave this bar untouched. The sum is shown as sent, without DoubleUtil formatting.
        host.add(RxBus.getInstance().subscribe(AllSelectEntity.class, new Consumer<AllSelectEntity>() {
            @Override
            public void accept(AllSelectEntity allSelectEntity) throws Exception {
                if (allSelectEntity.isShopCart()) {
                    ivSelect.setSelected(allSelectEntity.isAllSelected());
                    tvMoney.setText("¥" + allSelectEntity.getSumPrice());


                }
            }
        }));
        host.add(RxBus.getInstance().subscribe(CreateOrderBus.class, new Consumer<CreateOrderBus>() {
            @Override
            public void accept(CreateOrderBus entity) throws Exception {
                refreshView();
            }
        }));
        // This handler and the next three only reset the base class flag mIsMulti, for cart,
        // user-message, API-error and pay events alike.
        host.add(RxBus.getInstance().subscribe(ShopCartBus.class, new Consumer<ShopCartBus>() {
            @Override
            public void accept(ShopCartBus entity) throws Exception {
                mIsMulti = false;
            }
        }));
        host.add(RxBus.getInstance().subscribe(UserMessageEntity.class, new Consumer<UserMessageEntity>() {
            @Override
            public void accept(UserMessageEntity entity) throws Exception {
                mIsMulti = false;
            }
        }));
        host.add(RxBus.getInstance().subscribe(ApiException.class, new Consumer<ApiException>() {
            @Override
            public void accept(ApiException entity) throws Exception {
                mIsMulti = false;
            }
        }));

        host.add(RxBus.getInstance().subscribe(PayBus.class, new Consumer<PayBus>() {
            @Override
            public void accept(PayBus entity) throws Exception {
                mIsMulti = false;
            }
        }));


        // The edit button starts hidden here and stays hidden until displayUI finds at least one
        // item.
        showBack = getArguments().getBoolean("showBack");
        initToolBar(mToolbar, showBack, "购物车");


        btnBarRight.setText("编辑");
        btnBarRight.setVisibility(View.GONE);
        isDelete = false;

    }

    @Override
    protected void updateViews() {
        super.updateViews();
    }

    @Override
    public void requestFinish() {
        // Every finished request clears the total to ¥0.0; a later AllSelectEntity event or a
        // select-all tap sets it again.
        super.requestFinish();
        tvMoney.setText("¥0.0");
    }

    @Override
    public void displayUI(List<MixEntity> list, boolean enableRefresh, boolean isRefresh, boolean hasNext) {
        super.displayUI(list, enableRefresh, isRefresh, hasNext);
        // The bottom bar and the edit button are shown only when the adapter holds at least one
        // item.
        if (mCommonAdapter.getItemCount() == 0) {
            rlBottom.setVisibility(View.GONE);
            btnBarRight.setVisibility(View.GONE);
        } else {
            rlBottom.setVisibility(View.VISIBLE);
            btnBarRight.setVisibility(View.VISIBLE);
        }
        ivSelect.setSelected(mCommonAdapter.isAllSelected());
        ShopCartEntity cartEntity = ((ShopListData) this.mListData).cartEntity;
        // The count badge is broadcast only when the list data carries a cart entity.
        if (cartEntity != null) {
            final CartCountBus bus = new CartCountBus();
            // Type "1" maps to bus type 0 and uses getShopCartCount. Any other type, including
            // null, maps to 1 and uses getShopCartStockCount. An empty count string hides the
            // badge instead of being parsed.
            bus.type = "1".equals(((ShopListData) this.mListData).type) ? 0 : 1;
            if ("1".equals(((ShopListData) this.mListData).type)) {
                if (TextUtils.isEmpty(cartEntity.getShopCartCount())) {
                    bus.setShow(false);
                } else {
                    bus.setCount(Integer.parseInt(cartEntity.getShopCartCount()));
                    bus.setShow(true);
                }
            } else {
                if (TextUtils.isEmpty(cartEntity.getShopCartStockCount())) {
                    bus.setShow(false);
                } else {
                    bus.setCount(Integer.parseInt(cartEntity.getShopCartStockCount()));
                    bus.setShow(true);
                }
            }

            // Both counts are cached on every response regardless of type, whereas netError blanks
            // only the one for the current type.
            ACache.get(MaiBaoApp.getApplication()).put("ShopCartStockCount", "" + cartEntity.getShopCartStockCount());
            ACache.get(MaiBaoApp.getApplication()).put("ShopCartCount", "" + cartEntity.getShopCartCount());
            RxBus.getInstance().send(bus);
        }

    }

    @OnClick({R.id.btnSure, R.id.ivSelect, R.id.btn_bar_right})
    public void onClick(View view) {
        // btnSure acts on the adapter's current selection; an empty selection only shows a toast,
        // in either mode.
        if (view.getId() == R.id.btnSure) {
            List<MixEntity> list = mCommonAdapter.getSelectList();
            if (isDelete) {
                if (list.size() == 0) {
                    ToastUtils.showToast("请选择删除项");

                } else {
                    // Items are cast to ShopListEntity, so the selection must hold only cart
                    // lines.
                    List<String> idList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        ShopListEntity entity = (ShopListEntity) list.get(i);
                        idList.add(entity.getId());
                    }
                    deleteCart(idList);
                }
            } else {
                if (list.size() == 0) {
                    ToastUtils.showToast("请选择购买项");

                } else {
                    getAddress();

                }
            }

        } else if (view.getId() == R.id.ivSelect) {
            // The adapter selection changes first, so getSumPrice below totals the newly selected
            // lines. The box is toggled from its own previous state rather than read back from the
            // adapter.
            mCommonAdapter.setAllItemSelected();
            ivSelect.setSelected(!ivSelect.isSelected());
            if (!ivSelect.isSelected()) {
                tvMoney.setText("¥0.0");
            } else {

                tvMoney.setText("¥" + DoubleUtil.doubleToString(getSumPrice()));
            }


        } else if (view.getId() == R.id.btn_bar_right) {

            // Switching modes swaps the labels and the button background and shows or hides the
            // total and the tip. The adapter selection is kept as it is.
            if (isDelete) {
                isDelete = false;
                btnBarRight.setText("编辑");
                btnSure.setText("去结算");
                // View.setBackground exists only from API 16, so older devices keep the current
                // background.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    btnSure.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button_bg_yellow_24radius));
                }

                tvMoney.setVisibility(View.VISIBLE);
                tvTip.setVisibility(View.VISIBLE);
            } else {
                isDelete = true;
                btnBarRight.setText("完成");
                btnSure.setText("去删除");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    btnSure.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button_bg_gray_24radius));
                }
                tvMoney.setVisibility(View.GONE);
                tvTip.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Serializes the ids through CartIdJsonEntity and Gson into a JSON request body. The call is
     * tied to the fragment's own composite disposable. On success the server message is toasted
     * and updateViews runs, which in this class only calls the base implementation.
     */
    public void deleteCart(List<String> idList) {
        LoadingDialog.showDialog(getActivity());
        CartIdJsonEntity jsonEntity = new CartIdJsonEntity();
        jsonEntity.setId(idList);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(jsonEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

        Observable<BaseNetEntity<Object>> observable;
        observable = RetrofitProvide.getRetrofitService().deleteShopCartCount(body);
        observable.compose(RxSchedulers.compose(getCompositeDisposable())).subscribe(new BaseObserver<Object>() {
            @Override
            protected void onHandleSuccess(String message, Object entity) {
                ToastUtils.showToast(message);
                updateViews();
            }
        });


    }

    @Override
    public void netError(boolean enableRefresh, boolean isRefresh) {
        super.netError(enableRefresh, isRefresh);
        rlBottom.setVisibility(View.GONE);
        btnBarRight.setVisibility(View.GONE);
        final CartCountBus bus = new CartCountBus();
        bus.type = "1".equals(((ShopListData) this.mListData).type) ? 0 : 1;
        bus.setShow(false);
        RxBus.getInstance().send(bus);

        if ("1".equals(((ShopListData) this.mListData).type)) {
            ACache.get(MaiBaoApp.getApplication()).put("ShopCartCount", "");
        } else {
            ACache.get(MaiBaoApp.getApplication()).put("ShopCartStockCount", "");
        }
    }

    /**
     * The address lookup only decides whether an address is pre-filled. Success and error both
     * collect the selected lines and launch SubmitOrderFragment under the page name "submitOrder".
     */
    public void getAddress() {
        LoadingDialog.showDialog(getActivity());
        Observable<BaseNetEntity<AddressEntity>> observable;
        observable = RetrofitProvide.getRetrofitService().gerUserAddressISM(MaiBaoApp.getID(), MaiBaoApp.getToken());

        observable.compose(RxSchedulers.compose(getCompositeDisposable())).subscribe(new BaseObserver<AddressEntity>() {
            @Override
            protected void onHandleSuccess(String message, AddressEntity addressEntity) {

                final List<MixEntity> list = mCommonAdapter.getSelectList();
                List<ShopListEntity> listEntity = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    ShopListEntity entity = (ShopListEntity) list.get(i);
                    listEntity.add(entity);
                }
                Bundle bundle = new Bundle();

                // Type "1" builds the order data with false and any other type with true,
                // following the same cart choice used for the badges.
                if ("1".equals(((ShopListData) ShopCartFragment.this.mListData).type)) {
                    SubmitOrderListData listData = new SubmitOrderListData(listEntity, false);
                    // A null result, or one with an empty id, is treated as no saved address.
                    if (addressEntity!=null&&!TextUtils.isEmpty(addressEntity.getId())){
                        listData.entity.setAddressEntity(addressEntity);
                    }
                    bundle.putSerializable("data", listData);

                } else {
                    SubmitOrderListData listData = new SubmitOrderListData(listEntity, true);
                    if (addressEntity!=null&&!TextUtils.isEmpty(addressEntity.getId())){
                        listData.entity.setAddressEntity(addressEntity);
                    }
                    bundle.putSerializable("data", listData);

                }

                bundle.putString("pageName", "submitOrder");
                CommonActivity.lauch(getActivity(), "submitOrder", SubmitOrderFragment.class,
                        bundle);


            }

            @Override
            protected void onHandleError(int errorCode, String message) {
                // On error the same order data is built, but without an address.
                final List<MixEntity> list = mCommonAdapter.getSelectList();
                List<ShopListEntity> listEntity = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    ShopListEntity entity = (ShopListEntity) list.get(i);
                    listEntity.add(entity);
                }
                Bundle bundle = new Bundle();

                if ("1".equals(((ShopListData) ShopCartFragment.this.mListData).type)) {
                    SubmitOrderListData listData = new SubmitOrderListData(listEntity, false);
                    bundle.putSerializable("data", listData);

                } else {
                    SubmitOrderListData listData = new SubmitOrderListData(listEntity, true);

                    bundle.putSerializable("data", listData);

                }

                bundle.putString("pageName", "submitOrder");
                CommonActivity.lauch(getActivity(), "submitOrder", SubmitOrderFragment.class,
                        bundle);
            }
        });


    }

    /**
     * Totals the current selection. Each line's count and price strings are parsed and passed to
     * DoubleUtil.mul, and the results are folded into sumMoney with DoubleUtil.add. An empty
     * selection returns 0. The select list is fetched again on every pass.
     */
    public double getSumPrice() {
        double sumMoney = 0;
        for (int i = 0; i < mCommonAdapter.getSelectList().size(); i++) {
            ShopListEntity shopGoodsEntity = (ShopListEntity) mCommonAdapter.getSelectList().get(i);
            sumMoney = DoubleUtil.add(sumMoney, DoubleUtil.mul(Double.parseDouble(shopGoodsEntity.getCommodityCount()), Double.valueOf(shopGoodsEntity.getCommodityPrice())));

        }
        return sumMoney;
    }
}
