/*
 * Binds one shopping-cart row and handles its three actions: opening the goods detail screen,
 * toggling selection, and changing quantity. convert() stores the row's entity, the adapter and
 * the position in fields, and every click handler reads those fields, so convert() must run before
 * any click. A selection change or an accepted quantity change posts an AllSelectEntity on RxBus.
 * That event carries the adapter's all-selected flag and the sum over its selected rows. A
 * quantity change goes to the server first, and only the success handler writes the new count into
 * the entity and refreshes the list.
 */
package com.zl.maibao.holder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.DoubleUtil;
import com.example.mylibrary.util.ImageLoader;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.widget.LoadingDialog;
import com.google.gson.Gson;
import com.zl.maibao.R;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.AllSelectEntity;
import com.zl.maibao.entity.ShopListEntity;
import com.zl.maibao.entity.json.AddCartJsonEntity;
import com.zl.maibao.listdata.GoodDetailData;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;
import com.zl.maibao.ui.CommonActivity;
import com.zl.maibao.ui.goods.GoodDetailFragment;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 购物车列表
 */
public class ShopListHolder extends ListViewHolder {
    /**
     * Adapter that owns this row; it supplies the selected list, the all-selected check and the
     * CompositeDisposable passed to the count request.
     */
    CommonAdapter commonAdapter;
    ShopListEntity listEntity;
    int position;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.rlSelect)
    RelativeLayout rlSelect;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvColor)
    TextView tvColor;
    @BindView(R.id.tvSize)
    TextView tvSize;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;
    @BindView(R.id.ivReduce)
    ImageView ivReduce;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.llContent)
    LinearLayout llContent;

    public ShopListHolder(View itemView) {
        super(itemView);
        // Taps do nothing unless checkLogin passes for this view's context.
        itemView.setOnClickListener(v -> {
            if (MaiBaoApp.getApplication().checkLogin(itemView.getContext())) {
                Bundle bundle = new Bundle();
                // A null or empty shop id is passed on as an empty string, so the detail data
                // never receives null for it.
                if (TextUtils.isEmpty(listEntity.getShopId())) {
                    bundle.putSerializable("data", new GoodDetailData(listEntity.getCommodityId(), 0, "", listEntity.Type));
                } else {
                    bundle.putSerializable("data", new GoodDetailData(listEntity.getCommodityId(), 0, listEntity.getShopId(), listEntity.Type));
                }
                bundle.putString("pageName","team");
                bundle.putString("sourceType",listEntity.getType());
                // Opens GoodDetailFragment inside CommonActivity with the key string goodDetail
                // and a bundle holding the detail data, page name and source type.
                CommonActivity.lauch(itemView.getContext(), "goodDetail", GoodDetailFragment.class, bundle);
            }
        });
    }

    /**
     * The binding class calls this for all three views through debouncing listeners, so this
     * method chooses the action by view id.
     */
    @OnClick({R.id.rlSelect, R.id.ivAdd, R.id.ivReduce})
    public void onClick(View view) {
        if (view.getId() == R.id.rlSelect) {
            // The view state and the entity flag are flipped together, so a later rebind through
            // convert() shows the same state.
            ivSelect.setSelected(!ivSelect.isSelected());
            listEntity.select = !listEntity.select;
            AllSelectEntity allSelectEntity = new AllSelectEntity();
            // Both values are read after the flag flip, so the event describes the new selection.
            allSelectEntity.setAllSelected(commonAdapter.isAllSelected());
            allSelectEntity.setSumPrice(getSumPrice());
            allSelectEntity.setShopCart(true);
            RxBus.getInstance().send(allSelectEntity);
        } else if (view.getId() == R.id.ivAdd) {
            changeCount(true);
        } else if (view.getId() == R.id.ivReduce) {
            changeCount(false);
        }
    }

    /**
     * 改变数量
     */
    public void changeCount(boolean isAdd) {
        // The count is stored as a string and parsed here. Reduce stops at 1: a count of 3 becomes
        // 2, while a count of 1 returns at once with no dialog and no request.
        int count = Integer.parseInt(listEntity.getCommodityCount());
        if (isAdd) {
            count++;
        } else {
            if (count == 1) return;
            count--;
        }
        // The request carries the row's ids, size, color, type and the new count. The row keeps
        // its count until the server accepts the new one.
        AddCartJsonEntity entity = new AddCartJsonEntity();
        entity.setId(listEntity.getId());
        entity.setUserId(listEntity.getUserId());
        entity.setSize(listEntity.getSize());
        entity.setColor(listEntity.getColor());
        // The new count travels as a string, for example 3 becomes "3".
        entity.setCommodityCount(count + "");
        entity.setCommodityId(listEntity.getCommodityId());
        entity.setShopId(listEntity.getShopId());
        entity.setType(listEntity.getType());

        Gson gson = new Gson();
        String json = gson.toJson(entity);
        // The Gson-serialized entity is sent as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // The item view's context must be a BaseActivity, or this cast throws.
        LoadingDialog.showDialog((BaseActivity) itemView.getContext());
        Observable<BaseNetEntity<Object>> observable = RetrofitProvide.getRetrofitService().updateShopCartCount(body);
        observable.compose(RxSchedulers.compose(commonAdapter.mCompositeDisposable))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String msg, Object result) {
                        // The count is written back only on success, taken from the request
                        // entity. notifyDataSetChanged rebinds rows so tvCount shows it, and
                        // changePrice then updates this row's money and the totals.
                        listEntity.setCommodityCount(entity.getCommodityCount());
                        commonAdapter.notifyDataSetChanged();
                        changePrice();
                    }
                });
    }

    /**
     * 计算所选全部商品价格
     */
    public double getSumPrice() {
        // Starts at 0, so an empty selected list returns 0. Each selected row adds
        // DoubleUtil.mul(count, price) through DoubleUtil.add. For example, rows of 2 at 9.9 and 1
        // at 5 add mul(2, 9.9) and mul(1, 5) to 0.
        double price = 0;
        for (int i = 0; i < commonAdapter.getSelectList().size(); i++) {
            ShopListEntity shopGoodsEntity = (ShopListEntity) commonAdapter.getSelectList().get(i);
            // Each selected item is cast to ShopListEntity, and both its count and its price
            // strings are parsed to double.
            price = DoubleUtil.add(price, DoubleUtil.mul(Double.parseDouble(shopGoodsEntity.getCommodityCount()), Double.valueOf(shopGoodsEntity.getCommodityPrice())));
        }
        return price;
    }

    /**
     * 改变商品价格显示
     */
    public void changePrice() {
        // The row total is count times unit price with a ¥ prefix; count "3" and price "10" show
        // the product of 3.0 and 10.0.
        tvMoney.setText("¥" + DoubleUtil.mul(Double.parseDouble(listEntity.getCommodityCount()), Double.valueOf(listEntity.getCommodityPrice())));
        // The totals event is sent only for a selected row, because an unselected row's count does
        // not enter getSumPrice.
        if (listEntity.select) {
            AllSelectEntity allSelectEntity = new AllSelectEntity();
            allSelectEntity.setAllSelected(commonAdapter.isAllSelected());
            allSelectEntity.setSumPrice(getSumPrice());
            allSelectEntity.setShopCart(true);
            RxBus.getInstance().send(allSelectEntity);
        }
    }

    @Override
    public void convert(CommonAdapter adapter, Object item, int position) {
        // This runs on every bind, and the click handlers read these fields, so a recycled holder
        // acts on its latest item.
        listEntity = (ShopListEntity) item;
        commonAdapter = adapter;
        this.position = position;
        ivSelect.setSelected(listEntity.select);
        // Uses the same count × price formula as changePrice().
        tvMoney.setText("¥" + DoubleUtil.mul(Double.parseDouble(listEntity.getCommodityCount()), Double.valueOf(listEntity.getCommodityPrice())));
        tvTitle.setText(listEntity.getCommodityName());
        tvCount.setText(listEntity.getCommodityCount());
        // Color and size are hidden when null or empty and made visible otherwise, since a
        // recycled holder may come from a row that hid them.
        if (TextUtils.isEmpty(listEntity.getColor())) {
            tvColor.setVisibility(View.GONE);
        } else {
            tvColor.setVisibility(View.VISIBLE);
            tvColor.setText(listEntity.getColor());
        }
        if (TextUtils.isEmpty(listEntity.getSize())) {
            tvSize.setVisibility(View.GONE);
        } else {
            tvSize.setVisibility(View.VISIBLE);
            tvSize.setText(listEntity.getSize());
        }
        ImageLoader.loadCenterCrop(itemView.getContext(), listEntity.getCommodityImg(), ivImg, 0);
    }
}
