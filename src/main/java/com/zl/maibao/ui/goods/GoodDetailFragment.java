/*
 * Product detail screen built on MyListFragment, whose mListData, cast to GoodDetailData, supplies
 * the product id, shop id, collection id and detail entity for every action. initViews subscribes
 * the cart badge to CartCountBus, resolves sourceType (empty becomes "1"), shows a cached badge
 * count, and creates the share view and WeChat API. When the list request finishes, requestFinish
 * reveals the bottom bar and sets the collect icon. onClick sends taps to the cart screen, QQ
 * chat, WeChat sharing, add-to-cart, back or the collect toggle. sourceType "1" pairs with bus
 * type 0 and the ShopCartCount values; any other value pairs with type 1 and ShopCartStockCount.
 */
package com.zl.maibao.ui.goods;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.ACache;
import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.AlertDialogUtil;
import com.example.mylibrary.util.DensityUtil;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zl.maibao.R;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.bus.CartCountBus;
import com.zl.maibao.bus.ShopCartBus;
import com.zl.maibao.entity.AddCartEntity;
import com.zl.maibao.entity.json.AddCartJsonEntity;
import com.zl.maibao.entity.json.CollectJsonEntity;
import com.zl.maibao.listdata.GoodDetailData;
import com.zl.maibao.listdata.ShopListData;
import com.zl.maibao.listfragment.ListData;
import com.zl.maibao.listfragment.MyListFragment;
import com.zl.maibao.ui.CommonActivity;
import com.zl.maibao.ui.fragment.ShopCartFragment;
import com.zl.maibao.widget.ShareView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GoodDetailFragment extends MyListFragment {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivCollect)
    ImageView ivCollect;
    @BindView(R.id.btnQQ)
    RelativeLayout btnQQ;
    @BindView(R.id.btnShare)
    RelativeLayout btnShare;
    @BindView(R.id.btnCart)
    RelativeLayout btnCart;
    @BindView(R.id.tvBuy)
    TextView tvBuy;
    @BindView(R.id.tvCartCount)
    TextView tvCartCount;

    /**
     * Content of the share sheet. It is created once in initViews and reused on every later
     * showShareDialog call.
     */
    public ShareView selectView;
    /**
     * Built on the first share tap and then reused, so the buttons are wired only once.
     */
    BottomSheetDialog sheetDialog;
    /**
     * Taken from the arguments. newInstance does not set it, so fragments made there fall back to
     * "1".
     */
    String sourceType;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    /**
     * Created and registered with MaiBaoApp.WXAPPID in initViews; shareWechat sends requests
     * through it.
     */
    IWXAPI api;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_good_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The cart badge follows the CartCountBus events of this screen's cart (type 0 for
        // sourceType "1", else 1). isShow false hides the badge whatever the count.
        getCompositeDisposable().add(RxBus.getInstance().subscribeOnMainThreed(CartCountBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                CartCountBus bus = (CartCountBus) o;
                if (bus.type != ("1".equals(sourceType) ? 0 : 1)) return;
                if (bus.isShow) {
                    tvCartCount.setVisibility(View.VISIBLE);
                    tvCartCount.setText("" + bus.getCount());
                } else {
                    tvCartCount.setVisibility(View.GONE);
                }

            }
        }));


        sourceType = getArguments().getString("sourceType");
        if (TextUtils.isEmpty(sourceType)) {
            sourceType = "1";
        }

        // The badge starts from the cached count. An empty value or "0" hides it; for example, "3"
        // shows "3". Later CartCountBus events replace this value.
        if ("1".equals(sourceType)) {
            String shopCartCount = ACache.get(getActivity()).getAsString("ShopCartCount");
            if (TextUtils.isEmpty(shopCartCount) || "0".equals(shopCartCount)) {
                tvCartCount.setVisibility(View.GONE);
            } else {
                tvCartCount.setVisibility(View.VISIBLE);
                tvCartCount.setText(shopCartCount);
            }

        } else {
            String ShopCartStockCount = ACache.get(getActivity()).getAsString("ShopCartStockCount");
            if (TextUtils.isEmpty(ShopCartStockCount) || "0".equals(ShopCartStockCount)) {
                tvCartCount.setVisibility(View.GONE);
            } else {
                tvCartCount.setVisibility(View.VISIBLE);
                tvCartCount.setText(ShopCartStockCount);
            }

        }

        selectView = new ShareView(getActivity());
        api = WXAPIFactory.createWXAPI(getActivity(), null);
        api.registerApp(MaiBaoApp.WXAPPID);
    }

    @Override
    protected void requestFinish() {
        super.requestFinish();
        llBottom.setVisibility(View.VISIBLE);
        // "0" means the product is not collected. Any other value is the collection record id that
        // cancelCollect sends.
        if ("0".equals(((GoodDetailData) mListData).UserCollentionId)) {
            ivCollect.setImageResource(R.drawable.mb_uncollect);
        } else {
            ivCollect.setImageResource(R.drawable.mb_collect);
        }

    }

    @OnClick({R.id.btnCart, R.id.btnQQ, R.id.btnShare, R.id.tvBuy, R.id.ivBack, R.id.ivCollect})
    public void onClick(View view) {
        // Opens ShopCartFragment in CommonActivity with a back button and ShopListData for the
        // same sourceType, so the cart that opens matches this product's cart.
        if (view.getId() == R.id.btnCart) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", new ShopListData(sourceType));
            bundle.putString("pageName", "shopCart");
            bundle.putBoolean("showBack", true);
            CommonActivity.lauch(getActivity(), "shopCart", ShopCartFragment.class, bundle);

        } else if (view.getId() == R.id.btnQQ) {
            // Only the positive button of the confirmation dialog opens QQ; the negative button
            // has no listener.
            AlertDialogUtil.show(getActivity(), "允许星河购物打开QQ", true, "允许", "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    toQQ(((GoodDetailData) mListData).detailEntity.getQQ());
                }
            }, null);

        } else if (view.getId() == R.id.btnShare) {
            showShareDialog();
        } else if (view.getId() == R.id.tvBuy) {

            if (MaiBaoApp.getApplication().checkLogin(getActivity())) {
                // Runs only after the login check passes. It adds quantity "1" of this product,
                // with the detail's color and size, to the cart for sourceType.
                addShopCart(MaiBaoApp.getID(), this.sourceType, ((GoodDetailData) mListData).id, ((GoodDetailData) mListData).detailEntity.ShopId, "1", ((GoodDetailData) mListData).detailEntity.Color, ((GoodDetailData) mListData).detailEntity.Size);
            }
        } else if (view.getId() == R.id.ivBack) {
            getActivity().finish();
        } else if (view.getId() == R.id.ivCollect) {

            // Collecting requires a login first. Cancelling sends the stored record id with no
            // login check.
            if ("0".equals(((GoodDetailData) mListData).UserCollentionId)) {
                if (MaiBaoApp.getApplication().checkLogin(getActivity())) {
                    addCollect();
                }
            } else {
                cancelCollect();
            }

        }
    }

    /**
     * The first call builds the sheet and wires two buttons: the first shares with flag 0, the
     * second with flag 1. It sets a 112dp collapsed height and pins the sheet to the top centre.
     * Later calls only show the existing dialog.
     */
    public void showShareDialog() {
        if (sheetDialog == null) {
            sheetDialog = new BottomSheetDialog(getActivity());
            selectView.setDialog(sheetDialog);
            sheetDialog.setContentView(selectView);
            selectView.setButtonClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sheetDialog.dismiss();
                    shareWechat(0);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sheetDialog.dismiss();
                    shareWechat(1);
                }
            });

            // This comes after setContentView because only then is selectView's parent the sheet
            // container, which BottomSheetBehavior.from needs.
            View view = (View) selectView.getParent();
            BottomSheetBehavior mBehavior = BottomSheetBehavior.from(view);
            selectView.measure(0, 0);
            mBehavior.setPeekHeight(DensityUtil.dip2px(getActivity(), 112));// 状态为collapsed时的高度
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            view.setLayoutParams(layoutParams);
            sheetDialog.getDelegate().setHandleNativeActionModesEnabled(false);
            sheetDialog.show();
        } else {
            sheetDialog.show();
        }
    }

    /**
     * Shares a product page link built from the list data's id and shopID, with the launcher icon
     * as thumbnail. The current time in milliseconds becomes the transaction string. flag 0
     * targets WXSceneSession; any other value targets WXSceneTimeline.
     */
    public void shareWechat(int flag) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "http://shop.example/#/product?id=" + ((GoodDetailData) mListData).id + "&shopid=" + ((GoodDetailData) mListData).shopID;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "星河购物";
        msg.description = "星河购物";
        Bitmap thumb = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.ic_launcher);
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);

    }

    /**
     * Checks in order. An empty number shows the no-consultation toast; a missing QQ app shows the
     * install toast; otherwise a chat view intent opens with uin set to qq.
     */
    public void toQQ(String qq) {
        if (!TextUtils.isEmpty(qq)) {
            if (checkApkExist(getActivity(), "com.tencent.mobileqq")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1")));
            } else {
                ToastUtils.showToast("请安装手机QQ");
            }
        } else {
            ToastUtils.showToast("此商品暂不支持在线咨询");
        }

    }

    /**
     * 检测该包名所对应的应用是否存在
     */
    public boolean checkApkExist(Context context, String packageName) {
        // A null or empty package name returns false before any lookup. An uninstalled package
        // makes getApplicationInfo throw NameNotFoundException, which also maps to false.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            context.getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * Posts a JSON body with the user id, type "2", product id and shop id. On success the
     * returned string becomes UserCollentionId, so the next tap on the icon cancels this record.
     */
    public void addCollect() {
        LoadingDialog.showDialog(getActivity());
        CollectJsonEntity entity = new CollectJsonEntity();
        entity.setUserId(MaiBaoApp.getID());
        entity.setType("2");
        entity.setCommodityId(((GoodDetailData) mListData).id);
        entity.setShopId(((GoodDetailData) mListData).detailEntity.ShopId);
        Gson gson = new Gson();
        String s = gson.toJson(entity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        Observable<BaseNetEntity<String>> observable = RetrofitProvide.getRetrofitService().AddUserCollection(body);
        observable
                .compose(RxSchedulers.<String>compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String msg, String s) {
                        ToastUtils.showToast(msg);
                        ((GoodDetailData) mListData).UserCollentionId = s;
                        ivCollect.setImageResource(R.drawable.mb_collect);
                    }
                });
    }


    /**
     * The body carries only the collection id. On success the id resets to "0", so the next tap
     * collects again. On failure the state and icon stay as they were.
     */
    public void cancelCollect() {
        LoadingDialog.showDialog(getActivity());
        CollectJsonEntity entity = new CollectJsonEntity();
        entity.setId(((GoodDetailData) mListData).UserCollentionId);
        Gson gson = new Gson();
        String s = gson.toJson(entity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        Observable<BaseNetEntity<Object>> observable = RetrofitProvide.getRetrofitService().deleteUserCollection(body);
        observable
                .compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String msg, Object o) {
                        ToastUtils.showToast(msg);
                        ((GoodDetailData) mListData).UserCollentionId = "0";
                        ivCollect.setImageResource(R.drawable.mb_uncollect);
                    }
                });
    }


    /**
     * Type is final because the observer below reads it. On success ShopCartBus is sent, then a
     * CartCountBus. For example, Type "1" with ShopCartCount "5" gives type 0, count 5 and shown,
     * and the initViews subscriber shows "5" when sourceType is "1". An empty count hides the
     * badge. A non-numeric count makes parseInt throw.
     */
    public void addShopCart(String UserId, final String Type, String CommodityId, String ShopId, final String CommodityCount, String Color, String Size) {
        LoadingDialog.showDialog(getActivity());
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
        observable
                .compose(RxSchedulers.<AddCartEntity>compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<AddCartEntity>() {
                    @Override
                    protected void onHandleSuccess(String msg, AddCartEntity addCartEntity) {
                        ToastUtils.showToast(msg);
                        RxBus.getInstance().send(new ShopCartBus());

                        CartCountBus cartCountBus = new CartCountBus();
                        cartCountBus.type = "1".equals(Type) ? 0 : 1;
                        if ("1".equals(Type)) {
                            if (TextUtils.isEmpty(addCartEntity.getShopCartCount())) {
                                cartCountBus.setShow(false);
                            } else {
                                cartCountBus.setCount(Integer.parseInt(addCartEntity.getShopCartCount()));
                                cartCountBus.setShow(true);
                            }
                        } else {
                            if (TextUtils.isEmpty(addCartEntity.getShopCartStockCount())) {
                                cartCountBus.setShow(false);
                            } else {
                                cartCountBus.setCount(Integer.parseInt(addCartEntity.getShopCartStockCount()));
                                cartCountBus.setShow(true);
                            }

                        }
                        RxBus.getInstance().send(cartCountBus);

                    }
                });
    }

    /**
     * Stores only the list data and page name. sourceType is absent, so initViews uses "1".
     */
    public static GoodDetailFragment newInstance(String pageName, ListData data) {
        GoodDetailFragment fragment = new GoodDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putString("pageName", pageName);
        fragment.setArguments(bundle);
        return fragment;
    }

}
