/*
 * Renders one goods row and handles two taps: the row opens the goods detail screen, and the cart
 * icon posts an add-to-cart request. Both listeners read rightEntity, and the request subscribes
 * through commonAdapter, so convert must have bound the row first. A successful add sends a
 * ShopCartBus event and then a CartCountBus event with the updated count on RxBus. The sourceType
 * "2" is passed on as type "2"; any other value, null included, becomes "1".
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

public class SearchGoodHolder extends ListViewHolder{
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
     * Holders are reused, so the listeners act on whichever item convert bound most recently.
     */
    CommodityGoodsEntity rightEntity;
    int position;
    /**
     * Kept from the latest convert; addShopCart passes its mCompositeDisposable to
     * RxSchedulers.compose.
     */
    CommonAdapter commonAdapter;

    public SearchGoodHolder(View itemView) {
        super(itemView);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null ShopId sends "" as the shop argument of GoodDetailData;
                // otherwise the entity's ShopId is sent. E.g. sourceType "3" with ShopId "" opens
                // detail with shop "" and type "1".
                if (TextUtils.isEmpty(rightEntity.ShopId)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", new GoodDetailData(rightEntity.getId(), 0, "","2".equals(rightEntity.sourceType) ? "2":"1"));
                    bundle.putString("pageName", "team");
                    // The raw sourceType travels alongside the mapped value inside GoodDetailData,
                    // so the detail screen can see both.
                    bundle.putString("sourceType", rightEntity.sourceType);
                    CommonActivity.lauch(itemView.getContext(), "goodDetail", GoodDetailFragment.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", new GoodDetailData(rightEntity.getId(), 0, rightEntity.ShopId,"2".equals(rightEntity.sourceType) ? "2":"1"));
                    bundle.putString("pageName", "team");
                    bundle.putString("sourceType", rightEntity.sourceType);
                    CommonActivity.lauch(itemView.getContext(), "goodDetail", GoodDetailFragment.class, bundle);
                }
            }
        });

        ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These stay empty when CommodityParam is empty or not valid JSON; the request is
                // still sent with them.
                String Color = "";
                String Size = "";
                if (!TextUtils.isEmpty(rightEntity.CommodityParam))
                    try {
                        // CommodityParam is parsed as a JSON object, e.g.
                        // {"Color":"red","Size":"L"} gives Color "red" and Size "L"; optString
                        // yields "" for a missing key.
                        JSONObject jsonObject = new JSONObject(rightEntity.CommodityParam);
                        Color = jsonObject.optString("Color");
                        Size = jsonObject.optString("Size");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                // Only if checkLogin returns true is the request sent, always for a quantity of
                // "1" and the current user's ID.
                if (MaiBaoApp.getApplication().checkLogin(itemView.getContext()))
                    addShopCart(MaiBaoApp.getID(), "2".equals(rightEntity.sourceType) ? "2":"1", rightEntity.getId(), rightEntity.ShopId, "1", Color, Size);
            }
        });
    }

    /**
     * Packs the arguments into an AddCartJsonEntity, serializes it with Gson, and posts it as a
     * JSON body through the Retrofit service. The row's context must be a BaseActivity, or the
     * dialog cast throws. Type is final because the success callback reads it to pick which count
     * to report.
     */
    public void addShopCart(String UserId, final String Type, String CommodityId, String ShopId, String CommodityCount, String Color, String Size) {
        LoadingDialog.showDialog((BaseActivity) itemView.getContext());
        AddCartJsonEntity addCartJsonEntity = new AddCartJsonEntity();
        addCartJsonEntity.setUserId(UserId);
        addCartJsonEntity.setType(Type);
        addCartJsonEntity.setCommodityId(CommodityId);
        addCartJsonEntity.setShopId(ShopId);
        addCartJsonEntity.setCommodityCount(CommodityCount);
        addCartJsonEntity.setColor(Color);
        addCartJsonEntity.setSize(Size);
        Gson gson = new Gson();
        String gsonString = gson.toJson(addCartJsonEntity);
        // The body is raw JSON with a UTF-8 content type, not form fields.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, gsonString);
        Observable<BaseNetEntity<AddCartEntity>> observable = RetrofitProvide.getRetrofitService().addShopCart(requestBody);
        observable.compose(RxSchedulers.<BaseNetEntity<AddCartEntity>>compose(commonAdapter.mCompositeDisposable))
                .subscribe(new BaseObserver<AddCartEntity>() {
                    @Override
                    protected void onHandleSuccess(String message, AddCartEntity result) {
                        ToastUtils.showToast(message);
                        RxBus.getInstance().send(new ShopCartBus());
                        CartCountBus cartCountBus = new CartCountBus();
                        // Type "1" gives bus type 0; any other Type gives 1.
                        cartCountBus.type = "1".equals(Type) ? 0 : 1;
                        if ("1".equals(Type)) {
                            // Type "1" reads ShopCartCount, other types read ShopCartStockCount.
                            // An empty value sends show false; "3" sends count 3 with show true. A
                            // non-numeric value makes parseInt throw NumberFormatException.
                            if (TextUtils.isEmpty(result.getShopCartCount())) {
                                cartCountBus.setShow(false);
                            } else {
                                cartCountBus.setCount(Integer.parseInt(result.getShopCartCount()));
                                cartCountBus.setShow(true);
                            }
                        } else {
                            if (TextUtils.isEmpty(result.getShopCartStockCount())) {
                                cartCountBus.setShow(false);
                            } else {
                                cartCountBus.setCount(Integer.parseInt(result.getShopCartStockCount()));
                                cartCountBus.setShow(true);
                            }
                        }
                        // Sent even when show is false, so listeners also learn when to hide the
                        // count.
                        RxBus.getInstance().send(cartCountBus);
                    }
                });
    }

    @Override
    public void convert(CommonAdapter commonAdapter, Object t, int position) {
        // The item, adapter and position are stored for the click listeners before the views are
        // filled.
        this.rightEntity = (CommodityGoodsEntity) t;
        this.commonAdapter = commonAdapter;
        this.position = position;
        ImageLoader.loadCenterCrop(itemView.getContext(), rightEntity.getImageUrl(), ivImg, 0);
        tvTitle.setText(rightEntity.getName());
        tvContent.setText(rightEntity.getIntroduction());
        // The price is prefixed with a yen sign, e.g. 99 shows as "¥99".
        tvMoney.setText("¥" + rightEntity.getPrice());
    }
}
