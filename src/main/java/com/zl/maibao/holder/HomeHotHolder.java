/*
 * Shows a HotListEntity in a list row. Tapping the row opens the goods detail page with no login
 * check, while tapping the cart icon adds one unit to the cart only after checkLogin succeeds.
 * Both taps pass the item's own shopId. convert stores the entity and the adapter. The cart
 * request reads the entity's id, shopId and CommodityParam, ties its subscription to the adapter's
 * mCompositeDisposable, and on success posts ShopCartBus and CartCountBus events on RxBus.
 */
package com.zl.maibao.holder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zl.maibao.entity.HotListEntity;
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

public class HomeHotHolder extends ListViewHolder {
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.ivCart)
    ImageView ivCart;
    @BindView(R.id.llGood)
    LinearLayout llGood;

    /**
     * Entity and adapter from the latest convert call; they are null until the first bind, and
     * both listeners read them.
     */
    HotListEntity listEntity;
    CommonAdapter commonAdapter;

    public HomeHotHolder(View itemView) {
        super(itemView);

        ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Colour and size come from CommodityParam. They stay empty strings when that
                // string is empty or is not valid JSON, and optString gives an empty string for a
                // missing key.
                String color = "";
                String size = "";
                if (!TextUtils.isEmpty(listEntity.CommodityParam)){
                    try {
                        JSONObject jsonObject = new JSONObject(listEntity.CommodityParam);
                        color = jsonObject.optString("Color");
                        size = jsonObject.optString("Size");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The request is sent only for a logged-in user. It always uses type "1" and count
                // "1", plus the item's shopId.
                if(MaiBaoApp.getApplication(itemView.getContext()).checkLogin(itemView.getContext())){
                    addShopCart(MaiBaoApp.getID(),"1",listEntity.getId(),listEntity.shopId,"1",color,size);
                }
            }
        });

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens GoodDetailFragment with the item id, its shopId and pageName "team".
                // Unlike HomeCommidyHolder, no login check is done first.
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", new GoodDetailData(listEntity.getId(),0,listEntity.shopId,"1"));
                bundle.putString("pageName","team");
                CommonActivity.lauch(itemView.getContext(), "goodDetail", GoodDetailFragment.class,bundle);
            }
        });
    }

    /**
     * Serialises the arguments as an AddCartJsonEntity into a UTF-8 JSON body and posts it through
     * the Retrofit service. The row's context must be a BaseActivity for the loading dialog.
     * commonAdapter must have been set by convert, since its CompositeDisposable goes to
     * RxSchedulers.compose.
     */
    public void addShopCart(String UserId,String Type,String CommodityId,String ShopId,String CommodityCount,String Color,String Size){
        LoadingDialog.showDialog((BaseActivity) itemView.getContext());
        AddCartJsonEntity jsonEntity = new AddCartJsonEntity();
        jsonEntity.setUserId(UserId);
        jsonEntity.setType(Type);
        jsonEntity.setCommodityId(CommodityId);
        jsonEntity.setShopId(ShopId);
        jsonEntity.setCommodityCount(CommodityCount);
        jsonEntity.setColor(Color);
        jsonEntity.setSize(Size);
        Gson gson =new Gson();
        String json = gson.toJson(jsonEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Observable<BaseNetEntity<AddCartEntity>> observable = RetrofitProvide.getRetrofitService().addShopCart(body);
        observable.compose(RxSchedulers.<AddCartEntity>compose(commonAdapter.mCompositeDisposable))
                .subscribe(new BaseObserver<AddCartEntity>() {
                    @Override
                    protected void onHandleSuccess(String message, AddCartEntity entity) {
                        ToastUtils.showToast(message);
                        RxBus.getInstance().send(new ShopCartBus());
                        CartCountBus cartCountBus = new CartCountBus();
                        // Type "1" gives bus type 0 and uses ShopCartCount; any other type gives 1
                        // and uses ShopCartStockCount. An empty value sends show false. Otherwise,
                        // for example, "5" becomes setCount(5) with show true.
                        cartCountBus.type = "1".equals(Type) ? 0 : 1;
                        if ("1".equals(Type)){
                            if (TextUtils.isEmpty(entity.getShopCartCount())){
                                cartCountBus.setShow(false);
                            }else {
                                cartCountBus.setCount(Integer.parseInt(entity.getShopCartCount()));
                                cartCountBus.setShow(true);
                            }
                        }else {
                            if (TextUtils.isEmpty(entity.getShopCartStockCount())){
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
    public void convert(CommonAdapter commonAdapter, Object data, int position) {
        // Runs on every bind; the price is shown after a "¥" prefix, so 20 displays as "¥20".
        listEntity = (HotListEntity) data;
        this.commonAdapter = commonAdapter;
        ImageLoader.loadCenterCrop(itemView.getContext(), listEntity.getImageUrl(), ivImg,0);
        tvTitle.setText(listEntity.getName());
        tvContent.setText(listEntity.getIntroduction());
        tvPrice.setText("¥"+listEntity.getPrice());
    }
}
