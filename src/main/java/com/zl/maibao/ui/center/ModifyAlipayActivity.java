/*
 * Form to add or edit a payout account, either Alipay (type 0) or WeChat (type 1). An empty id
 * means add; a non-empty id means edit. In edit mode, updateViews prefills the fields from the
 * user's card list. On confirm, validate copies the two inputs into the shared jsonEntity. add()
 * or modify() then fills in the user id, the server type code and the type name, and posts the
 * entity as JSON, closing the screen on success.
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
import com.zl.maibao.entity.json.AlipayPostJsonEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModifyAlipayActivity extends BaseActivity {
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.tvAccount)
    EditText tvAccount;
    @BindView(R.id.tvName)
    EditText tvName;
    @BindView(R.id.btnSure)
    Button btnSure;


    /**
     * One entity is reused for every tap. validate writes the number and name, add/modify write
     * the rest, and only modify sets the record id.
     */
    AlipayPostJsonEntity jsonEntity;

    /**
     * Defaults to 0 when the extra is missing. Only 0 and 1 set a toolbar title, but add/modify
     * send the WeChat code for any value other than 0.
     */
    int type;//0支付宝 1微信
    /**
     * A null or empty id selects the add path; otherwise the modify path and the prefill run.
     */
    String id;
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_modify_alipay;
    }

    @Override
    protected void initViews() {
        type=getIntent().getIntExtra("type",0);

        id=getIntent().getStringExtra("id");
        if(type==0){
            initToolBar(mToolbar,true,"绑定支付宝");
        }else if(type==1){
            initToolBar(mToolbar,true,"绑定微信");
        }

        jsonEntity=new AlipayPostJsonEntity();

    }

    @OnClick({R.id.btnSure})
    public void onClick(View v){
        if (v.getId()==R.id.btnSure){

            // validate must run first because it is what copies the EditText contents into
            // jsonEntity before add or modify serializes it.
            if (validate()){
                if (TextUtils.isEmpty( id)){
                    add();
                }else
                    modify();
            }
        }

    }

    //新增账号
    public void add(){
        LoadingDialog.showDialog(this);

        jsonEntity.setUserId(MaiBaoApp.getID());
        // The server codes are inverted relative to the Intent codes: Intent type 0 is sent as "2"
        // (Alipay), and any other type is sent as "1" (WeChat).
        if (type==0){
            jsonEntity.setType("2");
            jsonEntity.setTypeName("支付宝");
        }else {
            jsonEntity.setType("1");
            jsonEntity.setTypeName("微信");
        }
        Gson gson=new Gson();
        String gsonStr=gson.toJson(jsonEntity);
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),gsonStr);
        // Success shows the server's message and closes the screen. Other outcomes are left to
        // BaseObserver.
        Observable<BaseNetEntity<Object>> observable = RetrofitProvide.getRetrofitService().addUserCard(requestBody);
        observable.compose(RxSchedulers.compose(getCompositeDisposable())).subscribe(new BaseObserver<Object>() {
            @Override
            protected void onHandleSuccess(String msg, Object o) {
                ToastUtils.showToast(msg);
                finish();
            }
        });

    }

    //修改
    public void modify(){
        LoadingDialog.showDialog(this);

        jsonEntity.setUserId(MaiBaoApp.getID());
        // The record id from the Intent tells the update call which stored account to change.
        jsonEntity.setId(id);
        if (type==0){
            jsonEntity.setType("2");
            jsonEntity.setTypeName("支付宝");
        }else {
            jsonEntity.setType("1");
            jsonEntity.setTypeName("微信");
        }
        Gson gson=new Gson();
        String gsonStr=gson.toJson(jsonEntity);
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),gsonStr);
        Observable<BaseNetEntity<Object>> observable = RetrofitProvide.getRetrofitService().updateUserCard(requestBody);
        observable.compose(RxSchedulers.compose(getCompositeDisposable())).subscribe(new BaseObserver<Object>() {
            @Override
            protected void onHandleSuccess(String msg, Object o) {
                ToastUtils.showToast(msg);
                finish();
            }
        });

    }

    //验证
    public boolean validate(){
        // Account is checked before name, and only one toast is shown. With both fields empty,
        // only the account prompt appears.
        boolean result=false;
        jsonEntity.setNumber(tvAccount.getText().toString());
        jsonEntity.setName(tvName.getText().toString());

        if (TextUtils.isEmpty(jsonEntity.getNumber())){
            ToastUtils.showToast("请输入账号");
        }else if (TextUtils.isEmpty(jsonEntity.getName())){
            ToastUtils.showToast("请输入名称");
        }else
            result=true;
        return result;

    }

    //查询
    public void getData(){
        LoadingDialog.showDialog(this);
        // The user's accounts are fetched by user id and token. Each entry is compared with this
        // screen's id, and a match fills both fields. If nothing matches, the fields stay as they
        // were; if several match, the last one wins.
        Observable<BaseNetEntity<List<AlipayPostJsonEntity>>> observable = RetrofitProvide.getRetrofitService().getUserCard(MaiBaoApp.getID(),MaiBaoApp.getToken());
        observable.compose(RxSchedulers.compose(getCompositeDisposable())).subscribe(new BaseObserver<List<AlipayPostJsonEntity>>() {
            @Override
            protected void onHandleSuccess(String msg, List<AlipayPostJsonEntity> alipayPostJsonEntities) {
                for (int i = 0; i < alipayPostJsonEntities.size(); i++) {
                    AlipayPostJsonEntity entity=alipayPostJsonEntities.get(i);
                    if (entity.getId().equals(id)){
                        tvName.setText(entity.getName());
                        tvAccount.setText(entity.getNumber());
                    }
                }



            }
        });


    }


    @Override
    protected void updateViews() {
        // The prefill request is made only in edit mode. In add mode the form starts empty.
        if(!TextUtils.isEmpty(id)){
            getData();
        }
    }



    /**
     * Passing a null or empty id opens the screen in add mode.
     */
    public static void launch(Context context,int type,String id) {
        Intent intent=new Intent(context,ModifyAlipayActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }
}
