/*
 * Shows a titled page of HTML text fetched by a type string. launch packs a title and type into
 * the Intent, and initViews reads them back and titles the toolbar. updateViews then calls
 * getRemarks, which requests the remark for that type and loads the returned content into the
 * WebView.
 */
package com.zl.maibao.ui.center;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import butterknife.BindView;

import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.RemarkEntity;

import io.reactivex.Observable;

/**
 * 说明文字. type: 1公司简介 2积分获取 3积分使用 4金币获取 5金币使用
 */
public class RemarkActivity extends BaseActivity {
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Both are null when the activity is started without launch, and then getRemarks passes a null
     * type to the service.
     */
    String title;
    String type;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_remark;
    }

    @Override
    protected void initViews() {
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        initToolBar(mToolbar, true, title);
    }

    @Override
    protected void updateViews() {
        getRemarks();
    }

    public void getRemarks() {
        LoadingDialog.showDialog(this);
        Observable<BaseNetEntity<RemarkEntity>> observable = RetrofitProvide.getRetrofitService().getRemarks(type);
        // Composing with the activity's composite disposable ties this request to that container.
        // Only the success path is handled here.
        observable.compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<RemarkEntity>() {
                    @Override
                    protected void onHandleSuccess(String msg, RemarkEntity remarkEntity) {
                        // With a null base URL the HTML has no origin, so relative links and
                        // images in the content do not resolve to any server.
                        webView.loadDataWithBaseURL(null, remarkEntity.getContent(), "text/html", "utf-8", null);
                    }
                });
    }

    public static void launch(Context context, String title, String type) {
        Intent intent = new Intent(context, RemarkActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
