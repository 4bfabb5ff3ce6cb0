/*
 * Opens a screen whose toolbar shows a caller-given title and whose WebView loads a caller-given
 * address. lauch packs both into intent extras, initViews reads them back and sets up the toolbar
 * and WebView, and updateViews loads the page.
 */
package com.zl.maibao.ui;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;

/**
 * Shows the page at the url passed through lauch, titled with the given title.
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.webView)
    WebView webView;
    String url;
    String title;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initViews() {
        // These keys must match the ones lauch writes; a missing extra reads as null.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        initToolBar(mToolbar, true, title);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this view instead of the system browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void updateViews() {
        // Depends on initViews having stored url first.
        webView.loadUrl(url);
    }

    public static void lauch(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
