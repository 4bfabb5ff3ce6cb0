/*
 * Lets the user change the password for the id in MaiBaoApp by sending the old and new password as
 * JSON. onClick calls validate first, which copies the form into jsonEntity and checks it. Only
 * when validate passes does it call modify, which serializes that same entity. On success the
 * cached Id, Token and type are removed, a UserMessageEntity(1) is posted on RxBus and the screen
 * finishes.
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

import com.example.mylibrary.ACache;
import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;
import com.example.mylibrary.widget.singlelist.InputItemView;
import com.google.gson.Gson;
import com.zl.maibao.R;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.UserMessageEntity;
import com.zl.maibao.entity.json.ModifyPswJsonEntity;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModifyPasswordAcitivity extends BaseActivity {
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etOld)
    EditText etOld;
    @BindView(R.id.btnFound)
    TextView btnFound;
    @BindView(R.id.itemNew)
    InputItemView itemNew;
    @BindView(R.id.itemSure)
    InputItemView itemSure;
    @BindView(R.id.btnSave)
    Button btnSave;
    /**
     * Request body shared by validate and modify. It is created in initViews and refilled on every
     * validate call, so modify sends whatever the last validate stored.
     */
    ModifyPswJsonEntity jsonEntity;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void initViews() {
        initToolBar(mToolbar, true, "修改密码");
        // Created here rather than in modify so validate has an entity to fill on the first tap.
        jsonEntity = new ModifyPswJsonEntity();
    }

    @Override
    protected void updateViews() {

    }


    /**
     * A failed validate shows its own toast and sends no request.
     */
    @OnClick(R.id.btnSave)
    public void onClick(View view) {
        if (view.getId() == R.id.btnSave) {
            //修改密码
            if (validate()) {
                modify();
            }
        }
    }

    /**
     * Shows a loading dialog, then posts jsonEntity as a UTF-8 JSON body through updatePSW. The
     * success handler clears the cached session keys and closes the screen.
     */
    public void modify() {
        LoadingDialog.showDialog(this);
        Gson gson = new Gson();
        String json = gson.toJson(jsonEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        Observable<BaseNetEntity<Object>> observable = RetrofitProvide.getRetrofitService().updatePSW(body);
        observable.compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String msg, Object data) {
                        ToastUtils.showToast(msg);
                        // Id, Token and type are removed one by one from ACache. The RxBus event
                        // with value 1 is sent before finish, while this activity is still alive.
                        ACache.get(ModifyPasswordAcitivity.this).remove("Id");
                        ACache.get(ModifyPasswordAcitivity.this).remove("Token");
                        ACache.get(ModifyPasswordAcitivity.this).remove("type");
                        RxBus.getInstance().send(new UserMessageEntity(1));
                        ModifyPasswordAcitivity.this.finish();
                    }
                });
    }

    /**
     * Fills jsonEntity before checking, so the entity holds the current input even when a check
     * fails. Only the first failing check is toasted, in this order: empty old, empty new, empty
     * repeat, mismatch. Returns true only when all four pass.
     */
    public boolean validate() {
        boolean validate = false;
        jsonEntity.setUserId(MaiBaoApp.getID());
        jsonEntity.setNewPsw(itemNew.getText());
        jsonEntity.setOldPsw(etOld.getText().toString());
        // Trimming applies only to this emptiness check. The old password stored two lines above
        // keeps any surrounding spaces.
        if (TextUtils.isEmpty(etOld.getText().toString().trim())) {
            ToastUtils.showToast("请输入旧密码");
        } else if (TextUtils.isEmpty(itemNew.getText())) {
            ToastUtils.showToast("请输入新密码");
        } else if (TextUtils.isEmpty(itemSure.getText())) {
            ToastUtils.showToast("请再次输入新密码");
        } else if (!itemSure.getText().equals(itemNew.getText())) {
            ToastUtils.showToast("两次输入的密码不一致");
        } else {
            validate = true;
        }
        return validate;
    }

    /**
     * Starts the screen with no extras; all input comes from the form.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, ModifyPasswordAcitivity.class);
        context.startActivity(intent);
    }
}
