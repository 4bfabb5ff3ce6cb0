/*
 * Screen for binding an invitation code. The input is prefilled from the "code" extra. On confirm,
 * non-empty input is posted together with the user token as JSON to the binding endpoint. On
 * success the screen shows the server's message and closes.
 */
package com.zl.maibao.ui.center;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.example.mylibrary.widget.MyToolBar;
import com.google.gson.Gson;
import com.zl.maibao.R;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.json.BindCodeJsonEntity;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 *修改首次绑定的邀请码
 */

public class ModifyCodeActivity extends BaseActivity {

    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.tvCode)
    EditText tvCode;
    @BindView(R.id.btnSure)
    Button btnSure;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Comes from the "code" extra. A missing extra yields null, which setText shows as an empty
     * field.
     */
    String code;
    /**
     * Created once in initViews and overwritten field by field on each submit.
     */
    BindCodeJsonEntity jsonEntity;
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_modify_code;
    }

    @Override
    protected void initViews() {
        initToolBar(mToolbar,true,"绑定邀请码");
        code=getIntent().getStringExtra("code");
        tvCode.setText(code);

        jsonEntity=new BindCodeJsonEntity();
    }

    @Override
    protected void updateViews() {

    }

    public void bindCode(){
        LoadingDialog.showDialog(this);

        // The code is read from the field at submit time, so edits made after launch are what get
        // sent, not the launch value.
        jsonEntity.setInvitationCode(tvCode.getText().toString());
        jsonEntity.setToken(MaiBaoApp.getToken());

        Gson gson=new Gson();
        String gsonStr=gson.toJson(jsonEntity);

        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),gsonStr);
        Observable<BaseNetEntity<Object>> observable = RetrofitProvide.getRetrofitService().bindingCode(requestBody);
        // Only success is handled here: it toasts the server message and closes. Other outcomes
        // are left to BaseObserver.
        observable.compose(RxSchedulers.compose(getCompositeDisposable())).subscribe(new BaseObserver<Object>() {
            @Override
            protected void onHandleSuccess(String msg, Object o) {
                ToastUtils.showToast(msg);
                finish();
            }
        });


    }






       @OnClick({R.id.btnSure})
        public void onClick(View v){
            if (v.getId()==R.id.btnSure){
                // Only a zero-length input is rejected. Input of a single space passes this check
                // and is sent as-is.
                if (TextUtils.isEmpty(tvCode.getText().toString())){
                    ToastUtils.showToast("请输入邀请码");
                }else {
                    bindCode();
                }

            }
        }

    /**
     * The code argument only prefills the input; the user can change it before confirming.
     */
    public static void launch(Context context, String code) {
        Intent intent=new Intent(context,ModifyCodeActivity.class);
        intent.putExtra("code",code);
        context.startActivity(intent);
    }
}
