/*
 * Shows the content of one shop column. initViews reads a title and a column id from the launching
 * Intent and puts the title in the toolbar. updateViews then calls getContent, which fetches the
 * column entity and passes it to initDataToView to fill the image and the detail text. getContent
 * sends the id stored by initViews, so it holds null unless initViews has run first. launch writes
 * the same two extra keys that initViews reads.
 */
package com.zl.maibao.ui.goods;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.network.BaseNetEntity;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.ImageLoader;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.ColumnContentEntity;
import com.zzhoujay.richtext.RichText;

import io.reactivex.Observable;

public class ColumnContentActivity extends BaseActivity {
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvDetail)
    TextView tvDetail;
    String title;
    String shopColumnid;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_column_content;
    }

    @Override
    protected void initViews() {

        // Both extras are read without checking. A caller that skips launch and omits a key leaves
        // title or shopColumnid null.
        title = getIntent().getStringExtra("title");
        shopColumnid = getIntent().getStringExtra("shopColumnid");
        initToolBar(mToolbar, true, title);
    }

    @Override
    protected void updateViews() {
        getContent();
    }

    public void getContent() {
        LoadingDialog.showDialog(this);
        // Only the success path is handled here. On an error, onHandleSuccess is not called and
        // the views stay empty.
        Observable<BaseNetEntity<ColumnContentEntity>> observable = RetrofitProvide.getRetrofitService().getShopColumnContent(shopColumnid, "3");
        observable
                .compose(RxSchedulers.<ColumnContentEntity>compose(getCompositeDisposable()))
                .subscribe(new BaseObserver<ColumnContentEntity>() {
                    @Override
                    protected void onHandleSuccess(String msg, ColumnContentEntity columnContentEntity) {
                        initDataToView(columnContentEntity);
                    }
                });
    }

    public void initDataToView(ColumnContentEntity columnContentEntity) {
        ImageLoader.loadCenterCrop(this, columnContentEntity.getImg(), ivImg, 0);
        // The content string is parsed by RichText and rendered into tvDetail, rather than set as
        // plain text.
        RichText.from(columnContentEntity.getContent()).into(tvDetail);
    }

    public static void launch(Context context, String title, String shopColumnid) {
        Intent intent = new Intent(context, ColumnContentActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("shopColumnid", shopColumnid);
        context.startActivity(intent);
    }
}
