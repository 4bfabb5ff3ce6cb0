/*
 * Lets the user pick an agent region in a bottom-sheet address picker, enter an invitation code
 * and submit an upgrade request. A pick arrives as an AddressBus event on RxBus, which stores the
 * chosen id in the shared UpgradeJsonEntity and fills the three labels. The picker dialog is built
 * the first time province data loads and is reused after that. Submitting checks the id and code,
 * serializes the entity with Gson and posts it to the area or city endpoint, chosen by showArea.
 * On success it opens AuditActivity and closes this screen.
 */
package com.zl.maibao.ui.center;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.DensityUtil;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;
import com.google.gson.Gson;
import com.zl.maibao.R;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.bus.AddressBus;
import com.zl.maibao.entity.AddressJsonEntity;
import com.zl.maibao.entity.json.UpgradeJsonEntity;
import com.zl.maibao.widget.AddressSelectView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * <pre>
 *    desc   : 升级
 * </pre>
 */
public class UpgradeAreaActivity extends BaseActivity {

    String type;
    /**
     * Request payload shared by the bus handler and getAgent: the handler sets the area id, and
     * getAgent adds code, user id and type just before sending.
     */
    UpgradeJsonEntity entity;

    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;

    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;

    @BindView(R.id.tvProvice)
    TextView tvProvice;

    @BindView(R.id.tvCity)
    TextView tvCity;

    @BindView(R.id.tvArea)
    TextView tvArea;


    @BindView(R.id.etCode)
    EditText etCode;

