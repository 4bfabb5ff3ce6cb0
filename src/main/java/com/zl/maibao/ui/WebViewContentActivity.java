/*
 * Shows a shop column's HTML in a WebView under a toolbar carrying the column's title. launch
 * passes the title and column id as extras, initViews reads them, and updateViews triggers
 * getContent, which fetches the column content from the server and renders it as HTML.
 */
package com.zl.maibao.ui;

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
import com.zl.maibao.entity.ColumnContentEntity;

import io.reactivex.Observable;

/**
 * Shows the HTML content of a type "3" shop column, titled with the column name.
 */
public class WebViewContentActivity extends BaseActivity {
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.webView)
    WebView webView;
    String title;
    String shopColumnid;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_web_view_content;
    }

    @Override
    protected void initViews() {
        title = getIntent().getStringExtra("title");
        // The key is shopColumnid, matching launch; a missing extra leaves the id null and it is
        // passed to the request as is.
        shopColumnid = getIntent().getStringExtra("shopColumnid");
        initToolBar(mToolbar, true, title);
    }

    @Override
    protected void updateViews() {
        getContent();
    }

    public void getContent() {
        // BaseObserver hides the dialog when the reply or the error arrives.
        LoadingDialog.showDialog(this);
        // The second argument is a fixed string sent with every request from this screen.
        Observable<BaseNetEntity<ColumnContentEntity>> observable = RetrofitProvide.getRetrofitService().getShopColumnContent(shopColumnid, "3");
        // RxSchedulers.compose receives the activity's CompositeDisposable, tying the subscription
        // to that container.
        observable.compose(RxSchedulers.compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<ColumnContentEntity>() {
                    @Override
                    protected void onHandleSuccess(String msg, ColumnContentEntity columnContentEntity) {
                        // A null base URL gives the HTML no page address, so relative links or
                        // image paths in the content have nothing to resolve against.
                        webView.loadDataWithBaseURL(null, columnContentEntity.getContent(), "text/html", "utf-8", null);
                    }
                });
    }

    /**
     * Takes title before id, the reverse of WebViewActivity.lauch, which takes url before title.
     */
    public static void launch(Context context, String title, String shopColumnid) {
        Intent intent = new Intent(context, WebViewContentActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("shopColumnid", shopColumnid);
        context.startActivity(intent);
    }
}
