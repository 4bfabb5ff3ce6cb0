/*
 * Shows the user's member level and agent status and gates the area and city agent upgrades. The
 * type comes from the cache at start and is then fetched from the server in updateViews. If the
 * request fails, the cached type is read again. Either way, initDataToView maps the type string to
 * one of two top panels and to texts. The upgrade taps check memberType, the integer form of the
 * same value.
 */
package com.zl.maibao.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.ACache;
import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.baseclass.BaseFragment;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.zl.maibao.R;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.CenterIndexEntity;
import com.zl.maibao.listfragment.ListData;
import com.zl.maibao.ui.center.UpgradeActivity;
import com.zl.maibao.ui.center.UpgradeAreaActivity;

import io.reactivex.Observable;

public class JoinFragment extends BaseFragment {
    @BindView(R.id.tvLevel)
    TextView tvLevel;
    @BindView(R.id.btnUpgrade)
    TextView btnUpgrade;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.tvLevel1)
    TextView tvLevel1;
    @BindView(R.id.tvTip1)
    TextView tvTip1;
    @BindView(R.id.tvCenter1)
    TextView tvCenter1;
    @BindView(R.id.rlTop1)
    RelativeLayout rlTop1;
    @BindView(R.id.btnUpgradeArea)
    TextView btnUpgradeArea;
    @BindView(R.id.btnUpgradeCity)
    TextView btnUpgradeCity;
    @BindView(R.id.rlBottom)
    LinearLayout rlBottom;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvBottomTip)
    TextView tvBottomTip;

    /**
     * type holds the raw value. memberType is its integer form, and 0 when the server's or the
     * cached type is empty.
     */
    String type;
    int memberType = 0;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_join;
    }

    @Override
    protected void initViews() {
        // Seeds type and memberType from the cache, so the upgrade buttons respond before the
        // server reply arrives. If the cache is empty, memberType stays at its initial 0.
        type = ACache.get(getActivity()).getAsString("type");
        if (!TextUtils.isEmpty(type)) {
            memberType = Integer.parseInt(type);
        }
    }

    @Override
    protected void updateViews() {
        getType();
        mIsMulti = false;
    }

    /**
     * Types "1" to "4" show rlTop, the panel with the upgrade button. Types "5" to "7" show
     * rlTop1, the panel for the highest level. Null or empty counts as "1", and any unlisted value
     * falls through to the same visitor texts at the end. Only the branches for "5", "6" and "7"
     * set the area and city buttons' visibility, so the other branches leave them as they were.
     */
    public void initDataToView() {
        if ("1".equals(type) || TextUtils.isEmpty(type)) {
            rlTop.setVisibility(View.VISIBLE);
            rlTop1.setVisibility(View.GONE);
            tvLevel.setText("您当前还没等级");
            tvTip.setText("升级解锁更多权限和优惠");
            tvStatus.setText("您当前是散客");
            tvBottomTip.setText("您可以绑定上级用户的邀请码成为代理商");
            return;
        }
        if ("2".equals(type)) {
            rlTop.setVisibility(View.VISIBLE);
            rlTop1.setVisibility(View.GONE);
            tvLevel.setText("您当前还没等级");
            tvTip.setText("升级解锁更多权限和优惠");
            tvStatus.setText("您当前是商城代理");
            tvBottomTip.setText("还可以升级为区域代理或市级代理");
            return;
        }
        if ("3".equals(type)) {
            rlTop.setVisibility(View.VISIBLE);
            rlTop1.setVisibility(View.GONE);
            tvLevel.setText("您当前为黄金等级");
            tvTip.setText("升级白金或铂金解锁更多权限和优惠");
            tvStatus.setText("您当前是商城代理");
            tvBottomTip.setText("还可以升级为区域代理或市级代理");
            return;
        }
        if ("4".equals(type)) {
            rlTop.setVisibility(View.VISIBLE);
            rlTop1.setVisibility(View.GONE);
            tvLevel.setText("您当前为白金等级");
            tvTip.setText("升级铂金解锁更多权限和优惠");
            tvStatus.setText("您当前是商城代理");
            tvBottomTip.setText("还可以升级为区域代理或市级代理");
            return;
        }
        if ("5".equals(type)) {
            rlTop.setVisibility(View.GONE);
            rlTop1.setVisibility(View.VISIBLE);
            tvLevel1.setText("您当前为铂金等级");
            tvTip1.setText("您已经是最高等级了");
            tvStatus.setText("您当前是商城代理");
            tvBottomTip.setText("还可以升级为区域代理或市级代理");
            btnUpgradeArea.setVisibility(View.VISIBLE);
            btnUpgradeCity.setVisibility(View.VISIBLE);
            return;
        }
        if ("6".equals(type)) {
            rlTop.setVisibility(View.GONE);
            rlTop1.setVisibility(View.VISIBLE);
            tvLevel1.setText("您当前为铂金等级");
            tvTip1.setText("您已经是最高等级了");
            tvStatus.setText("您当前是区域代理");
            btnUpgradeArea.setVisibility(View.GONE);
            btnUpgradeCity.setVisibility(View.VISIBLE);
            tvBottomTip.setText("还可以升级为市级代理");
            return;
        }
        if ("7".equals(type)) {
            rlTop.setVisibility(View.GONE);
            rlTop1.setVisibility(View.VISIBLE);
            tvLevel1.setText("您当前为铂金等级");
            tvTip1.setText("您已经是最高等级了");
            tvStatus.setText("您当前是市级代理");
            tvBottomTip.setText("您已经是最高等级了");
            btnUpgradeArea.setVisibility(View.GONE);
            btnUpgradeCity.setVisibility(View.GONE);
            return;
        }
        rlTop.setVisibility(View.VISIBLE);
        rlTop1.setVisibility(View.GONE);
        tvLevel.setText("您当前还没等级");
        tvTip.setText("升级解锁更多权限和优惠");
        tvStatus.setText("您当前是散客");
        tvBottomTip.setText("您可以绑定上级用户的邀请码成为代理商");
    }

    public void getType() {
        // Both callbacks below recompute memberType and call initDataToView, so the screen is
        // drawn after the request whether it succeeds or fails. An empty type resets memberType to
        // 0 here, unlike initViews.
        LoadingDialog.showDialog(getActivity());
        Observable<BaseNetEntity<CenterIndexEntity>> observable = RetrofitProvide.getRetrofitService().getUserPersonal(MaiBaoApp.getID(), MaiBaoApp.getToken());
        observable.compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<CenterIndexEntity>() {
                    @Override
                    protected void onHandleSuccess(String msg, CenterIndexEntity centerIndexEntity) {
                        // The server's type replaces the cached one only in memory; this class
                        // does not write it back to the cache.
                        type = centerIndexEntity.Type;
                        if (!TextUtils.isEmpty(type)) {
                            memberType = Integer.parseInt(type);
                        } else {
                            memberType = 0;
                        }
                        initDataToView();

                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        super.onHandleError(code, msg);
                        // On error the cached type is read again, overwriting whatever value type
                        // held before.
                        type = ACache.get(getActivity()).getAsString("type");
                        if (!TextUtils.isEmpty(type)) {
                            memberType = Integer.parseInt(type);
                        } else {
                            memberType = 0;
                        }
                        initDataToView();
                    }
                });
    }


    @OnClick({R.id.btnUpgrade, R.id.btnUpgradeArea, R.id.btnUpgradeCity})
    public void onClick(View view) {
        if (view.getId() == R.id.btnUpgrade) {
            // The raw type is passed on unchecked, so it can be null when neither the server nor
            // the cache supplied one.
            UpgradeActivity.launch(getActivity(), type);
        } else if (view.getId() == R.id.btnUpgradeArea) {
            // memberType > 4 means types 5, 6 and 7. An empty type makes memberType 0.
            if (memberType > 4) {
                UpgradeAreaActivity.launch(getActivity(), type, true, "升级区代");
            } else {
                ToastUtils.showToast("请先升级为铂金代理");
            }
        } else if (view.getId() == R.id.btnUpgradeCity) {
            // The city upgrade uses the same threshold as the area upgrade. They differ only in
            // the boolean flag and title given to UpgradeAreaActivity.
            if (memberType > 4) {
                UpgradeAreaActivity.launch(getActivity(), type, false, "升级市代");
            } else {
                ToastUtils.showToast("请先升级为铂金代理");
            }
        }
    }

    public static JoinFragment newInstance(String pageName, ListData listData) {
        // Stores the list data and page name under "data" and "pageName", the same keys the home
        // fragments use.
        JoinFragment fragment = new JoinFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", listData);
        bundle.putString("pageName", pageName);
        fragment.setArguments(bundle);
        return fragment;
    }
}
