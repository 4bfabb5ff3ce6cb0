/*
 * Creates an account. The user requests an SMS code, then fills in phone, code, password twice,
 * nickname and an invite code that validate does not require, and ticks the agreement. register
 * then posts these fields as JSON and hands off to LoginActivity. A successful code request starts
 * a 60-second countdown that keeps the code button disabled until it ends. An invite code passed
 * through launch(Context, String) prefills the invite field in initViews. Network calls and the
 * countdown share the activity's composite disposable.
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

import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.google.gson.Gson;
import com.zl.maibao.R;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.json.RegisterEntity;
import com.zl.maibao.util.ModifyDialogUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RegisterActivity extends BaseActivity {
    /**
     * Invite code read from the launching intent's "code" extra. It is null when the screen is
     * launched without one.
     */
    String code;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.etPsw)
    EditText etPsw;
    @BindView(R.id.etRpsw)
    EditText etRpsw;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etInvite)
    EditText etInvite;
    @BindView(R.id.btnRegister)
    Button btnRegister;
    @BindView(R.id.tvAgreement)
    TextView tvAgreement;
    @BindView(R.id.ivAgreement)
    ImageView ivAgreement;
    @BindView(R.id.btnCode)
    TextView btnCode;
    @BindView(R.id.tvLogin)
    TextView tvLogin;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViews() {
        // The agreement starts unticked, so validate rejects registration until ivAgreement is
        // tapped.
        ivAgreement.setSelected(false);
        code = getIntent().getStringExtra("code");
        // A null or empty extra leaves the invite field untouched.
        if (!TextUtils.isEmpty(code)) {
            etInvite.setText(code);
        }
    }

    @Override
    protected void updateViews() {

    }

    /**
     * tvLogin swaps to LoginActivity and finishes, mirroring LoginActivity's register link.
     * ivAgreement toggles its selected state, which acts as the checkbox that validate reads.
     */
    @OnClick({R.id.tvLogin, R.id.btnRegister, R.id.tvAgreement, R.id.ivAgreement, R.id.btnCode})
    public void onClick(View v) {
        if (v.getId() == R.id.tvLogin) {
            LoginActivity.launch(this);
            finish();
        } else if (v.getId() == R.id.btnRegister) {
            if (validate()) {
                register();
            }
        } else if (v.getId() == R.id.tvAgreement) {
            ModifyDialogUtil.showAggrement(this);
        } else if (v.getId() == R.id.ivAgreement) {
            ivAgreement.setSelected(!ivAgreement.isSelected());
        } else if (v.getId() == R.id.btnCode) {
            // Only a non-blank phone is required before asking for a code; its format is not
            // checked here.
            if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                ToastUtils.showToast("请输入手机号");
                return;
            }
            getSmsCode();
        }
    }

    /**
     * Sends the phone text as the body. The countdown starts only on success, so after a failed
     * request the code button stays enabled for a retry.
     */
    public void getSmsCode() {
        LoadingDialog.showDialog(this);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), etPhone.getText().toString());
        Observable<BaseNetEntity<Object>> observable = RetrofitProvide.getRetrofitService().sms(body);
        observable.compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String msg, Object data) {
                        countDown(btnCode);
                    }
                });
    }

    /**
     * interval emits 0, 1, 2, … once per second, take(60) stops after sixty ticks, and map turns
     * tick n into 59 - n. The label therefore reads 60s at subscribe, 59s after one second and 0s
     * after sixty seconds, and then onComplete restores the button.
     */
    public void countDown(TextView tvCode) {
        Observable.interval(1, TimeUnit.SECONDS)
                .take(60)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 59 - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {

                    // Runs before the first tick and, because of subscribeOn, on the main thread,
                    // so the button is disabled at once.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        tvCode.setEnabled(false);
                        tvCode.setText("60s后重新获取");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    // Registering the disposable with the activity's composite means clearing that
                    // composite also stops these label updates.
                    @Override
                    public void onSubscribe(Disposable d) {
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        tvCode.setText(aLong + "s后重发");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    // Re-enables the button after the last tick so a new code can be requested.
                    @Override
                    public void onComplete() {
                        tvCode.setEnabled(true);
                        tvCode.setText("获取验证码");
                    }
                });
    }

    /**
     * Checks in order and stops at the first failure with a toast: blank phone, code, password or
     * repeated password, then mismatched passwords, blank nickname and an unticked agreement.
     * Blank means empty after trimming, but the match compares raw text, so "abc " and "abc" do
     * not match.
     */
    public boolean validate() {
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            ToastUtils.showToast("请输入手机号");
            return false;
        }
        if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
            ToastUtils.showToast("请输入验证码");
            return false;
        }
        if (TextUtils.isEmpty(etPsw.getText().toString().trim())) {
            ToastUtils.showToast("请输入密码");
            return false;
        }
        if (TextUtils.isEmpty(etRpsw.getText().toString().trim())) {
            ToastUtils.showToast("请再次输入密码");
            return false;
        }
        if (!etPsw.getText().toString().equals(etRpsw.getText().toString())) {
            ToastUtils.showToast("两次输入的密码不一致");
            return false;
        }
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtils.showToast("请输入昵称");
            return false;
        }
        if (!ivAgreement.isSelected()) {
            ToastUtils.showToast("请同意用户服务协议");
            return false;
        }
        return true;
    }

    /**
     * Builds a RegisterEntity from the raw field text, including a possibly empty invite code, and
     * serializes it with Gson into a JSON body. On success it shows the server message, opens
     * LoginActivity and closes this screen.
     */
    public void register() {
        LoadingDialog.showDialog(this);
        RegisterEntity registerEntity = new RegisterEntity(etPhone.getText().toString(),
                etPsw.getText().toString(), etInvite.getText().toString(), etCode.getText().toString(),
                etName.getText().toString());
        Gson gson = new Gson();
        String jsonStr = gson.toJson(registerEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable<BaseNetEntity<String>> observable = RetrofitProvide.getRetrofitService().register(body);
        observable.compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String msg, String data) {
                        ToastUtils.showToast(msg);
                        LoginActivity.launch(RegisterActivity.this);
                        finish();
                    }
                });
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }
    /**
     * Used when an invite code is known; initViews copies the "code" extra into etInvite.
     */
    public static void launch(Context context, String code) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("code",code);
        context.startActivity(intent);
    }
}
