/*
 * Upgrade screen with up to three package rows, A, B and C. The type extra decides which rows are
 * visible. updateViews requests the upgrade commodity types and stores the ids of the first three
 * entries as tags on the rows. Tapping a row opens HomeMoreFragment inside CommonActivity, with
 * that row's tag as the id. A row tapped before the request succeeds passes a null tag to
 * HomeMoreData.
 */
package com.zl.maibao.ui.center;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.HomeAbcEntity;
import com.zl.maibao.listdata.HomeMoreData;
import com.zl.maibao.ui.CommonActivity;
import com.zl.maibao.ui.fragment.HomeMoreFragment;

import io.reactivex.Observable;

import java.util.List;

/***********************************************************************
 * 升级
 */
public class UpgradeActivity extends BaseActivity {
    @BindView(R.id.mToolbar)
    MyToolBar    mToolbar;
    @BindView(R.id.tv_bar_title)
    TextView     tvBarTitle;
    @BindView(R.id.rlTypea)
    RelativeLayout rlTypea;
    @BindView(R.id.rlTypeb)
    RelativeLayout rlTypeb;
    @BindView(R.id.rlTypec)
    RelativeLayout rlTypec;
    /**
     * Launch extra that drives row visibility; it is kept after initViews but not read again in
     * this class.
     */
    String type;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_upgrade;
    }

    @Override
    protected void updateViews() {
        // Starts the commodity-type request; the row tags stay unset until it succeeds.
        getCommdifyType();
    }

    @Override
    protected void initViews() {
        initToolBar(mToolbar, true, "升级");
        type = getIntent().getStringExtra("type");
        // Types "1" and "2", null, "" and any unlisted value all show every row; only "3" and "4"
        // hide rows. Example: type "3" hides A and leaves B and C; type "4" leaves only C.
        if("1".equals(type)||TextUtils.isEmpty(type)){
            rlTypea.setVisibility(View.VISIBLE);
            rlTypeb.setVisibility(View.VISIBLE);
            rlTypec.setVisibility(View.VISIBLE);
        }else if("2".equals(type)){
            rlTypea.setVisibility(View.VISIBLE);
            rlTypeb.setVisibility(View.VISIBLE);
            rlTypec.setVisibility(View.VISIBLE);
        }else if("3".equals(type)){
            rlTypea.setVisibility(View.GONE);
            rlTypeb.setVisibility(View.VISIBLE);
            rlTypec.setVisibility(View.VISIBLE);
        }else if("4".equals(type)){
            rlTypea.setVisibility(View.GONE);
            rlTypeb.setVisibility(View.GONE);
            rlTypec.setVisibility(View.VISIBLE);
        }else{
            rlTypea.setVisibility(View.VISIBLE);
            rlTypeb.setVisibility(View.VISIBLE);
            rlTypec.setVisibility(View.VISIBLE);
        }
    }

    public void getCommdifyType() {
        LoadingDialog.showDialog(this);
        Observable<BaseNetEntity<List<HomeAbcEntity>>> observable = RetrofitProvide.getRetrofitService().getUpgradeCommodityType();
        // RxSchedulers.compose receives the activity's CompositeDisposable. Only the success
        // callback is overridden here, and it passes the list on to initData.
        observable.compose(RxSchedulers.<BaseNetEntity<List<HomeAbcEntity>>>compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<List<HomeAbcEntity>>() {
                    @Override
                    protected void onHandleSuccess(String message, List<HomeAbcEntity> homeAbcEntities) {
                        initData(homeAbcEntities);
                    }
                });
    }

    @OnClick({R.id.rlTypea, R.id.rlTypeb, R.id.rlTypec})
    public void onClick(View v) {
        if (v.getId() == R.id.rlTypea) {
            Bundle args = new Bundle();
            // The row's tag is the id stored by initData; it is cast to String and wrapped with 3
            // in HomeMoreData. Rows B and C below follow the same pattern with their own tag and
            // title.
            args.putSerializable("data", new HomeMoreData((String) rlTypea.getTag(),3));
            args.putString("pageName", "homeMore");
            args.putString("title", "A套餐");
            CommonActivity.lauch(this, "homeMore", HomeMoreFragment.class, args);
        } else if (v.getId() == R.id.rlTypeb) {
            Bundle args = new Bundle();
            args.putSerializable("data", new HomeMoreData((String) rlTypeb.getTag(),3));
            args.putString("pageName", "homeMore");
            args.putString("title", "B套餐");
            CommonActivity.lauch(this, "homeMore", HomeMoreFragment.class, args);
        } else if (v.getId() == R.id.rlTypec) {
            Bundle args = new Bundle();
            args.putSerializable("data", new HomeMoreData((String) rlTypec.getTag(),3));
            args.putString("pageName", "homeMore");
            args.putString("title", "C套餐");
            CommonActivity.lauch(this, "homeMore", HomeMoreFragment.class, args);
        }
    }

    /**
     * Maps list positions to rows: index 0 to A, 1 to B, 2 to C. A shorter list leaves the later
     * rows' tags as they were; for example, two entries set only A and B. A null or empty list
     * changes nothing, and entries beyond the third are ignored.
     */
    public void initData(List<HomeAbcEntity> homeAbcEntities){
        if(homeAbcEntities!=null && homeAbcEntities.size()>0){
            rlTypea.setTag(homeAbcEntities.get(0).getId());
        }
        if(homeAbcEntities!=null && homeAbcEntities.size()>1){
            rlTypeb.setTag(homeAbcEntities.get(1).getId());
        }
        if(homeAbcEntities!=null && homeAbcEntities.size()>2){
            rlTypec.setTag(homeAbcEntities.get(2).getId());
        }
    }

    /**
     * type is read in initViews to choose which rows are visible; null behaves like "1".
     */
    public static void launch(Context context, String type) {
        Intent intent = new Intent(context, UpgradeActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
}
