/*
 * Binds one order in an order list. It shows the header text, status, item count, total, and one
 * inflated row per purchased item, and it sets the two action buttons according to the order
 * state. setStatue stores an action code in each button's tag, and OnClick dispatches on that tag
 * to a cancel/delete dialog, payment, the details page or a confirm-receipt dialog. The two
 * network calls send a DoOrderBus event on RxBus when they succeed. convert must run before any
 * click, because every handler reads the order and adapter fields it saves.
 */
package com.zl.maibao.holder;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.AlertDialogUtil;
import com.example.mylibrary.util.ImageLoader;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.widget.LoadingDialog;
import com.google.gson.Gson;
import com.zl.maibao.R;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.bus.DoOrderBus;
import com.zl.maibao.entity.OrderListEntity;
import com.zl.maibao.entity.json.OrderJsonEntity;
import com.zl.maibao.listdata.OrderDetailListData;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;
import com.zl.maibao.ui.CommonActivity;
import com.zl.maibao.ui.center.PayActivity;
import com.zl.maibao.ui.fragment.OrderDetailFragment;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderListHolder extends ListViewHolder {

    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.rlStatus)
    RelativeLayout rlStatus;
    @BindView(R.id.llGood)
    LinearLayout llGood;
    @BindView(R.id.btnStatus)
    TextView btnStatus;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvMoney)
    TextView tvMoney;

    /**
     * State from the latest convert. Click handlers read these fields at click time instead of
     * capturing values, so they act on whichever order the recycled row now shows.
     */
    OrderListEntity listEntity;
    CommonAdapter commonAdapter;
    int position;

    public OrderListHolder(View itemView) {
        super(itemView);
        // Tapping anywhere on the row opens the order detail page for the current order id, the
        // same as action code 2.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", new OrderDetailListData(listEntity.getId()));
                bundle.putString("pageName", "orderDetail");
                CommonActivity.lauch(itemView.getContext(), "orderDetail", OrderDetailFragment.class, bundle);
            }
        });
    }

    @Override
    public void convert(CommonAdapter adapter, Object o, int position) {
        this.listEntity = (OrderListEntity) o;
        this.commonAdapter = adapter;
        this.position = position;

        // Other sourceType values clear tvTip, so a recycled row keeps no previous text.
        if (listEntity.sourceType == 1) {
            tvTip.setText(listEntity.getCreateTime());
        } else if (listEntity.sourceType == 2) {
            tvTip.setText(listEntity.ShopName);
        } else {
            tvTip.setText("");
        }

        // setStatue reads listEntity.isDaiZiTi, so it must run after listEntity is assigned above.
        setStatue(listEntity.getState());
        tvCount.setText("共" + listEntity.OrderCommdityCount + "件商品，合计：");
        tvMoney.setText("¥" + listEntity.getPayAmount());
        tvStatus.setText(listEntity.StateName);

        // A recycled row still holds the previous order's goods views. Clearing them first stops
        // goods from piling up across binds.
        llGood.removeAllViews();
        if (listEntity.getOrderDetails() != null && listEntity.getOrderDetails().size() > 0) {


            for (int i = 0; i < listEntity.getOrderDetails().size(); i++) {
                OrderListEntity.OrderGoodEntity goodEntity = listEntity.getOrderDetails().get(i);
                // A fresh row is inflated for every item, so hiding an empty color or size below
                // never has to be undone on a later bind.
                RelativeLayout rel = (RelativeLayout) LayoutInflater.from(itemView.getContext()).inflate(R.layout.adapter_order_good, null);
                ImageView ivImg = (ImageView) rel.findViewById(R.id.ivImg);
                TextView tvTitle = (TextView) rel.findViewById(R.id.tvTitle);
                TextView tvMoney = (TextView) rel.findViewById(R.id.tvMoney);
                TextView tvColor = (TextView) rel.findViewById(R.id.tvColor);
                TextView tvSize = (TextView) rel.findViewById(R.id.tvSize);
                TextView tvCount = (TextView) rel.findViewById(R.id.tvCount);
                ImageLoader.loadCenterCrop(itemView.getContext(), goodEntity.CommodityImg, ivImg, 0);
                tvTitle.setText(goodEntity.getCommodityName());
                tvMoney.setText("¥" + goodEntity.getCommodityAmount());
                tvCount.setText("x" + goodEntity.getCommodityCount());

                if (TextUtils.isEmpty(goodEntity.getColor())) {
                    tvColor.setVisibility(View.GONE);
                } else {
                    tvColor.setText(goodEntity.getColor());
                }
                if (TextUtils.isEmpty(goodEntity.getSize())) {
                    tvSize.setVisibility(View.GONE);
                } else {
                    tvSize.setText(goodEntity.getSize());
                }
                llGood.addView(rel);
            }
        }
    }

    // Tags set in setStatue: 0 cancel/delete, 1 pay, 2 view details, 3 confirm receipt
    @OnClick({R.id.tvLeft, R.id.btnStatus})
    public void OnClick(View view) {
        // The tag is the Integer code set by setStatue. Views that setStatue hides keep stale
        // tags, but a GONE view receives no clicks.
        switch ((int) view.getTag()) {
            case 0:
                // Both the cancel label and the delete label carry code 0, so both reach
                // deleteOrder through this same confirmation dialog.
                AlertDialogUtil.show(itemView.getContext(), "是否取消此订单？", true, "确定", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteOrder();
                    }
                }, null);
                break;
            case 1:
                // The fourth argument is true only when the order type is the string "3"; the last
                // argument is always true.
                PayActivity.launch(itemView.getContext(), listEntity.getId(), listEntity.getAmount(), listEntity.getNumber(), "3".equals(listEntity.getType()), true);
                break;
            case 2:
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", new OrderDetailListData(listEntity.getId()));
                bundle.putString("pageName", "orderDetail");
                CommonActivity.lauch(itemView.getContext(), "orderDetail", OrderDetailFragment.class, bundle);
                break;
            case 3:
                AlertDialogUtil.show(itemView.getContext(), "是否确认收货？", true, "确定", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        confirmOrder();
                    }
                }, null);
                break;
        }
    }

    /**
     * Posts the order id as a JSON body to the deleteOrder endpoint. The row's context must be a
     * BaseActivity for the loading-dialog cast to work, and commonAdapter must already be set by
     * convert.
     */
    public void deleteOrder() {
        LoadingDialog.showDialog((BaseActivity) itemView.getContext());
        OrderJsonEntity jsonEntity = new OrderJsonEntity();
        jsonEntity.OrderId = listEntity.getId();
        Gson gson = new Gson();
        String data = gson.toJson(jsonEntity);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);

        Observable<BaseNetEntity<Object>> ob = RetrofitProvide.getRetrofitService().deleteOrder(requestBody);

        // RxSchedulers.compose is handed the adapter's CompositeDisposable, so the request is
        // registered with the adapter rather than with this holder, which may be rebound before
        // the response arrives.
        ob.compose(RxSchedulers.compose(commonAdapter.mCompositeDisposable))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String msg, Object o) {
                        // The row is not changed here; the only effect of success is a DoOrderBus
                        // event sent on RxBus.
                        RxBus.getInstance().send(new DoOrderBus());
                    }
                });
    }

    /**
     * Builds the same request body as deleteOrder but sends it to the qROrder endpoint; it is
     * reached from the confirm-receipt dialog.
     */
    public void confirmOrder() {
        LoadingDialog.showDialog((BaseActivity) itemView.getContext());
        OrderJsonEntity jsonEntity = new OrderJsonEntity();
        jsonEntity.OrderId = listEntity.getId();
        Gson gson = new Gson();
        String data = gson.toJson(jsonEntity);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);

        Observable<BaseNetEntity<Object>> ob = RetrofitProvide.getRetrofitService().qROrder(requestBody);

        ob.compose(RxSchedulers.compose(commonAdapter.mCompositeDisposable))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String msg, Object o) {
                        RxBus.getInstance().send(new DoOrderBus());
                    }
                });
    }

    /**
     * Maps the state string to button labels, action tags and visibility. Every branch sets
     * rlStatus visibility, so a recycled row never keeps the previous order's action bar. For
     * example, state "2" with isDaiZiTi true shows delete (code 0) and confirm receipt (code 3);
     * with it false, only delete is shown.
     */
    public void setStatue(String state) {
        if ("1".equals(state)) {
            tvLeft.setText("取消订单");
            tvLeft.setTag(0);
            btnStatus.setText("去付款");
            btnStatus.setTag(1);
            btnStatus.setVisibility(View.VISIBLE);
            rlStatus.setVisibility(View.VISIBLE);
        } else if ("2".equals(state)) {
            if (listEntity.isDaiZiTi) {
                tvLeft.setText("删除订单");
                tvLeft.setTag(0);
                btnStatus.setText("确认收货");
                btnStatus.setTag(3);
                btnStatus.setVisibility(View.VISIBLE);
                rlStatus.setVisibility(View.VISIBLE);
            } else {
                tvLeft.setText("删除订单");
                tvLeft.setTag(0);
                btnStatus.setVisibility(View.GONE);
                rlStatus.setVisibility(View.VISIBLE);
            }
        } else if ("3".equals(state)) {
            tvLeft.setText("查看详情");
            tvLeft.setTag(2);
            btnStatus.setText("确认收货");
            btnStatus.setTag(3);
            btnStatus.setVisibility(View.VISIBLE);
            rlStatus.setVisibility(View.VISIBLE);
        } else if ("4".equals(state)) {
            rlStatus.setVisibility(View.GONE);
        } else {
            rlStatus.setVisibility(View.GONE);
        }
    }
}
