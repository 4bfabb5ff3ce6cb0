/*
 * Lets the user add a new delivery address, or view, edit and delete an existing one. launch puts
 * an optional address id and showDelete flag in the intent, and initViews copies the id into the
 * shared AddressPostEntity and subscribes to region picks on the RxBus. When an id is present,
 * showAddress fills the form from the server. Save runs validate, which copies the form into the
 * entity, then sends it as JSON through editAddress or addAddress depending on that id; delete
 * asks for confirmation first. The add, edit and delete requests each toast the server message on
 * success, send the entity on the RxBus and finish the activity.
 */
package com.zl.maibao.ui.center;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.ACache;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.AlertDialogUtil;
import com.example.mylibrary.util.DensityUtil;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;
import com.example.mylibrary.widget.singlelist.InputItemView;
import com.example.mylibrary.widget.singlelist.ListItemView;
import com.google.gson.Gson;
import com.zl.maibao.R;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.bus.AddressBus;
import com.zl.maibao.entity.AddressDetailEntity;
import com.zl.maibao.entity.AddressJsonEntity;
import com.zl.maibao.entity.json.AddressIdJsonEntity;
import com.zl.maibao.entity.json.AddressPostEntity;
import com.zl.maibao.widget.AddressSelectView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddAdderssActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.btn_bar_right)
    TextView btn_bar_right;
    @BindView(R.id.btn_bar_right1)
    TextView btn_bar_right1;
    @BindView(R.id.itemName)
    InputItemView itemName;
    @BindView(R.id.itemPhone)
    InputItemView itemPhone;
    @BindView(R.id.itemAddress)
    ListItemView itemAddress;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.itemCode)
    InputItemView itemCode;

    /**
     * Id of the address being viewed, taken from the intent. When it is null or empty the screen
     * treats the address as new: showAddress is skipped and save goes to addAddress instead of
     * editAddress.
     */
    String addressID;
    /**
     * Login token read from the ACache "Token" key; only the detail request uses it.
     */
    String token;
    /**
     * Single request body reused by every step: user id and id are set in initViews, region fields
     * come from the bus or the detail response, and name, phone and street are copied in by
     * validate just before a save.
     */
    AddressPostEntity entity;
    /**
     * Region picker kept for the life of the activity; getSelectAddress gives it the province list
     * and a dialog only once.
     */
    public AddressSelectView selectView;
    BottomSheetDialog sheetDialog;//弹出选择地址框
    boolean showDelete;//查看修改地址时显示删除按钮

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initViews() {

        initToolBar(mToolbar, true, "添加地址");
        // Save and delete share the toolbar. Delete starts hidden and only showAddress can make it
        // visible, so a new address never offers deletion.
        btn_bar_right.setTextColor(ContextCompat.getColor(this, R.color.yellow));
        btn_bar_right.setText("保存");
        btn_bar_right1.setTextColor(ContextCompat.getColor(this, R.color.yellow));
        btn_bar_right1.setText("删除");
        btn_bar_right1.setVisibility(View.GONE);
        selectView = new AddressSelectView(this);
        entity = new AddressPostEntity();
        // Without extras, addressID is null and showDelete falls back to true, so launch(context)
        // opens an empty add form.
        addressID = getIntent().getStringExtra("addressID");
        showDelete = getIntent().getBooleanExtra("showDelete", true);

        token = ACache.get(this).getAsString("Token");
        entity.setUserId(ACache.get(this).getAsString("Id"));//将用户id保存到实体中entity
        // For a new address this id is null, and Gson with default settings leaves null fields out
        // of the JSON.
        entity.setId(addressID);
        //接收省市区选择结果
        getCompositeDisposable().add(RxBus.getInstance().subscribe(AddressBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Each AddressBus carries ids and names for province, city and area. The ids go
                // into the request, and the names are joined with no separator into the region
                // row, which validate later checks for emptiness.
                AddressBus bus = (AddressBus) o;
                entity.setProvinceId(bus.ProvinceId);
                entity.setCityId(bus.CityId);
                entity.setAreaId(bus.AreaId);

                entity.setProvince(bus.Province);
                entity.setCity(bus.City);
                entity.setArea(bus.Area);
                itemAddress.setText(bus.Province + bus.City + bus.Area);

            }
        }));

        // Only an existing address is fetched; for a new one the form stays empty.
        if (!TextUtils.isEmpty(addressID))
            showAddress();
    }

    @Override
    protected void updateViews() {

    }

    /**
     * One handler for the three bound click targets, chosen by view id.
     */
    @OnClick({R.id.itemAddress, R.id.btn_bar_right, R.id.btn_bar_right1})
    public void onClick(View v) {
        if (v.getId() == R.id.itemAddress) {//打开地址选择框
            getSelectAddress();
        } else if (v.getId() == R.id.btn_bar_right) {//保存
            // Nothing is sent unless validate passes; the same addressID test as in initViews
            // picks update over insert.
            if (validate()) {
                if (!TextUtils.isEmpty(addressID))
                    editAddress();
                else addAddress();
            }
        } else if (v.getId() == R.id.btn_bar_right1) {//删除
            // Deletion runs only from the dialog's confirm button; no listener is passed for the
            // cancel button.
            AlertDialogUtil.show(this, "确认删除此地址吗？", true, "确定", "取消", (dialog, which) -> {
                deleteAddress(addressID);
            }, null);
        }
    }

    /**
     * Copies name, phone and street into entity before checking, so the entity holds the latest
     * text even when validation fails. Checking stops at the first empty field and toasts only
     * that message, in form order: name, phone, region, street.
     */
    public boolean validate() {
        entity.setName(itemName.getText());
        entity.setTel(itemPhone.getText());
        entity.setAddressDetail(etAddress.getText().toString());

        boolean valid = true;
        //收货人姓名
        if (TextUtils.isEmpty(itemName.getText())) {
            ToastUtils.showToast("请输入收货人姓名");
            valid = false;
        }
        //联系电话
        else if (TextUtils.isEmpty(itemPhone.getText())) {
            ToastUtils.showToast("请输入联系电话");
            valid = false;
        }
        //地址信息
        else if (TextUtils.isEmpty(itemAddress.getText())) {
            ToastUtils.showToast("请选择区域信息");
            valid = false;
        }
        //详细地址
        else if (TextUtils.isEmpty(etAddress.getText().toString())) {
            ToastUtils.showToast("请输入详细地址");
            valid = false;
        }
        return valid;
    }

    /**
     * 查看地址详细
     */
    public void showAddress() {
        LoadingDialog.showDialog(this);
        // Requests the detail by id and token. On success it fills the visible fields and also the
        // entity's region ids and names. Those are not typed into the form, so without this step a
        // later save would send them empty.
        Observable<BaseNetEntity<AddressDetailEntity>> observable = RetrofitProvide.getRetrofitService()
                .getUserAddressDetailed(addressID, token);
        observable.compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<AddressDetailEntity>() {
                    @Override
                    protected void onHandleSuccess(String msg, AddressDetailEntity addressDetailEntity) {
                        itemName.setText(addressDetailEntity.getName());
                        itemPhone.setText(addressDetailEntity.getTel());
                        itemAddress.setText(addressDetailEntity.getProvince() + addressDetailEntity.getCity() + addressDetailEntity.getArea());
                        etAddress.setText(addressDetailEntity.getAddressDetail());
                        entity.setProvinceId(addressDetailEntity.ProvinceId);
                        entity.setCityId(addressDetailEntity.CityId);
                        entity.setAreaId(addressDetailEntity.AreaId);
                        entity.setProvince(addressDetailEntity.Province);
                        entity.setCity(addressDetailEntity.City);
                        entity.setArea(addressDetailEntity.Area);
                        // The delete button appears only after the details load, and only if the
                        // caller allowed it.
                        if (showDelete) btn_bar_right1.setVisibility(View.VISIBLE);

                    }
                });
    }

    /**
     * 添加地址
     */
    public void addAddress() {
        // Serializes the whole entity as a UTF-8 JSON body. On success the server message is
        // toasted, the entity is sent on the RxBus for any subscribers, and the activity closes.
        LoadingDialog.showDialog(this);
        Gson gson = new Gson();
        String json = gson.toJson(entity);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
        Observable<BaseNetEntity<Object>> observable = RetrofitProvide.getRetrofitService()
                .addUserAddress(requestBody);
        observable.compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String msg, Object o) {
                        ToastUtils.showToast(msg);
                        RxBus.getInstance().send(entity);
                        finish();
                    }
                });
    }

    /**
     * 修改地址
     */
    public void editAddress() {
        // Same flow as addAddress but against the update endpoint; the entity carries the existing
        // id that initViews set.
        LoadingDialog.showDialog(this);
        Gson gson = new Gson();
        String json = gson.toJson(entity);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
        Observable<BaseNetEntity<Object>> observable = RetrofitProvide.getRetrofitService()
                .updateUserAddress(requestBody);
        observable.compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String msg, Object o) {
                        ToastUtils.showToast(msg);
                        RxBus.getInstance().send(entity);
                        finish();
                    }
                });
    }

    /**
     * 获取地址信息
     */
    public void getSelectAddress() {
        // The sheet is built on the first tap, once the province list arrives; later taps reshow
        // the same dialog without another request, keeping the picker's state. If the request
        // fails, sheetDialog stays null and the next tap tries again.
        if (null == sheetDialog) {
            LoadingDialog.showDialog(this);
            Observable<BaseNetEntity<List<AddressJsonEntity>>> observable = RetrofitProvide.getRetrofitService().getProvince();
            observable.compose(RxSchedulers.compose(getCompositeDisposable()))
                    .subscribe(new BaseObserver<List<AddressJsonEntity>>() {
                        @Override
                        protected void onHandleSuccess(String msg, List<AddressJsonEntity> data) {
                            sheetDialog = new BottomSheetDialog(AddAdderssActivity.this);
                            selectView.setDialog(sheetDialog);
                            selectView.setJsonEntity(data);
                            sheetDialog.setContentView(selectView);
                            // setContentView wraps the picker in the sheet's container, and that
                            // parent is what BottomSheetBehavior and the layout params act on.
                            View view = (View) selectView.getParent();
                            BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
                            // A spec of 0 is MeasureSpec.UNSPECIFIED with no size, so the picker
                            // measures at its natural size.
                            selectView.measure(0, 0);
                            // Peek height of 560 dp, converted to pixels for the current screen
                            // density.
                            behavior.setPeekHeight(DensityUtil.dip2px(AddAdderssActivity.this, 560));
                            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
                            // Pins the sheet to the top of the window, centred horizontally.
                            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                            view.setLayoutParams(params);
                            sheetDialog.getDelegate().setHandleNativeActionModesEnabled(false);
                            sheetDialog.show();
                        }
                    });
        } else {
            sheetDialog.show();
        }

    }

    /**
     * Sends only the id, wrapped in AddressIdJsonEntity, as the JSON body. On success it toasts,
     * sends entity on the RxBus and finishes, like add and edit.
     */
    public void deleteAddress(String id) {
        LoadingDialog.showDialog(this);

        AddressIdJsonEntity idJsonEntity = new AddressIdJsonEntity();
        idJsonEntity.setId(id);

        Gson gson = new Gson();
        String json = gson.toJson(idJsonEntity);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);

        Observable<BaseNetEntity<Object>> observable = RetrofitProvide.getRetrofitService()
                .deleteUserAddress(requestBody);
        observable.compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String msg, Object o) {
                        ToastUtils.showToast(msg);
                        RxBus.getInstance().send(entity);
                        finish();
                    }
                });
    }

    /**
     * 新增地址
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, AddAdderssActivity.class);
        context.startActivity(intent);
    }

    /**
     * 查询地址
     */
    public static void launch(Context context, String addressID) {
        Intent intent = new Intent(context, AddAdderssActivity.class);
        intent.putExtra("addressID", addressID);
        context.startActivity(intent);
    }

    /**
     * Passing false lets the caller hide the delete button for an existing address; the other
     * overloads leave showDelete at its default of true.
     */
    public static void launch(Context context, String addressID, boolean showDelete) {
        Intent intent = new Intent(context, AddAdderssActivity.class);
        intent.putExtra("addressID", addressID);
        intent.putExtra("showDelete", showDelete);
        context.startActivity(intent);
    }
}
