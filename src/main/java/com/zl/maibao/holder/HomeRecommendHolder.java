/*
 * Binds one recommended-goods row. convert fills the image, name, introduction and price, and
 * stores the entity and adapter for the two click handlers set up in the constructor. Tapping the
 * row opens the goods detail screen. Tapping the cart icon reads colour and size from the entity's
 * JSON parameter string, checks login, then posts an add-to-cart request. On success, two events
 * go out on RxBus: a plain ShopCartBus, then a CartCountBus carrying the returned count.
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
import com.zl.maibao.entity.RecommendListEntity;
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

public class HomeRecommendHolder extends ListViewHolder {

    /**
     * Both fields come from the last convert call; the cart click needs the entity for its ids and
     * the adapter for its mCompositeDisposable.
     */
    RecommendListEntity listEntity;
    CommonAdapter commonAdapter;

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


    public HomeRecommendHolder(View itemView) {
        super(itemView);

        ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Colour and size start empty and stay empty if CommodityParam is missing or not
                // valid JSON; the request is still sent. optString gives an empty string for an
                // absent key, so {"Color":"red"} yields color "red" and size "".
                String color = "";
                String size = "";
                if(!TextUtils.isEmpty(listEntity.CommodityParam)) {
                    try {
                        JSONObject jsonObject = new JSONObject(listEntity.CommodityParam);
                        color = jsonObject.optString("Color");
                        size = jsonObject.optString("Size");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The request goes out only for a logged-in user; the type "1" and count "1" are
                // fixed at this call.
                if(MaiBaoApp.getApplication(itemView.getContext()).checkLogin(itemView.getContext())) {
                    addShopCart(MaiBaoApp.getID(), "1", listEntity.getId(), listEntity.getShopId(), "1",color,size);
                }
            }
        });

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", new GoodDetailData(listEntity.getId(),0,listEntity.getShopId(),"1"));
                bundle.putString("pageName", "team");
                CommonActivity.lauch(itemView.getContext(), "goodDetail", GoodDetailFragment.class, bundle);
            }
        });
    }

    /**
     * Sends one add-to-cart request: it shows a loading dialog, serialises the parameters to JSON
     * with Gson, and posts them as an application/json body. Type is final because the success
     * callback reads it to decide which count to report.
     */
    public void addShopCart(String UserId, final String Type, String CommodityId, String ShopId,
                            String CommodityCount,String Color,String Size){
        // Casts the item's context to BaseActivity, so the row must be shown inside a
        // BaseActivity.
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
        String json = gson.toJson(entity);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        Observable<BaseNetEntity<AddCartEntity>> observable = RetrofitProvide.getRetrofitService().addShopCart(body);
        // commonAdapter must already be set by convert, because its mCompositeDisposable is passed
        // into the scheduler transformer.
        observable
                .compose(RxSchedulers.<BaseNetEntity<AddCartEntity>>compose(commonAdapter.mCompositeDisposable))
                .subscribe(new BaseObserver<AddCartEntity>() {
                    @Override
                    protected void onHandleSuccess(String msg,AddCartEntity addCartEntity) {
                        ToastUtils.showToast(msg);
                        RxBus.getInstance().send(new ShopCartBus());
                        CartCountBus countBus = new CartCountBus();
                        // type becomes 0 for Type "1" and 1 for any other Type; the same test
                        // below picks which count field is read.
                        countBus.type = "1".equals(Type) ? 0 : 1;

                        if("1".equals(Type)){
                            // An empty count string hides the count. Otherwise the string is
                            // parsed, so "3" gives count 3 with show true; a non-numeric string
                            // makes Integer.parseInt throw NumberFormatException.
                            if(TextUtils.isEmpty(addCartEntity.getShopCartCount())){
                                countBus.setShow(false);
                            }else{
                                countBus.setCount(Integer.parseInt(addCartEntity.getShopCartCount()));
                                countBus.setShow(true);
                            }
                        }else{
                            if(TextUtils.isEmpty(addCartEntity.getShopCartStockCount())){
                                countBus.setShow(false);
                            }else{
                                countBus.setCount(Integer.parseInt(addCartEntity.getShopCartStockCount()));
                                countBus.setShow(true);
                            }
                        }

                        RxBus.getInstance().send(countBus);
                    }
                });
    }

    @Override
    public void convert(CommonAdapter adapter, Object o, int position) {
        listEntity = (RecommendListEntity) o;
        commonAdapter = adapter;
        ImageLoader.loadCenterCrop(itemView.getContext(), listEntity.getImageUrl(),ivImg,0);
        tvTitle.setText(listEntity.getName());
        tvContent.setText(listEntity.getIntroduction());
        // The price is prefixed with the yuan sign, so a Price of 12.5 shows as ¥12.5.
        tvMoney.setText("¥" + listEntity.Price);
    }
}