    @BindView(R.id.btnSubmit)
    TextView btnSubmit;
    /**
     * Null until the first successful province fetch; once set, later taps just show it again
     * instead of refetching.
     */
    BottomSheetDialog sheetDialog;
    /**
     * Picker view created once in initViews and reused as the content of the single sheet dialog.
     */
    public AddressSelectView selectView;
    /**
     * Decides three things together: whether the area level is picked, which id goes into areaId,
     * and which type string and endpoint getAgent uses.
     */
    boolean showArea;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_upgrade_area;
    }

    @Override
    protected void initViews() {
        // Picks from AddressSelectView come back as AddressBus events. When the area level is
        // hidden, the city id is stored as the area id, so with showArea false a pick fills areaId
        // from CityId. The subscription joins the activity's composite disposable.
        getCompositeDisposable().add(RxBus.getInstance().subscribe(AddressBus.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                AddressBus bus = (AddressBus) o;
                if (showArea) {
                    entity.setAreaId(bus.AreaId);
                } else {
                    entity.setAreaId(bus.CityId);
                }
                tvProvice.setText(bus.Province);
                tvCity.setText(bus.City);
                tvArea.setText(bus.Area);
            }
        }));
        selectView = new AddressSelectView(UpgradeAreaActivity.this);
        entity = new UpgradeJsonEntity();
        type = getIntent().getStringExtra("type");
        String title = getIntent().getStringExtra("title");
        initToolBar(mToolbar, true, title);
        // Defaults to true when the extra is absent, though launch always supplies it.
        showArea = getIntent().getBooleanExtra("showArea", true);
        if (!showArea) {
            tvArea.setVisibility(View.GONE);
        }
        // The picker must match the screen so it does not offer an area level whose id would be
        // ignored.
        selectView.setShowArea(showArea);
    }

    @Override
    protected void updateViews() {

    }


    /**
     * First call shows a loading dialog and fetches the province list. On success it builds the
     * sheet, gives the picker the data and the dialog, and shows it. If the fetch fails,
     * sheetDialog stays null, so the next tap retries the request.
     */
    public void getSelectAddress() {
        if (sheetDialog == null) {
            LoadingDialog.showDialog(this);
            Observable<BaseNetEntity<List<AddressJsonEntity>>> observable = RetrofitProvide.getRetrofitService().getProvince();
            observable.compose(RxSchedulers.<BaseNetEntity<List<AddressJsonEntity>>>compose(getCompositeDisposable()))
                    .subscribe(new BaseObserver<List<AddressJsonEntity>>() {
                        @Override
                        protected void onHandleSuccess(String msg, List<AddressJsonEntity> data) {
                            sheetDialog = new BottomSheetDialog(UpgradeAreaActivity.this);
                            selectView.setDialog(sheetDialog);
                            selectView.setJsonEntity(data);
                            sheetDialog.setContentView(selectView);
                            // The sheet wraps the content in a parent view, and that parent
                            // carries the BottomSheetBehavior and the CoordinatorLayout params
                            // changed below.
                            View parent = (View) selectView.getParent();

                            //利用CoordinatorLayout.Behavior可以获取到Behavior，然后设置属性
                            BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
                            selectView.measure(0, 0);
                            //设置弹出高度
                            behavior.setPeekHeight(DensityUtil.dip2px(UpgradeAreaActivity.this, 560f));
                            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                            // Anchors the sheet container to the top of the coordinator,
                            // horizontally centred, instead of the default position.
                            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                            parent.setLayoutParams(params);
                            sheetDialog.getDelegate().setHandleNativeActionModesEnabled(false);
                            sheetDialog.show();
                        }
                    });

        } else {
            sheetDialog.show();
        }

    }


    /**
     * Fills the rest of the payload from the form and the app's user id, then sends it. Type "6"
     * goes with the area endpoint and "7" with the city endpoint. Both success handlers show the
     * server message, open AuditActivity and finish.
     */
    public void getAgent() {
        LoadingDialog.showDialog(this);
        entity.setAreInvitationCode(etCode.getText().toString());
        entity.setUserId(MaiBaoApp.getID());
        if (showArea) {
            entity.setType("6");
        } else {
            entity.setType("7");
        }
        Gson gson = new Gson();
        String json = gson.toJson(entity);
        // The entity is sent as a JSON body with a UTF-8 content type, not as form fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        if (showArea) {
            Observable<BaseNetEntity<Object>> observable = RetrofitProvide.getRetrofitService().updateAreaAgent(body);
            observable.compose(RxSchedulers.<BaseNetEntity<Object>>compose(getCompositeDisposable()))
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        protected void onHandleSuccess(String msg, Object data) {
                            ToastUtils.showToast(msg);
                            AuditActivity.launch(UpgradeAreaActivity.this);
                            finish();

                        }
                    });
        } else {
            Observable<BaseNetEntity<Object>> observable = RetrofitProvide.getRetrofitService().updateCityAgent(body);
            observable.compose(RxSchedulers.<BaseNetEntity<Object>>compose(getCompositeDisposable()))
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        protected void onHandleSuccess(String msg, Object data) {
                            ToastUtils.showToast(msg);
                            AuditActivity.launch(UpgradeAreaActivity.this);
                            finish();
                        }
                    });
        }


    }


    /**
     * All three address labels open the same picker. Submit checks the area id first, then the
     * code. For example, with a region chosen but an empty code, only the invitation-code toast
     * appears and nothing is sent.
     */
    @OnClick({R.id.tvProvice, R.id.tvCity, R.id.tvArea, R.id.btnSubmit})
    public void onClick(View view) {
        if (view.getId() == R.id.tvProvice) {
            getSelectAddress();
        } else if (view.getId() == R.id.tvCity) {
            getSelectAddress();
        } else if (view.getId() == R.id.tvArea) {
            getSelectAddress();

        } else if (view.getId() == R.id.btnSubmit) {
            // The area id stays empty until an AddressBus event has set it, so this check means a
            // region has been picked.
            if (TextUtils.isEmpty(entity.getAreaId())) {
                ToastUtils.showToast("请选择代理区域");
            } else if (TextUtils.isEmpty(etCode.getText().toString())) {
                ToastUtils.showToast("请填写邀请码");
            } else {
                getAgent();
            }
        }

    }

    /**
     * Puts the three extras that initViews reads back; showArea selects area-level versus
     * city-level upgrade.
     */
    public static void launch(Context context, String type, boolean showArea, String title) {
        Intent intent = new Intent(context, UpgradeAreaActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("showArea", showArea);
        context.startActivity(intent);
    }
}
