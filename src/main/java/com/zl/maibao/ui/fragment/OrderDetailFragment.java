/*
 * Shows an order's details as a list backed by OrderDetailListData, with a bottom bar whose
 * buttons depend on the order state. After each load, requestFinish passes the state to setStatue,
 * which sets the text, visibility and integer tags of tvLeft and btnStatus. OnClick reads those
 * tags to choose between cancelling, paying and confirming receipt. Cancel and confirm post the
 * order id as JSON and announce success with DoOrderBus events. The fragment reloads itself when
 * it gets a DoOrderBus of type 0 or any PayBus, so a confirmation made here refreshes this same
 * screen.
 */
package com.zl.maibao.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.AlertDialogUtil;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.widget.LoadingDialog;
import com.google.gson.Gson;
import com.zl.maibao.R;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.bus.DoOrderBus;
import com.zl.maibao.bus.PayBus;
import com.zl.maibao.entity.json.OrderJsonEntity;
import com.zl.maibao.listdata.OrderDetailListData;
import com.zl.maibao.listfragment.ListData;
import com.zl.maibao.listfragment.MyListFragment;
import com.zl.maibao.ui.center.PayActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 订单详情
 */
public class OrderDetailFragment extends MyListFragment {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.btnStatus)
    TextView btnStatus;
    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;

    @Override
    protected
    int attachLayoutRes() {
        return R.layout.fragment_order_detail;
    }


    @Override
    protected
    void initViews() {
        super.initViews();
        // The subscription goes into the fragment's composite disposable. Only type 0, which
        // confirmOrder sends, causes a reload; type 1 from deleteOrder is ignored here.
        getCompositeDisposable().add(RxBus.getInstance().subscribe(DoOrderBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                DoOrderBus bus = (DoOrderBus) o;
                if (bus.type == 0) updateViews();
            }
        }));
        // Any PayBus event reloads the order, whatever it carries.
        getCompositeDisposable().add(RxBus.getInstance().subscribe(PayBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                updateViews();
            }
        }));
        initToolBar(mToolbar, true, "订单详情");
    }

    @Override
    protected
    void requestFinish() {
        super.requestFinish();
        // Runs after the load, when the entity is filled, so the bottom bar always reflects the
        // latest state.
        setStatue(((OrderDetailListData) mListData).entity.getState());
    }

    @OnClick({R.id.tvLeft, R.id.btnStatus})
    public void OnClick(View v) {
        // Reads the tag set by setStatue: 0 asks to cancel or delete, 1 opens payment, and 3 asks
        // to confirm receipt. Any other tag does nothing.
        switch ((Integer) v.getTag()) {
            case 0:
                // The listener given here is what calls deleteOrder, so nothing is sent until the
                // user answers the prompt.
                AlertDialogUtil.show(getActivity(), "是否取消此订单？", true, "确定", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteOrder();
                    }
                }, null);
                break;
            case 1:
                // Passes the order id, amount and number, a flag that is true only when the entity
                // type is "3", and a final flag of true.
                PayActivity.launch(getActivity(), ((OrderDetailListData) mListData).id
                        , ((OrderDetailListData) mListData).entity.getAmount()
                        , ((OrderDetailListData) mListData).entity.getOrderNumber()
                        , "3".equals(((OrderDetailListData) mListData).entity.getType())
                        , true);
                break;
            case 3:
                AlertDialogUtil.show(getActivity(), "是否确认收货？", true, "确定", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        confirmOrder();
                    }
                }, null);
                break;
        }
    }

    /**
     * Shows a loading dialog, puts the order id into an OrderJsonEntity, serializes it with Gson,
     * and posts it as a UTF-8 JSON body.
     */
    public void deleteOrder() {
        LoadingDialog.showDialog(getActivity());
        OrderJsonEntity jsonEntity = new OrderJsonEntity();
        jsonEntity.OrderId = ((OrderDetailListData) mListData).id;
        Gson gson = new Gson();
        String toJson = gson.toJson(jsonEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        Observable<BaseNetEntity<Object>> observable = RetrofitProvide.getRetrofitService().deleteOrder(body);
        // The request is composed with this fragment's composite disposable, and only the success
        // path is overridden.
        observable.compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String msg, Object obj) {
                        // The host activity closes first. DoOrderBus(1) then tells other
                        // subscribers the order is gone, and this fragment's own subscriber
                        // ignores type 1.
                        getActivity().finish();
                        RxBus.getInstance().send(new DoOrderBus(1));
                    }
                });
    }
    /**
     * Builds the same body as deleteOrder but sends it to qROrder.
     */
    public void confirmOrder() {
        LoadingDialog.showDialog(getActivity());
        OrderJsonEntity jsonEntity = new OrderJsonEntity();
        jsonEntity.OrderId = ((OrderDetailListData) mListData).id;
        Gson gson = new Gson();
        String toJson = gson.toJson(jsonEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson);
        Observable<BaseNetEntity<Object>> observable = RetrofitProvide.getRetrofitService().qROrder(body);
        observable.compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String msg, Object obj) {
                        // Type 0 also reaches this fragment's own subscriber, which reloads the
                        // order and redraws the bottom bar.
                        RxBus.getInstance().send(new DoOrderBus(0));
                    }
                });
    }

    /**
     * Maps the state to the bottom bar. For "1", tvLeft offers cancel with tag 0 and btnStatus
     * offers payment with tag 1. For "2", tvLeft offers delete, also with tag 0, so it uses the
     * same prompt and deleteOrder, and btnStatus is hidden. For "3", tvLeft is hidden and
     * btnStatus confirms receipt with tag 3. For "4" or any other value, including null, the whole
     * bar is hidden.
     */
    public void setStatue(String state) {
        if ("1".equals(state)) {
            tvLeft.setText("取消订单");
            tvLeft.setTag(0);
            btnStatus.setText("去付款");
            btnStatus.setTag(1);
            rlBottom.setVisibility(View.VISIBLE);
        } else if ("2".equals(state)) {
            tvLeft.setText("删除订单");
            tvLeft.setTag(0);
            btnStatus.setVisibility(View.GONE);
            rlBottom.setVisibility(View.VISIBLE);
        } else if ("3".equals(state)) {
            tvLeft.setVisibility(View.GONE);
            btnStatus.setText("确认收货");
            btnStatus.setTag(3);
            rlBottom.setVisibility(View.VISIBLE);
        } else if ("4".equals(state)) {
            rlBottom.setVisibility(View.GONE);
        } else {
            rlBottom.setVisibility(View.GONE);
        }
    }


    /**
     * Stores the name and data under "pageName" and "data", the same keys used by the other
     * fragment factories.
     */
    public static OrderDetailFragment newInstance(String pageName, ListData listData) {
        OrderDetailFragment fragment = new OrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", listData);
        bundle.putString("pageName", pageName);
        fragment.setArguments(bundle);
        return fragment;
    }
}
