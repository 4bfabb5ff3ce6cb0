/*
 * Shows one collected commodity row and handles three taps on it. The delete label removes the
 * collection entry on the server, the cart icon adds one unit to the cart, and the content area
 * opens GoodDetailFragment. convert caches the entity, adapter and position that every handler
 * reads, so it must run before any tap. The cart path matches ClassifyRightHolder's, except that
 * Type depends on whether ShopId is empty. A successful delete asks the adapter to remove the row
 * at the cached position.
 */
package com.zl.maibao.holder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.zl.maibao.entity.CollectListEntity;
import com.zl.maibao.entity.json.AddCartJsonEntity;
import com.zl.maibao.entity.json.CollectJsonEntity;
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

public class CollectListHolder extends ListViewHolder{
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.ivCart)
    ImageView ivCart;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    /**
     * Row data from the last convert; all three handlers and cancelCollect read it.
     */
    CollectListEntity listEntity;
    int position;
    CommonAdapter commonAdapter;
    public CollectListHolder(View itemView) {
        super(itemView);
        // tvDelete is used right after super(itemView), so the bound views must already be set
        // when the base constructor returns.
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion runs without a login check, unlike the cart and detail taps.
                cancelCollect();
            }
        });
        ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both stay "" when CommodityParam is empty or fails to parse; optString gives ""
                // for a missing key.
                String Color = "",Size = "";
                if(!TextUtils.isEmpty(listEntity.CommodityParam)){
                    try {
                        JSONObject jsonObject = new JSONObject(listEntity.CommodityParam);
                        Color = jsonObject.optString("Color");
                        Size = jsonObject.optString("Size");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if(MaiBaoApp.getApplication(itemView.getContext()).checkLogin(itemView.getContext())){
                    // An empty or null ShopId selects Type "1", and any other value selects "2".
                    // Both branches add one unit and pass ShopId as stored.
                    if(TextUtils.isEmpty(listEntity.getShopId())){
                        addShopCart(MaiBaoApp.getID(),"1",listEntity.getId(),listEntity.getShopId(),"1",Color,Size);
                    }else {
                        addShopCart(MaiBaoApp.getID(),"2",listEntity.getId(),listEntity.getShopId(),"1",Color,Size);
                    }
                }

            }
        });
        rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the detail page also requires checkLogin to return true.
                if(MaiBaoApp.getApplication(itemView.getContext()).checkLogin(itemView.getContext())){
                    Bundle bundle = new Bundle();
                    if(TextUtils.isEmpty(listEntity.getShopId())){
                        // The fourth GoodDetailData argument is "1" on both branches. Only the
                        // shop id differs, with "" used for an empty or null ShopId.
                        bundle.putSerializable("data", new GoodDetailData(listEntity.getId(),0, "", "1"));
                    }else {
                        bundle.putSerializable("data", new GoodDetailData(listEntity.getId(),0, listEntity.getShopId(), "1"));
                    }
                    bundle.putString("pageName", "goodDetail");
                    // The bundle's sourceType follows the same rule as the cart Type: "1" when
                    // there is no shop id, "2" otherwise.
                    if(TextUtils.isEmpty(listEntity.getShopId())){
                        bundle.putString("sourceType", "1");
                    }else {
                        bundle.putString("sourceType", "2");
                    }
                    CommonActivity.lauch(itemView.getContext(), "goodDetail", GoodDetailFragment.class, bundle);
                }

            }
        });
    }

    /*
    取消收藏（删除）
     */
    public void cancelCollect(){
        LoadingDialog.showDialog((BaseActivity)itemView.getContext());
        CollectJsonEntity entity = new CollectJsonEntity();
        // The delete request identifies the entry by its UserCollentionId, not by the commodity
        // id.
        entity.setId(listEntity.getUserCollentionId());
        Gson gson = new Gson();
        String strEntity = gson.toJson(entity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        Observable<BaseNetEntity<Object>> observable = RetrofitProvide.getRetrofitService().deleteUserCollection(body);
        observable.compose(RxSchedulers.<Object>compose(commonAdapter.mCompositeDisposable)).subscribe(new BaseObserver<Object>() {
            @Override
            protected void onHandleSuccess(String resultStr, Object bean) {
                ToastUtils.showToast(resultStr);
                // Removes the row at the position cached by the last convert.
                commonAdapter.removeItem(position);
            }
        });
    }
    /*
   添加商品至购物车
    */
    public void addShopCart(String UserId,String Type,String CommodityId,String ShopId,String CommodityCount,String Color,String Size){
        // The context is cast to BaseActivity for the loading dialog, so the row must be hosted in
        // a BaseActivity.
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
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        Observable<BaseNetEntity<AddCartEntity>> observable = RetrofitProvide.getRetrofitService().addShopCart(body);
        observable.compose(RxSchedulers.<AddCartEntity>compose(commonAdapter.mCompositeDisposable)).subscribe(new BaseObserver<AddCartEntity>() {
            @Override
            protected void onHandleSuccess(String resultStr, AddCartEntity entity) {
                ToastUtils.showToast(resultStr);
                RxBus.getInstance().send(new ShopCartBus());
                CartCountBus cartCountBus = new CartCountBus();
                // Type "1" maps to bus type 0 with ShopCartCount, and any other Type maps to 1
                // with ShopCartStockCount. For example, Type "1" with ShopCartCount "3" sends type
                // 0, count 3, shown.
                cartCountBus.type = "1".equals(Type)?0:1;
                if("1".equals(Type)){
                    // An empty or null count hides the badge; otherwise the count must parse as an
                    // int, or parseInt throws.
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
        // Caches the row state that the handlers, cancelCollect and addShopCart read later.
        listEntity = (CollectListEntity)data;
        commonAdapter = adapter;
        this.position = position;
        tvTitle.setText(listEntity.getName());
        tvContent.setText(listEntity.getIntroduction());
        // The price is appended to the yuan sign exactly as returned.
        tvMoney.setText("¥"+listEntity.getPrice());
        ImageLoader.loadCenterCrop(itemView.getContext(),listEntity.getImageUrl(),ivImg,0);
    }
}
