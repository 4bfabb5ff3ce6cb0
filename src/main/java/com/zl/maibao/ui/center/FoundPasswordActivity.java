/*
 * Resets a password by phone number. Once a phone number is entered, the code button posts it to
 * the sms service, and on success a 60-second countdown starts on that button. The reset button
 * runs validate, then posts the phone, code and new password as a JSON ResetPasswordJsonEntity. On
 * success it toasts the server's message and closes. Both network calls and the countdown add
 * their subscriptions to the activity's composite disposable.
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
import com.zl.maibao.entity.json.ResetPasswordJsonEntity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FoundPasswordActivity extends BaseActivity {


    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.btnCode)
    TextView btnCode;
    @BindView(R.id.etPsw)
    EditText etPsw;
    @BindView(R.id.btnReset)
    Button btnReset;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_found_password;
    }

    @Override
    protected void initViews() {
        initToolBar(mToolbar,true,"重置密码");
    }

    @Override
    protected void updateViews() {

    }


    @OnClick({R.id.btnReset, R.id.btnCode})
    public void onClick(View view) {
        if (view.getId() == R.id.btnReset) {
            if(validate()) {
                reset();
            }
        }
        else if (view.getId() == R.id.btnCode) {
            // Only emptiness after trimming is checked, and no phone format is enforced.
            if(TextUtils.isEmpty(etPhone.getText().toString().trim())){
                ToastUtils.showToast("请输入手机号");
            }
            else {
                getSmsCode();
            }
        }
    }

    public void getSmsCode() {
        LoadingDialog.showDialog(this);
        // The body is the phone text itself, untrimmed, rather than a Gson-serialized entity as in
        // reset. The countdown starts only after the server reports success, so the button stays
        // enabled when the request fails.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), etPhone.getText().toString());
        Observable<BaseNetEntity<Object>> observable = RetrofitProvide.getRetrofitService().sms(body);
        observable.compose(RxSchedulers.compose(getCompositeDisposable())).subscribe(new BaseObserver<Object>() {
            @Override
            protected void onHandleSuccess(String message,Object user) {
                countDown(btnCode);
            }
        });
    }

    /**
     * Values are read untrimmed; validate only guarantees that each one is non-blank after
     * trimming.
     */
    public void reset() {
        LoadingDialog.showDialog(this);
        ResetPasswordJsonEntity entity = new ResetPasswordJsonEntity();
        entity.setNumber(etCode.getText().toString());
        entity.setPsw(etPsw.getText().toString());
        entity.setTel(etPhone.getText().toString());
        Gson gson = new Gson();
        String strEntity = gson.toJson(entity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        Observable<BaseNetEntity<Object>> observable = RetrofitProvide.getRetrofitService().resetUserPwd(body);
        observable.compose(RxSchedulers.compose(getCompositeDisposable())).subscribe(new BaseObserver<Object>() {
            @Override
            protected void onHandleSuccess(String message,Object o) {
                ToastUtils.showToast(message);
                finish();
            }
        });
    }

    /**
     * Emits ticks 0 to 59 one second apart and maps each to 59 minus the tick, so the label runs
     * 59s down to 0s; e.g. aLong 2 shows 57s. doOnSubscribe disables the button and shows the 60s
     * label at once, before the first tick, and onComplete re-enables it after the 60th tick. If
     * the subscription is disposed early, onComplete never runs.
     */
    public void countDown(TextView tvCode){
        Observable.interval(1, TimeUnit.SECONDS)//每隔一秒发送一条数据
                .take(60)//60秒倒计时
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        return 60-1-aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        tvCode.setEnabled(false);
                        tvCode.setText("60s后重新获取");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        tvCode.setText(aLong+"s后重发");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        tvCode.setEnabled(true);
                        tvCode.setText("获取验证码");
                    }
                });
    }

    /**
     * Stops at the first blank field, checking phone, then code, then password, and shows one
     * toast; returns true only when all three are non-blank after trimming.
     */
    public boolean validate(){
        boolean tag = false;
        if(TextUtils.isEmpty(etPhone.getText().toString().trim())){
            ToastUtils.showToast("请输入手机号");
        }
        else if(TextUtils.isEmpty(etCode.getText().toString().trim())){
            ToastUtils.showToast("请输入验证码");
        }
        else if(TextUtils.isEmpty(etPsw.getText().toString().trim())){
            ToastUtils.showToast("请输入新密码");
        }
        else {
            tag = true;
        }
        return tag;
    }


    public static void launch(Context context) {
        Intent intent = new Intent(context, FoundPasswordActivity.class);
        context.startActivity(intent);
    }

}
