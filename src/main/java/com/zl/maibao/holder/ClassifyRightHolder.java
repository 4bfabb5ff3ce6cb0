/*
 * Shows one commodity row in a category list and handles two taps on it. Tapping the row opens
 * GoodDetailFragment through CommonActivity, and tapping the cart icon posts an add-to-cart
 * request for one unit. convert stores the entity, adapter and position that both click handlers
 * read later, so it must run before any tap. A successful cart request sends a ShopCartBus and
 * then a CartCountBus on RxBus, with the count taken from the response field that matches the cart
 * type.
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

public class ClassifyRightHolder extends ListViewHolder{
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
    /**
     * Row data set by convert; each click handler reads it, so a tap before the first convert
     * would dereference null.
     */
    CommodityGoodsEntity rightEntity;
    int position;
    /**
     * Adapter from the last convert; its mCompositeDisposable is handed to RxSchedulers.compose
     * for the cart request.
     */
    CommonAdapter commonAdapter;
    public ClassifyRightHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats null and "" alike, so a null ShopId also takes this
                // branch and the detail page receives "" as the shop id.
                if (TextUtils.isEmpty(rightEntity.ShopId)) {
                    //平台商品
                    Bundle bundle = new Bundle();
                    // Any sourceType other than "2", including null, is passed on as "1"; for
                    // example "3" becomes "1". The raw sourceType still goes into the bundle
                    // below.
                    bundle.putSerializable("data", new GoodDetailData(rightEntity.getId(), 0, "","2".equals(rightEntity.sourceType) ? "2" : "1"));
                    bundle.putString("pageName", "team");
                    bundle.putString("sourceType",rightEntity.sourceType);
                    CommonActivity.lauch(itemView.getContext(), "goodDetail", GoodDetailFragment.class, bundle);
                }else {
                    //卖家商品
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", new GoodDetailData(rightEntity.getId(), 0, rightEntity.ShopId,"2".equals(rightEntity.sourceType) ? "2" : "1"));
                    bundle.putString("pageName", "team");
                    bundle.putString("sourceType",rightEntity.sourceType);
                    CommonActivity.lauch(itemView.getContext(), "goodDetail", GoodDetailFragment.class, bundle);
                }

            }
        });
        ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both stay "" unless CommodityParam parses. optString yields "" for a missing
                // key, and a JSONException leaves both "" because the JSONObject constructor
                // throws before either is assigned.
                String Color = "",Size = "";
                if(!TextUtils.isEmpty(rightEntity.CommodityParam)){
                    try {
                        JSONObject jsonObject = new JSONObject(rightEntity.CommodityParam);
                        Color = jsonObject.optString("Color");
                        Size = jsonObject.optString("Size");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // The request is sent only when checkLogin returns true; otherwise the tap has no
                // further effect here.
                if(MaiBaoApp.getApplication().checkLogin(itemView.getContext())){
                    // Adds one unit (count "1") with the same "2"-else-"1" type mapping; unlike
                    // the row click, ShopId is passed as stored, so it may be null or "".
                    addShopCart(MaiBaoApp.getID(),"2".equals(rightEntity.sourceType) ? "2" : "1",rightEntity.getId(),rightEntity.ShopId,"1",Color,Size);
                }
            }
        });

    }
    /*
    添加商品至购物车
     */
    public void addShopCart(String UserId,String Type,String CommodityId,String ShopId,String CommodityCount,String Color,String Size){
        // The context is cast to BaseActivity for the loading dialog, so the item view must sit in
        // a BaseActivity or a ClassCastException is thrown.
        LoadingDialog.showDialog((BaseActivity)itemView.getContext());
        AddCartJsonEntity entity = new AddCartJsonEntity();
        entity.setUserId(UserId);
        entity.setType(Type);
        entity.setCommodityId(CommodityId);
        entity.setShopId(ShopId);
        entity.setCommodityCount(CommodityCount);
        entity.setColor(Color);
        entity.setSize(Size);
        Gson gson = new Gson();
        String strEntity = gson.toJson(entity);
        // The request entity is serialised with Gson and posted as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        Observable<BaseNetEntity<AddCartEntity>> observable = RetrofitProvide.getRetrofitService().addShopCart(body);
        observable.compose(RxSchedulers.<AddCartEntity>compose(commonAdapter.mCompositeDisposable)).subscribe(new BaseObserver<AddCartEntity>() {
            @Override
            protected void onHandleSuccess(String resultStr, AddCartEntity entity) {
                ToastUtils.showToast(resultStr);
                // ShopCartBus is sent before the count update, so listeners get the refresh signal
                // first.
                RxBus.getInstance().send(new ShopCartBus());
                CartCountBus cartCountBus = new CartCountBus();
                // Type "1" maps to bus type 0 and reads ShopCartCount; any other Type maps to 1
                // and reads ShopCartStockCount. For example, Type "2" with ShopCartStockCount "5"
                // sends type 1, count 5, shown.
                cartCountBus.type = "1".equals(Type)?0:1;
                if("1".equals(Type)){
                    // An empty or null count hides the badge. A non-empty count must be a decimal
                    // integer, because Integer.parseInt throws NumberFormatException otherwise.
                    if(TextUtils.isEmpty(entity.getShopCartCount())){
                        cartCountBus.setShow(false);
                    }else {
                        cartCountBus.setCount(Integer.parseInt(entity.getShopCartCount()));
                        cartCountBus.setShow(true);
                    }
                }else {
                    if(TextUtils.isEmpty(entity.getShopCartStockCount())){
                        cartCountBus.setShow(false);
                    }else {
                        cartCountBus.setCount(Integer.parseInt(entity.getShopCartStockCount()));
                        cartCountBus.setShow(true);
                    }
                }
                RxBus.getInstance().send(cartCountBus);
            }
        });
    }
    @Override
    public void convert(CommonAdapter adapter, Object data, int position) {
        // Caches the entity, adapter and position that the click handlers and addShopCart read
        // later.
        rightEntity = (CommodityGoodsEntity) data;
        commonAdapter = adapter;
        this.position = position;
        ImageLoader.loadCenterCrop(itemView.getContext(),rightEntity.getImageUrl(),ivImg,0);
        tvTitle.setText(rightEntity.getName());
        tvContent.setText(rightEntity.getIntroduction());
        // The price is appended to the yuan sign exactly as returned, with no formatting.
        tvMoney.setText("¥" + rightEntity.getPrice());

    }
}
