/*
 * Binds the personal-center header and sends its taps to account screens. convert treats a null
 * entity or an empty token as logged out: it shows the logged-out panel and sets the money,
 * coupon, score and coin counters to "0". Otherwise it shows the logged-in panel, fills the
 * counters and profile texts from the entity, syncs the "openId" entry in ACache, and loads the
 * avatar. onClick reads the centerIndexEntity stored by convert, so the branches that pass its
 * values need a non-null entity.
 */
package com.zl.maibao.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.ACache;
import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.util.ImageLoader;
import com.zl.maibao.R;
import com.zl.maibao.entity.CenterIndexEntity;
import com.zl.maibao.listdata.CouponListData;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;
import com.zl.maibao.ui.CommonRefreshToolbarActivity;
import com.zl.maibao.ui.center.MyCodeActivity;
import com.zl.maibao.ui.center.MyCoinActivity;
import com.zl.maibao.ui.center.MyMoneyActivity;
import com.zl.maibao.ui.center.MyScoreActivity;
import com.zl.maibao.ui.center.PersonalDataActivity;
import com.zl.maibao.ui.login.LoginActivity;
import com.zl.maibao.ui.login.RegisterActivity;

public class CenterTopHolder extends ListViewHolder {

    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.ivCode)
    ImageView ivCode;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvID)
    TextView tvID;
    @BindView(R.id.rlUnlogin)
    RelativeLayout rlUnlogin;
    @BindView(R.id.rlLogin)
    RelativeLayout rlLogin;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.rlMoney)
    RelativeLayout rlMoney;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.rlCoin)
    RelativeLayout rlCoin;
    @BindView(R.id.rlScore)
    RelativeLayout rlScore;
    @BindView(R.id.tvCoupon)
    TextView tvCoupon;
    @BindView(R.id.rlCoupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.tvCoin)
    TextView tvCoin;

    /**
     * Entity from the last convert call. It is null when convert received null.
     */
    CenterIndexEntity centerIndexEntity;

    public CenterTopHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void convert(CommonAdapter adapter, Object obj, int position) {
        centerIndexEntity = (CenterIndexEntity) obj;
        if (centerIndexEntity != null) {
            // An empty or null token gives the same logged-out look as a null entity.
            if (TextUtils.isEmpty(centerIndexEntity.getToken())) {
                rlLogin.setVisibility(View.GONE);
                rlUnlogin.setVisibility(View.VISIBLE);
                tvMoney.setText("0");
                tvCoupon.setText("0");
                tvScore.setText("0");
                tvCoin.setText("0");
            } else {
                rlLogin.setVisibility(View.VISIBLE);
                rlUnlogin.setVisibility(View.GONE);
                // The counters show the entity's strings as given, with no formatting or capping.
                tvMoney.setText(centerIndexEntity.getNewMoney());
                tvCoupon.setText(centerIndexEntity.getUserCouponCount());
                tvScore.setText(centerIndexEntity.getIntegral());
                tvCoin.setText(centerIndexEntity.getNewMoneyMB());
                // The name and invitation code are written only when non-empty. Otherwise the
                // TextView keeps whatever text it already had.
                if (!TextUtils.isEmpty(centerIndexEntity.getName()))
                    tvName.setText(centerIndexEntity.getName());
                if (!TextUtils.isEmpty(centerIndexEntity.getInvitationCode()))
                    tvCode.setText("邀请码：" + centerIndexEntity.getInvitationCode());

                // The ID line is always rewritten, even when getUserId is empty.
                tvID.setText("ID：" + centerIndexEntity.getUserId());
                // The cached openId follows the latest header data: it is stored when present and
                // removed when absent, so a stale value does not outlive the current user.
                if (!TextUtils.isEmpty(centerIndexEntity.getAppOpenId())) {
                    ACache.get(itemView.getContext()).put("openId", centerIndexEntity.getAppOpenId());
                } else {
                    ACache.get(itemView.getContext()).remove("openId");
                }
                // Loads the avatar URL into ivImg as a round, center-cropped image. The trailing 0
                // is passed through unchanged.
                ImageLoader.loadCenterCropRound(itemView.getContext(), centerIndexEntity.getImg(), ivImg, 0);
            }
        } else {
            // The null-entity case repeats the logged-out setup from the empty-token branch.
            rlLogin.setVisibility(View.GONE);
            rlUnlogin.setVisibility(View.VISIBLE);
            tvMoney.setText("0");
            tvCoupon.setText("0");
            tvScore.setText("0");
            tvCoin.setText("0");
        }
    }

    @OnClick({R.id.ivImg, R.id.ivCode, R.id.tvName, R.id.tvID, R.id.tvCode, R.id.rlCoupon, R.id.rlCoin, R.id.rlScore, R.id.rlMoney, R.id.tvLogin, R.id.tvRegister})
    public void onClick(View view) {
        // ivImg, tvName, tvID and tvCode all open the personal-data screen, and each one checks
        // login first.
        if (view.getId() == R.id.ivImg) {
            if (MaiBaoApp.getApplication().checkLogin(itemView.getContext()))
                PersonalDataActivity.launch(itemView.getContext());
        } else if (view.getId() == R.id.ivCode) {
            // The QR-code icon opens without a login check and reads the invitation code from the
            // stored entity, so it needs that entity to be non-null.
            MyCodeActivity.launch(itemView.getContext(), centerIndexEntity.getInvitationCode());
        } else if (view.getId() == R.id.tvName) {
            if (MaiBaoApp.getApplication().checkLogin(itemView.getContext()))
                PersonalDataActivity.launch(itemView.getContext());
        } else if (view.getId() == R.id.tvID) {
            if (MaiBaoApp.getApplication().checkLogin(itemView.getContext()))
                PersonalDataActivity.launch(itemView.getContext());
        } else if (view.getId() == R.id.tvCode) {
            if (MaiBaoApp.getApplication().checkLogin(itemView.getContext()))
                PersonalDataActivity.launch(itemView.getContext());
        } else if (view.getId() == R.id.rlCoupon) {
            // The coupon, coin, score and money tiles need login. The last three pass the entity's
            // current value to the screen they open.
            if (MaiBaoApp.getApplication(itemView.getContext()).checkLogin(itemView.getContext()))
                CommonRefreshToolbarActivity.lauch(itemView.getContext(), "coupon", "我的优惠券", new CouponListData(false));
        } else if (view.getId() == R.id.rlCoin) {
            if (MaiBaoApp.getApplication(itemView.getContext()).checkLogin(itemView.getContext()))
                MyCoinActivity.launch(itemView.getContext(), centerIndexEntity.getNewMoneyMB());
        } else if (view.getId() == R.id.rlScore) {
            if (MaiBaoApp.getApplication(itemView.getContext()).checkLogin(itemView.getContext()))
                MyScoreActivity.launch(itemView.getContext(), centerIndexEntity.getIntegral());
        } else if (view.getId() == R.id.rlMoney) {
            if (MaiBaoApp.getApplication(itemView.getContext()).checkLogin(itemView.getContext()))
                MyMoneyActivity.launch(itemView.getContext(), centerIndexEntity.getNewMoney());
        } else if (view.getId() == R.id.tvLogin) {
            // tvLogin and tvRegister are wired for clicks only, with no field, and open their
            // screens without a check.
            LoginActivity.launch(itemView.getContext());
        } else if (view.getId() == R.id.tvRegister) {
            RegisterActivity.launch(itemView.getContext());
        }
    }
}
