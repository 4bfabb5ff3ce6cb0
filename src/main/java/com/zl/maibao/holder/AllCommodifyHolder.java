/*
 * Renders one commodity card (image, title, introduction and price) and handles two taps. A tap on
 * the card opens the goods detail screen through CommonActivity, passing the commodity id, shop id
 * and the item's sourceType in a Bundle. A tap on the cart icon reads color and size from the
 * item's CommodityParam JSON and checks login, then posts an add-to-cart request. On success it
 * broadcasts cart refresh and count events over RxBus. convert must run first, because both
 * listeners and the request read the entity and adapter it stores.
 */
package com.zl.maibao.holder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.ImageLoader;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.google.gson.Gson;
import com.zl.maibao.R;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.bus.CartCountBus;
import com.zl.maibao.bus.ShopCartBus;
import com.zl.maibao.entity.AddCartEntity;
import com.zl.maibao.entity.CommodityGoodsEntity;
import com.zl.maibao.entity.json.AddCartJsonEntity;
import com.zl.maibao.listdata.GoodDetailData;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;
import com.zl.maibao.ui.CommonActivity;
import com.zl.maibao.ui.goods.GoodDetailFragment;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AllCommodifyHolder extends ListViewHolder {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.ivCart)
    ImageView ivCart;
    int position;
    CommonAdapter commonAdapter;
    CommodityGoodsEntity rightEntity;

    public AllCommodifyHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two branches differ only in the shop id passed on: an empty or null ShopId
                // becomes "". For example, a null ShopId gives GoodDetailData(id, 0, "", "1"),
                // while ShopId "s1" passes "s1".
                if (TextUtils.isEmpty(rightEntity.ShopId)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data",new GoodDetailData(rightEntity.getId(), 0, "", "1"));
                    bundle.putString("pageName","team");
                    bundle.putString("sourceType",rightEntity.sourceType);
                    CommonActivity.lauch(itemView.getContext(), "goodDetail", GoodDetailFragment.class, bundle);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data",new GoodDetailData(rightEntity.getId(), 0, rightEntity.ShopId, "1"));
                    bundle.putString("pageName","team");
                    bundle.putString("sourceType",rightEntity.sourceType);
                    CommonActivity.lauch(itemView.getContext(), "goodDetail", GoodDetailFragment.class, bundle);
                }
            }
        });
        ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These defaults are used when CommodityParam is empty or not valid JSON;
                // optString also yields "" for a missing Color or Size key.
                String color = "";
                String size = "";
                if (!TextUtils.isEmpty(rightEntity.CommodityParam)){
                    try {
                        JSONObject jsonObject = new JSONObject(rightEntity.CommodityParam);
                        color = jsonObject.optString("Color");
                        size = jsonObject.optString("Size");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Sends the request only when checkLogin returns true, always with Type "1" and a
                // count of "1".
                if(MaiBaoApp.getApplication().checkLogin(itemView.getContext())){
                    addShopCart(MaiBaoApp.getID(),"1",rightEntity.getId(),rightEntity.ShopId,"1",color,size);
                }
            }
        });
    }

    /**
     * Builds an AddCartJsonEntity from the arguments, serializes it with Gson into a UTF-8 JSON
     * body and posts it. The subscription is tied to the adapter's mCompositeDisposable, so
     * commonAdapter must already have been set by convert. Type decides which count is read from
     * the response: "1" reads getShopCartCount, and any other value reads getShopCartStockCount.
     */
    public void addShopCart(final String UserId, final String Type, String CommodityId, String ShopId, String CommodityCount, String Color, String Size) {
        LoadingDialog.showDialog((BaseActivity) itemView.getContext());
        AddCartJsonEntity entity = new AddCartJsonEntity();
        entity.setUserId(UserId);
        entity.setType(Type);
        entity.setCommodityId(CommodityId);
        entity.setShopId(ShopId);
        entity.setCommodityCount(CommodityCount);
        entity.setColor(Color);
        entity.setSize(Size);

        Gson gson = new Gson();
        String s = gson.toJson(entity);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);

        Observable<BaseNetEntity<AddCartEntity>> observable = RetrofitProvide.getRetrofitService().addShopCart(body);
        observable.compose(RxSchedulers.compose(commonAdapter.mCompositeDisposable)).subscribe(new BaseObserver<AddCartEntity>() {
            @Override
            protected void onHandleSuccess(String msg, AddCartEntity addCartEntity) {
                ToastUtils.showToast(msg);
                // Tells cart listeners to reload before the count event below is sent.
                RxBus.getInstance().send(new ShopCartBus());
                CartCountBus bus = new CartCountBus();
                // Maps Type to the bus type: "1" gives 0 and "2" gives 1. With Type "1" and
                // ShopCartCount "3", the event carries count 3 and show true; an empty count sets
                // show to false instead.
                bus.type = "1".equals(Type) ? 0 : 1;
                if ("1".equals(Type)) {
                    if (TextUtils.isEmpty(addCartEntity.getShopCartCount())) {
                        bus.setShow(false);
                    } else {
                        // parseInt throws NumberFormatException if the response holds non-numeric
                        // text here.
                        bus.setCount(Integer.parseInt(addCartEntity.getShopCartCount()));
                        bus.setShow(true);
                    }
                } else {
                    if (TextUtils.isEmpty(addCartEntity.getShopCartStockCount())) {
                        bus.setShow(false);
                    } else {
                        bus.setCount(Integer.parseInt(addCartEntity.getShopCartStockCount()));
                        bus.setShow(true);
                    }
                }
                RxBus.getInstance().send(bus);
            }
        });
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object o, int position) {
        rightEntity = (CommodityGoodsEntity) o;
        this.commonAdapter = commonAdapter;
        this.position = position;
        ImageLoader.loadCenterCrop(itemView.getContext(), rightEntity.getImageUrl(), ivImg, 0);
        tvTitle.setText(rightEntity.getName());
        tvContent.setText(rightEntity.getIntroduction());
        // Prefixes the raw price with the ¥ sign, e.g. 12.5 shows as ¥12.5, with no rounding
        // applied.
        tvMoney.setText("¥" + rightEntity.getPrice());
    }
}
