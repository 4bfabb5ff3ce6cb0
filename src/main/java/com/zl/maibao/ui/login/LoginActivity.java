/*
 * Signs an existing user in. After validate finds a non-blank phone and password, login posts them
 * as JSON. On success it caches the returned id, token, type and open id in ACache, broadcasts the
 * user entity on RxBus and closes the screen. The register link replaces this screen with
 * RegisterActivity, while the forgot-password link opens FoundPasswordActivity on top of it.
 */
package com.zl.maibao.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.ACache;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.google.gson.Gson;
import com.zl.maibao.R;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.UserMessageEntity;
import com.zl.maibao.entity.json.LoginEntity;
import com.zl.maibao.ui.center.FoundPasswordActivity;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etPsw)
    EditText etPsw;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvFound)
    TextView tvFound;
    @BindView(R.id.tvRegister)
    TextView tvRegister;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void updateViews() {

    }


    /**
     * Dispatches the three bound clicks by view id. Only the register branch finishes this
     * activity, so backing out of password recovery returns here.
     */
    @OnClick({R.id.tvRegister, R.id.btnLogin, R.id.tvFound})
    public void onClick(View v) {
        if (v.getId() == R.id.tvRegister) {
            RegisterActivity.launch(this);
            finish();
        } else if (v.getId() == R.id.btnLogin) {
            if (validate()) {
                login();
            }
        } else if (v.getId() == R.id.tvFound) {
            FoundPasswordActivity.launch(this);
        }
    }

    /**
     * Checks the phone first and then the password, stopping at the first blank one with a toast.
     * Text made only of spaces counts as blank: "  " trims to empty and fails.
     */
    public boolean validate() {
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            ToastUtils.showToast("请输入手机号");
            return false;
        }
        if (TextUtils.isEmpty(etPsw.getText().toString().trim())) {
            ToastUtils.showToast("请输入密码");
            return false;
        }
        return true;
    }

    /**
     * Shows the loading dialog, builds a LoginEntity from the untrimmed field text, and serializes
     * it with Gson into a JSON request body. The subscription is tied to the activity's composite
     * disposable through RxSchedulers.compose.
     */
    public void login() {
        LoadingDialog.showDialog(this);
        LoginEntity loginEntity = new LoginEntity(etPhone.getText().toString(), etPsw.getText().toString());
        Gson gson = new Gson();
        String jsonStr = gson.toJson(loginEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable<BaseNetEntity<UserMessageEntity>> observable = RetrofitProvide.getRetrofitService().login(body);
        observable.compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<UserMessageEntity>() {
                    @Override
                    protected void onHandleSuccess(String msg, UserMessageEntity data) {
                        ToastUtils.showToast(msg);
                        // Session values are stored under the keys Id, Token, type and openId.
                        // Anything reading them back needs these exact key strings.
                        ACache.get(LoginActivity.this).put("Id", data.Id);
                        ACache.get(LoginActivity.this).put("Token", data.getToken());
                        ACache.get(LoginActivity.this).put("type", data.getType());
                        ACache.get(LoginActivity.this).put("openId", data.getAppOpenId());
                        // Publishes the logged-in user on RxBus before finishing, so subscribers
                        // receive it as this screen closes.
                        RxBus.getInstance().send(data);
                        finish();
                    }
                });
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }
}
