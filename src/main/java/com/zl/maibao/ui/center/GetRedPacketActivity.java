/*
 * Screen for opening a group-buy red packet. It reads the packet id and a status code from the
 * launching Intent, then sets the tip text and whether the packet image accepts taps. A tap posts
 * the user token and packet id as JSON. On success it hands the amount back to the caller and
 * closes. It is started only through launch(), which starts it for a result from
 * MyRedPacketActivity.
 */
package com.zl.maibao.ui.center;

import android.content.Intent;
import android.text.TextUtils;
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
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.google.gson.Gson;
import com.zl.maibao.R;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.RedSuccessEntity;
import com.zl.maibao.entity.json.GetRedJsonEntity;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**拆・拼团 红包拆开 领取
 */

public class GetRedPacketActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivRed)
    ImageView ivRed;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvTip)
    TextView tvTip;

    /**
     * Status code from the "Type" extra. "1", "2" and "3" each set a tip; any other value leaves
     * the tip text as the layout defines it.
     */
    String type;
    String RedEnvelopeId;
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_get_red_packet;
    }

    @Override
    protected void initViews() {
        type=getIntent().getStringExtra("Type");
        RedEnvelopeId=getIntent().getStringExtra("RedEnvelopeId");
        // An empty or "0" id disables the packet image. The status check below runs afterwards and
        // can override this: with id "0" and type "1", the image ends up enabled.
        if (TextUtils.isEmpty(RedEnvelopeId)||"0".equals(RedEnvelopeId)){
            ivRed.setEnabled(false);
        }else
            ivRed.setEnabled(true);


        //1、参与中，2、完成 已领取， 3、完成 已手慢了
        if ("1".equals(type)){
            tvTip.setText("活动正在进行中");
            ivRed.setEnabled(true);
        }else if ("2".equals(type)){
            tvTip.setText("您已抢过红包");
            ivRed.setEnabled(false);
        }else if ("3".equals(type)){
            tvTip.setText("红包都已经抢光了");
            ivRed.setEnabled(false);
        }
    }

    @Override
    protected void updateViews() {

    }

    //领取红包
    public void getRed(){
        // The dialog is shown before the request is built, so it is already up while the body is
        // serialized and sent.
        LoadingDialog.showDialog(this);
        // The token comes from MaiBaoApp and the id from the Intent. Gson turns the pair into the
        // JSON string sent as the request body.
        GetRedJsonEntity getRedJsonEntity=new GetRedJsonEntity(MaiBaoApp.getToken(),RedEnvelopeId);
        Gson gson=new Gson();
        String gsonStr=gson.toJson(getRedJsonEntity);

        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),gsonStr);
        Observable<BaseNetEntity<RedSuccessEntity>> observable= RetrofitProvide.getRetrofitService().postGetRedEnvelope(requestBody);
        // The activity's CompositeDisposable is handed to the scheduler transformer. Only the
        // success path is overridden here; everything else is left to BaseObserver.
        observable.compose(RxSchedulers.compose(getCompositeDisposable())).subscribe(new BaseObserver<RedSuccessEntity>() {
            @Override
            protected void onHandleSuccess(String msg, RedSuccessEntity redSuccessEntity) {
                ToastUtils.showToast(msg);
                Intent intent=new Intent();
                // The extra carries the amount from the server response, exactly as getMoney()
                // returns it.
                intent.putExtra("money",redSuccessEntity.getMoney());
                // The caller reads the amount from the "money" extra.
                setResult(RESULT_OK,intent);
                finish();
            }
        });



    }

    @OnClick({R.id.ivBack,R.id.ivRed})
    public void onClick(View  view){
        // Closing here calls finish() without setResult, so the caller receives RESULT_CANCELED
        // and no "money" extra.
        if(view.getId()==R.id.ivBack){
            finish();
        }else if(view.getId()==R.id.ivRed) {
            //拆红包
            getRed();
        }
    }

    /**
     * Request code 113 is what the caller's onActivityResult must match. The parameter type limits
     * callers to MyRedPacketActivity.
     */
    public static void launch(MyRedPacketActivity activity,String RedEnvelopeId,String Type){
        Intent intent=new Intent(activity,GetRedPacketActivity.class);
        intent.putExtra("RedEnvelopeId",RedEnvelopeId);
        intent.putExtra("Type",Type);
        activity.startActivityForResult(intent,113);
    }

}
