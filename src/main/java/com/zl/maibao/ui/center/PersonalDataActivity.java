/*
 * Loads the user's profile from the server, shows it in list rows, lets each row be edited, and
 * saves the whole form back. On start, getMessage fetches the profile using MaiBaoApp's id and
 * token, and initDataToView fills the rows. Clicks open edit dialogs, a date picker, the image
 * picker or other screens; dialog edits come back as ModifyBus events on the RxBus, so the rows
 * hold the working copy of the form. A picked avatar is uploaded at once and the server's reply is
 * kept in filePath. The toolbar's right button then sends every row plus filePath as one JSON
 * update.
 */
package com.zl.maibao.ui.center;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.ImageLoader;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;
import com.example.mylibrary.widget.singlelist.ListItemView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zl.maibao.R;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.bus.ModifyBus;
import com.zl.maibao.entity.AlipayAccountEntity;
import com.zl.maibao.entity.UserMessageEntity;
import com.zl.maibao.entity.json.UserMessageJsonEntity;
import com.zl.maibao.util.ModifyDialogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalDataActivity extends BaseActivity {
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.btn_bar_right)
    TextView btnBarRight;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.rlImg)
    RelativeLayout rlImg;
    @BindView(R.id.itemName)
    ListItemView itemName;
    @BindView(R.id.itemPhone)
    ListItemView itemPhone;
    @BindView(R.id.itemSex)
    ListItemView itemSex;
    @BindView(R.id.itemBirthday)
    ListItemView itemBirthday;
    @BindView(R.id.itemCode)
    ListItemView itemCode;
    @BindView(R.id.itemInvite)
    ListItemView itemInvite;
    @BindView(R.id.itemModifyPassword)
    ListItemView itemModifyPassword;
    @BindView(R.id.itemWechat)
    ListItemView itemWechat;
    @BindView(R.id.itemAlipay)
    ListItemView itemAlipay;
    /**
     * Local path of the compressed image picked in onActivityResult; upload() reads it to build
     * the multipart body.
     */
    String imagePath;
    /**
     * Stays null until an upload succeeds, and updateUser sends whatever it holds at save time, so
     * a new avatar is included only if its upload finished before the save.
     */
    String filePath;// 上传成功后的图片参数
    /**
     * These hold the first wx and first zfb account from the loaded profile, or null when that
     * list is null or empty; the click handlers pass the id, or an empty string when null, to
     * ModifyAlipayActivity.
     */
    AlipayAccountEntity wxEntity;
    AlipayAccountEntity zfbEntity;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_personal_data;
    }

    @Override
    protected void initViews() {
        initToolBar(mToolbar, true, "个人资料");
        // The right toolbar button becomes the save action; onClick routes R.id.btn_bar_right to
        // updateUser.
        btnBarRight.setText("保存");
        btnBarRight.setTextColor(ContextCompat.getColor(this,R.color.yellow));
        // ModifyBus events carry edits made in the dialogs opened from onClick. Type 0 updates the
        // name row, 1 the phone row and 2 the sex row (filled from getName); any other type is
        // ignored.
        getCompositeDisposable().add(RxBus.getInstance().subscribeOnMainThreed(ModifyBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                ModifyBus bus = (ModifyBus) o;
                if (bus.getType() == 0) {
                    itemName.setText(bus.getName());
                } else if (bus.getType() == 1) {
                    itemPhone.setText(bus.getPhone());
                } else if (bus.getType() == 2) {
                    itemSex.setText(bus.getName());
                }
            }
        }));
        // Any UserMessageEntity on the bus whose adapter type is not 52 closes this screen.
        // updateUser posts one with 52, which this filter lets through without finishing, and then
        // finishes on its own.
        getCompositeDisposable().add(RxBus.getInstance().subscribe(UserMessageEntity.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                UserMessageEntity entity = (UserMessageEntity) o;
                if (entity.getAdapterType() != 52) {
                    finish();
                }
            }
        }));
        // The sex row is hidden, so it can't be tapped and type-2 bus updates only change an
        // invisible row.
        itemSex.setVisibility(View.GONE);
    }

    @Override
    protected void updateViews() {
        // Only starts the load; the rows are filled later, when the response reaches
        // initDataToView.
        getMessage();
    }

    //获取个人信息
    public void getMessage() {
        LoadingDialog.showDialog(this);
        // Sends the id and token held in MaiBaoApp; on success BaseObserver hands the payload to
        // initDataToView.
        Observable<BaseNetEntity<UserMessageEntity>> observable = RetrofitProvide.getRetrofitService().getUserMessage(MaiBaoApp.getID(), MaiBaoApp.getToken());
        observable.compose(RxSchedulers.compose(getCompositeDisposable())).subscribe(new BaseObserver<UserMessageEntity>() {
            @Override
            protected void onHandleSuccess(String msg, UserMessageEntity messageEntity) {
                initDataToView(messageEntity);
            }
        });
    }

    //更新数据
    public void initDataToView(UserMessageEntity messageEntity) {
        itemBirthday.setText(messageEntity.getBirthday());
        itemPhone.setText(messageEntity.getTel());
        itemName.setText(messageEntity.getName());
        itemInvite.setText(messageEntity.getInvitationCode());
        //有邀请码者不能修改邀请码,无邀请码者可以填写
        if (!TextUtils.isEmpty(messageEntity.getInvitationCode())) {
            // Once disabled, the invite row stays disabled; with an empty code it keeps its
            // current enabled state.
            itemInvite.setEnabled(false);
        }
        ImageLoader.loadCenterCropRound(this, messageEntity.getImg(), ivImg, 0);
        // Only the first account of each kind is kept. If a list is null or empty, the field keeps
        // its previous value, which starts out as null.
        if (messageEntity.wxEntities != null && messageEntity.wxEntities.size() > 0) {
            wxEntity = messageEntity.wxEntities.get(0);
        }
        if (messageEntity.zfbEntities != null && messageEntity.zfbEntities.size() > 0) {
            zfbEntity = messageEntity.zfbEntities.get(0);
        }
    }


    @OnClick({R.id.rlImg, R.id.itemName, R.id.itemPhone, R.id.itemSex, R.id.itemBirthday, R.id.itemCode,
            R.id.itemModifyPassword, R.id.itemWechat, R.id.itemAlipay, R.id.btn_bar_right})
    public void onClick(View view) {
        // Dispatches on the clicked view's id. The name, phone and sex dialogs report back through
        // ModifyBus, not a return value.
        if (view.getId() == R.id.rlImg) {
            //个人头像
            imageSelect();
        } else if (view.getId() == R.id.itemName) {
            //修改昵称
            ModifyDialogUtil.showName(this, "修改昵称", "请输入昵称");
        } else if (view.getId() == R.id.itemPhone) {
            //修改手机
            ModifyDialogUtil.showPhone(this, itemPhone.getText());
        } else if (view.getId() == R.id.itemSex) {
            //修改性别
            ModifyDialogUtil.showSex(this);
        } else if (view.getId() == R.id.itemBirthday) {
            //生日
            Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR); // 获取当前年份
            int mMonth = c.get(Calendar.MONTH);// 获取当前月份
            int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
            // Opens on today's date. The picked date only changes the row text; it reaches the
            // server when the user saves.
            DatePickerDialog datePickerDialog = new DatePickerDialog(PersonalDataActivity.this, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                    // DatePicker months are zero-based like Calendar.MONTH, so they go in
                    // unchanged: picking 5 March 2000 gives month 2, and the row reads 2000-03-05.
                    Calendar startcal = Calendar.getInstance();
                    startcal.set(Calendar.YEAR, year);
                    startcal.set(Calendar.MONTH, month);
                    startcal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    itemBirthday.setText(format.format(startcal.getTime()));
                }
            }, mYear, mMonth, mDay);
            datePickerDialog.show();
        } else if (view.getId() == R.id.itemCode) {
            //我的二维码
            MyCodeActivity.launch(PersonalDataActivity.this, itemInvite.getText());
        } else if (view.getId() == R.id.itemInvite) {
            //邀请码
        } else if (view.getId() == R.id.itemModifyPassword) {
            //修改密码
            ModifyPasswordAcitivity.launch(this);
        } else if (view.getId() == R.id.itemWechat) { //修改微信信息
            // If no wxEntity was loaded, an empty id is passed instead of null.
            if (wxEntity != null) {
                ModifyAlipayActivity.launch(PersonalDataActivity.this, 1, wxEntity.getId());
            } else {
                ModifyAlipayActivity.launch(PersonalDataActivity.this, 1, "");
            }
        } else if (view.getId() == R.id.itemAlipay) { //修改支付宝信息  type=0代表支付宝
            if (zfbEntity != null) {
                ModifyAlipayActivity.launch(PersonalDataActivity.this, 0, zfbEntity.getId());
            } else {
                ModifyAlipayActivity.launch(PersonalDataActivity.this, 0, "");
            }
        } else if (view.getId() == R.id.btn_bar_right) {
            updateUser();
        }
    }

    //保存用户信息
    public void updateUser() {
        LoadingDialog.showDialog(this);
        // The request is built from the rows' current text, not from the loaded entity, so dialog
        // edits and the picked birthday are what get sent.
        UserMessageJsonEntity entity = new UserMessageJsonEntity();
        entity.Tel = itemPhone.getText();
        entity.setName(itemName.getText());
        entity.Birthday = itemBirthday.getText();
        // Null unless an avatar upload has succeeded; a default Gson leaves null fields out of its
        // JSON.
        entity.Img = filePath;
        entity.Token = MaiBaoApp.getToken();
        entity.Id = MaiBaoApp.getID();
        entity.InvitationCode = itemInvite.getText();
        Gson gson = new Gson();
        String gsonString = gson.toJson(entity);
        // Sent as a raw JSON body rather than as form fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gsonString);
        Observable<BaseNetEntity<Object>> observable = RetrofitProvide.getRetrofitService().updateUserDetail(body);
        observable.compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String msg, Object obj) {
                        ToastUtils.showToast(msg);
                        // Adapter type 52 passes the filter set up in initViews, so this screen
                        // closes only through the finish() below.
                        RxBus.getInstance().send(new UserMessageEntity(52));
                        finish();
                    }
                });
    }

    /**
     * Posts the image at imagePath as a single multipart part whose name is an empty string, and
     * stores the server's reply in filePath.
     */
    public void upload() {
        File file = new File(imagePath);
        String fileName = file.getName();
        // Takes the text after the last dot: photo.jpg gives jpg and a media type of image/jpg. A
        // name with no dot yields the whole name, because lastIndexOf returns -1 and the substring
        // starts at 0.
        String prefix = fileName.substring(fileName.lastIndexOf(".") + 1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/" + prefix), file);
        Observable<BaseNetEntity<Object>> requestObservable = RetrofitProvide.getRetrofitService().uploadImage(MultipartBody.Part.createFormData("", file.getName(), requestBody));
        // Schedulers are set here directly rather than through RxSchedulers.compose, and
        // doOnSubscribe shows the loading dialog when the request starts.
        requestObservable.subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        LoadingDialog.showDialog(PersonalDataActivity.this);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String msg, Object o) {
                        // The success payload's toString() becomes the image value that updateUser
                        // sends.
                        filePath = o.toString();
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        super.onHandleError(code, msg);
                    }
                });
    }

    // 图片选择
    public void imageSelect() {
        // Single-image gallery with camera, square crop and compression. Request code 188 must
        // match the case in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(1)
                .previewImage(true)
                .compressGrade(1)
                .isCamera(true)
                .setOutputCameraPath("/goodjobs/pic")
                .withAspectRatio(1, 1)
                .enableCrop(true)
                .compress(true)
                .compressMode(2)
                .hideBottomControls(false)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 188, from imageSelect, is handled; any other request code is passed over.
        switch (requestCode) {
            case 188:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    // maxSelectNum(1) makes the first item the pick; the compressed path is read
                    // because compress(true) was set.
                    imagePath = localMedias.get(0).getCompressPath();
                    upload();
                    // The preview loads the local file right away and does not wait for the upload
                    // to finish.
                    ImageLoader.loadCenterCropRound(PersonalDataActivity.this, imagePath, ivImg, 0);
                }
                break;
        }
    }

    /**
     * Starts the screen with no extras; all of its data comes from getMessage.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, PersonalDataActivity.class);
        context.startActivity(intent);
    }

}
