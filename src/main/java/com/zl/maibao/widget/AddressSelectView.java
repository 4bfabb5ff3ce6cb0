/*
 * Bottom-sheet content that walks the user through a three-level address choice in one
 * RecyclerView, then publishes the result on RxBus. setJsonEntity fills the first level. After a
 * row is chosen, setProvince and getCdata fetch the second level by provinceID, and setCity and
 * getAdata fetch the third level by cityID. Each non-empty fetch replaces the list's rows in
 * place. The name and ID fields are shared state that the setters fill and setAddress reads, so
 * each must be set before the fetch or publish that uses it. setDialog must run before the close
 * icon, setAddress or an empty reply is reached, since each of those dismisses the dialog.
 */
package com.zl.maibao.widget;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.RxBus;
import com.zl.maibao.R;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.bus.AddressBus;
import com.zl.maibao.entity.AddressJsonEntity;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.MixEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectView extends LinearLayout {

    BottomSheetDialog dialog;
    /**
     * One adapter is reused for every level, so its tag stays 0. Its disposable container also
     * scopes the network subscriptions.
     */
    public CommonAdapter provinceAdapter;
    public RecyclerView provinceRecycler;
    List<RecyclerView> listData;
    AddressJsonEntity jsonEntity;
    List<AddressJsonEntity> mData;
    public String provinceID;
    public String cityID;
    public String districtID;
    public String province;//省份
    public String city;//城市
    public String district;//地区
    public String address;//详细地址
    /**
     * When false, getAdata skips the third-level request and publishes as soon as the city is
     * chosen.
     */
    boolean showArea = true;

    public AddressSelectView(Context context) {
        super(context);
        onCreate(context);
    }

    public AddressSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onCreate(context);
    }

    public AddressSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onCreate(context);
    }

    /**
     * Shared by all three constructors. The adapter starts from a null list, so nothing shows
     * until setJsonEntity appends rows.
     */
    public void onCreate(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_address_select, this, true);
        listData = new ArrayList<>();
        ImageView ivClose = findViewById(R.id.ivClose);
        provinceRecycler = findViewById(R.id.recyclerView);
        provinceRecycler.setLayoutManager(new LinearLayoutManager(context));
        provinceAdapter = CommonAdapter.getCommonAdapter(null);
        provinceAdapter.tag = 0;
        provinceRecycler.setAdapter(provinceAdapter);
        listData.add(provinceRecycler);
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public boolean isShowArea() {
        return showArea;
    }

    public void setShowArea(boolean showArea) {
        this.showArea = showArea;
    }

    public void setProvince(AddressJsonEntity entity) {
        this.province = entity.getName();
        this.provinceID = entity.getId();
    }

    public void setCity(AddressJsonEntity entity) {
        this.city = entity.getName();
        this.cityID = entity.getId();
    }

    public void setDistrict(AddressJsonEntity entity) {
        this.district = entity.getName();
        this.districtID = entity.getId();
    }

    /**
     * Requests the second level for provinceID. A non-empty reply clears the adapter and swaps
     * mData for the reply, reusing adapter type 35 so the rows look like the first level. An empty
     * or null reply publishes at once, and city and district keep their earlier values. Example:
     * on a first pass, a province whose reply holds 0 cities publishes with provinceID set and
     * cityID still null.
     */
    public void getCdata() {
        Observable<BaseNetEntity<List<AddressJsonEntity>>> observable = RetrofitProvide.getRetrofitService().getCity(provinceID);
        observable.compose(RxSchedulers.compose(provinceAdapter.mCompositeDisposable)).subscribe(new BaseObserver<List<AddressJsonEntity>>() {
            @Override
            protected void onHandleSuccess(String msg, List<AddressJsonEntity> entities) {
                if (entities != null && entities.size() > 0) {
                    provinceAdapter.clear();
                    // mData must already be non-null here, which holds once setJsonEntity has run.
                    mData.clear();
                    mData = entities;
                    List<MixEntity> list = new ArrayList<>();
                    for (int i = 0; i < mData.size(); i++) {
                        AddressJsonEntity data = mData.get(i);
                        data.setAdapterType(35);
                        list.add(data);
                    }
                    provinceAdapter.appendToList(list);
                    provinceAdapter.notifyDataSetChanged();
                } else {
                    setAddress();
                }
            }
        });
    }

    /**
     * Works like getCdata for the third level, keyed by cityID. With showArea off, it publishes
     * straight away and sends no request.
     */
    public void getAdata() {
        if (isShowArea()) {
            Observable<BaseNetEntity<List<AddressJsonEntity>>> observable = RetrofitProvide.getRetrofitService().getArea(cityID);
            observable.compose(RxSchedulers.compose(provinceAdapter.mCompositeDisposable)).subscribe(new BaseObserver<List<AddressJsonEntity>>() {
                @Override
                protected void onHandleSuccess(String msg, List<AddressJsonEntity> entities) {
                    if (entities != null && entities.size() > 0) {
                        provinceAdapter.clear();
                        mData.clear();
                        mData = entities;
                        List<MixEntity> list = new ArrayList<>();
                        for (int i = 0; i < mData.size(); i++) {
                            AddressJsonEntity data = mData.get(i);
                            data.setAdapterType(35);
                            list.add(data);
                        }
                        provinceAdapter.appendToList(list);
                        provinceAdapter.notifyDataSetChanged();
                    } else {
                        setAddress();
                    }
                }
            });
        } else {
            setAddress();
        }
    }

    /**
     * Dismisses first, then sends all three names and IDs. Fields never set go out as null, and
     * fields from an earlier pass go out unchanged unless they were overwritten.
     */
    public void setAddress() {
        dialog.dismiss();
        AddressBus bus = new AddressBus();
        bus.setArea(district);
        bus.setAreaId(districtID);
        bus.setCity(city);
        bus.setCityId(cityID);
        bus.setProvince(province);
        bus.setProvinceId(provinceID);
        RxBus.getInstance().send(bus);
    }

    public BottomSheetDialog getDialog() {
        return dialog;
    }

    public void setDialog(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Appends rather than replaces, so calling it twice shows both lists. It also makes the given
     * list the one that later clear calls act on.
     */
    public void setJsonEntity(List<AddressJsonEntity> jsonEntity) {
        mData = jsonEntity;
        List<MixEntity> list = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            AddressJsonEntity data = mData.get(i);
            data.setAdapterType(35);
            list.add(data);
        }
        provinceAdapter.appendToList(list);
        provinceAdapter.notifyDataSetChanged();
    }
}
