/*
 * Shows the user's red-packet total, fetched from the server when views update, and offers back,
 * claim and claim-detail actions. A successful fetch sets the shown amount and stores
 * RedEnvelopeId and type, which the claim button passes to GetRedPacketActivity. When a result
 * with request code 113 returns OK with data, the claim button is hidden and the returned "money"
 * amount is added to the displayed total.
 */
package com.zl.maibao.ui.center;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.DoubleUtil;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.singlelist.ListItemView;
import com.zl.maibao.R;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.RedActivityEntity;
import com.zl.maibao.listdata.RedDetailListData;
import com.zl.maibao.ui.CommonRefreshToolbarActivity;

import io.reactivex.Observable;

public class MyRedPacketActivity extends BaseActivity {
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.itemDetail)
    ListItemView itemDetail;
    @BindView(R.id.btnRed)
    TextView btnRed;
    /**
     * Both are set only by initData, so they stay null until the request succeeds, and a claim tap
     * before then passes nulls.
     */
    String RedEnvelopeId;
    String type;
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_red_packet;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void updateViews() {
        getRed();

    }
    public void getRed(){
        LoadingDialog.showDialog(this);
        Observable<BaseNetEntity<RedActivityEntity>> observable = RetrofitProvide.getRetrofitService().getRedEnvelope(MaiBaoApp.getToken());
        // The request is composed with the activity's composite disposable; only the success case
        // is handled here, and other outcomes go to BaseObserver.
        observable.compose(RxSchedulers.compose(getCompositeDisposable())).subscribe(new BaseObserver<RedActivityEntity>() {
            @Override
            protected void onHandleSuccess(String msg, RedActivityEntity redActivityEntity) {
                initData(redActivityEntity);
            }
        });
    }
    public void initData(RedActivityEntity redActivityEntity){
        // The amount is shown with a "元" suffix, which onActivityResult strips again before
        // parsing the current total.
        tvMoney.setText(redActivityEntity.getAllMoney()+"元");
        RedEnvelopeId=redActivityEntity.getRedEnvelopeId();
        type=redActivityEntity.getType();
    }
    @OnClick({R.id.ivBack, R.id.btnRed, R.id.itemDetail})
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
        } else if (view.getId() == R.id.btnRed) {
            // Sends the envelope id and type from the last successful fetch to the claim screen.
            GetRedPacketActivity.launch(this,RedEnvelopeId,type);
        }else if(view.getId()==R.id.itemDetail){
            // Opens the shared refresh-list screen keyed "redDetail", with the list content
            // supplied by RedDetailListData.
            CommonRefreshToolbarActivity.lauch(this,"redDetail","领取明细",new RedDetailListData());
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 113, RESULT_OK and non-null data; anything else leaves the
        // screen unchanged.
        if(requestCode==113 && resultCode== Activity.RESULT_OK && data!=null){
            String money=data.getStringExtra("money");
            // After a claim the button is hidden and the total updated: shown "12.5元" plus money
            // "3" gives DoubleUtil.add(12.5, 3.0), displayed as "15.5元". Both texts must parse as
            // doubles.
            btnRed.setVisibility(View.GONE);
            // the displayed amount carries the currency suffix, strip it before parsing
            tvMoney.setText(DoubleUtil.add(Double.parseDouble(tvMoney.getText().toString().replace("元", "")),Double.parseDouble(money))+"元");
        }
    }

    /**
     * Starts the screen with no extras; all data comes from the server request.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, MyRedPacketActivity.class);
        context.startActivity(intent);
    }

}
