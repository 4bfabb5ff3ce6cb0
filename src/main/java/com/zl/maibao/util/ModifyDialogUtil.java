/*
 * Builds the profile-editing dialogs and reports each confirmed edit by posting a ModifyBus on
 * RxBus: code 0 for a name, 1 for a verified phone number and 2 for the sex choice. Each show
 * method inflates its layout, opens a title-less Dialog with a transparent background, and sizes
 * it to the screen width less 64 px. The phone flow requests an SMS code, runs a 60-second resend
 * countdown on the code button, and posts its event only after the server accepts the code. The
 * network helpers cast the Context to PersonalDataActivity for the loading dialog and the
 * disposable container, so any other Context throws ClassCastException there.
 */
package com.zl.maibao.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.DensityUtil;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.google.gson.Gson;
import com.tuo.customview.VerificationCodeView;
import com.zl.maibao.R;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.bus.ModifyBus;
import com.zl.maibao.entity.json.VerificationJsonEntity;
import com.zl.maibao.ui.center.PersonalDataActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModifyDialogUtil {
    /**
     * Two panels share one dialog: llPhone collects the number and llSms collects the code. The
     * phone argument pre-fills the field and can be edited before continuing.
     */
    public static void showPhone(Context context, String phone) {
        RelativeLayout dialogview = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_dialog_mobile, null);
        VerificationCodeView icv = (VerificationCodeView) dialogview.findViewById(R.id.icv);
        EditText etPhone = (EditText) dialogview.findViewById(R.id.etPhone);
        TextView tvPhone = (TextView) dialogview.findViewById(R.id.tvPhone);
        LinearLayout llPhone = (LinearLayout) dialogview.findViewById(R.id.llPhone);
        LinearLayout llSms = (LinearLayout) dialogview.findViewById(R.id.llSms);
        TextView tvGetcode = (TextView) dialogview.findViewById(R.id.tvGetcode);
        TextView btnNext = (TextView) dialogview.findViewById(R.id.btnNext);
        TextView btnSure = (TextView) dialogview.findViewById(R.id.btnSure);
        Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestWindowFeature must be called before content is added, which is why setContentView
        // comes later.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        WindowManager windowManager = ((BaseActivity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width is in pixels: on a 1080 px wide display the dialog is 1016 px wide.
        lp.width = display.getWidth() - 64;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setContentView(dialogview);
        tvPhone.setText("请填写" + phone + "手机号接收的验证码");
        etPhone.setText(phone);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtils.showToast("请输入手机号");
                } else {
                    llPhone.setVisibility(View.GONE);
                    llSms.setVisibility(View.VISIBLE);
                    // The prompt text set earlier is replaced by the bare number once the SMS
                    // panel is shown.
                    tvPhone.setText(etPhone.getText().toString());
                    // The code is requested as soon as the panel switches, so the first countdown
                    // starts without a tap on tvGetcode.
                    getSmsCode(context, etPhone.getText().toString(), tvGetcode);
                }
            }
        });
        tvGetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tvGetcode is disabled while a countdown runs, so a resend only goes out once the
                // previous countdown has finished.
                getSmsCode(context, etPhone.getText().toString(), tvGetcode);
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read from etPhone, which is hidden by now and still holds what was
                // entered in the first step.
                Verification(context, etPhone.getText().toString(), icv.getInputContent(), dialog);
            }
        });
    }

    /**
     * Sends the phone and code as a Gson-built JSON body. Only on success does it post
     * ModifyBus(1) with the phone and close the dialog, so a rejected code leaves the dialog open
     * for another try.
     */
    public static void Verification(Context context, final String phone, String number, final Dialog dialog) {
        LoadingDialog.showDialog(((PersonalDataActivity) context));
        VerificationJsonEntity entity = new VerificationJsonEntity(phone, number);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(entity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Observable<BaseNetEntity<Object>> observable = RetrofitProvide.getRetrofitService().verificationIphone(body);
        // RxSchedulers.compose receives the activity's CompositeDisposable, which ties the request
        // to that container.
        observable.compose(RxSchedulers.compose(((PersonalDataActivity) context).getCompositeDisposable())).subscribe(new BaseObserver<Object>() {
            @Override
            protected void onHandleSuccess(String msg, Object s) {
                ModifyBus modifyBus = new ModifyBus(1);
                modifyBus.setPhone(phone);
                RxBus.getInstance().send(modifyBus);
                dialog.dismiss();
            }
        });
    }

    public static void getSmsCode(Context context, String phone, final TextView textView) {
        LoadingDialog.showDialog(((PersonalDataActivity) context));
        // The body is the phone string itself, not passed through Gson, sent under a JSON media
        // type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), phone);
        Observable<BaseNetEntity<Object>> observable = RetrofitProvide.getRetrofitService().sms(body);
        observable.compose(RxSchedulers.compose(((PersonalDataActivity) context).getCompositeDisposable())).subscribe(new BaseObserver<Object>() {
            @Override
            protected void onHandleSuccess(String msg, Object s) {
                // The countdown starts only after the server accepts the request.
                countDown(textView);
            }
        });
    }

    public static void countDown(final TextView tvCode) {
        // interval emits 0, 1, 2 and so on, one second apart, and take(60) stops after the 60th
        // value. map turns these into 59 down to 0, so the label reads 59s one second after
        // subscription and 0s at about 60 seconds, just before onComplete resets it.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(60)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 59 - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs on subscription, before the first tick, so for the first second the
                        // button is already disabled and shows the 60-second text.
                        tvCode.setEnabled(false);
                        tvCode.setText("60s后重新获取");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // The subscription goes into the CompositeDisposable of the activity reached
                    // through the TextView's Context, which must be a BaseActivity.
                    @Override
                    public void onSubscribe(Disposable d) {
                        ((BaseActivity) tvCode.getContext()).getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onNext(Long value) {
                        tvCode.setText(value + "s后重发");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Re-enabling the button only here keeps a second countdown from starting
                        // while one is running.
                        tvCode.setEnabled(true);
                        tvCode.setText("重新获取");
                    }
                });
    }

    /**
     * title heads the dialog, and hint is the toast shown when Save is tapped with an empty field.
     * A non-empty name posts ModifyBus(0) and closes the dialog.
     */
    public static void showName(Context context, String title, final String hint) {
        LinearLayout dialogview = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_dialog_name, null);
        TextView btnSave = (TextView) dialogview.findViewById(R.id.btnSave);
        TextView tvTitle = (TextView) dialogview.findViewById(R.id.tvTitle);
        final EditText etName = (EditText) dialogview.findViewById(R.id.etName);
        tvTitle.setText(title);
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        WindowManager windowManager = ((BaseActivity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth() - 64;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setContentView(dialogview);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showToast(hint);
                } else {
                    ModifyBus modifyBus = new ModifyBus(0);
                    modifyBus.setName(etName.getText().toString());
                    RxBus.getInstance().send(modifyBus);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Male starts selected. The two rows act as a pair: each click selects one icon and clears the
     * other, so exactly one is selected at save time.
     */
    public static void showSex(Context context) {
        LinearLayout dialogview = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_dialog_sex, null);
        LinearLayout llMan = (LinearLayout) dialogview.findViewById(R.id.llMan);
        LinearLayout llWoman = (LinearLayout) dialogview.findViewById(R.id.llWoman);
        final ImageView ivMan = (ImageView) dialogview.findViewById(R.id.ivMan);
        final ImageView ivWoman = (ImageView) dialogview.findViewById(R.id.ivWoman);
        TextView btnSave = (TextView) dialogview.findViewById(R.id.btnSave);
        ivMan.setSelected(true);
        ivWoman.setSelected(false);
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        WindowManager windowManager = ((BaseActivity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth() - 64;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setContentView(dialogview);
        llMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivMan.setSelected(true);
                ivWoman.setSelected(false);
            }
        });
        llWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivWoman.setSelected(true);
                ivMan.setSelected(false);
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModifyBus modifyBus = new ModifyBus(2);
                // The choice is carried in the name field of ModifyBus(2), as the male or female
                // label.
                if (ivMan.isSelected()) {
                    modifyBus.setName("男");
                } else {
                    modifyBus.setName("女");
                }
                RxBus.getInstance().send(modifyBus);
                dialog.dismiss();
            }
        });
    }

    /**
     * Unlike the other dialogs, this one also fixes the height, at 280 dp converted to pixels by
     * DensityUtil, and shows an HTML page bundled in the app assets inside a WebView.
     */
    public static void showAggrement(Context context) {
        LinearLayout dialogview = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_aggrement, null);
        WebView webView = (WebView) dialogview.findViewById(R.id.webView);
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        WindowManager windowManager = ((BaseActivity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth() - 64;
        lp.height = DensityUtil.dip2px(context, 280);
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setContentView(dialogview);
        webView.loadUrl("file:///android_asset/web/aggrement.html");
    }
}
