/*
 * Shows a fixed about screen. The base activity inflates the layout from attachLayoutRes, then
 * initViews sets up the toolbar with the title "关于我们", and updateViews does nothing. Other screens
 * open it through launch, which starts it with a plain explicit intent that carries no extras.
 */
package com.zl.maibao.ui.center;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.widget.MyToolBar;
import com.zl.maibao.R;

public class AboutActvitiy extends BaseActivity {
    @BindView(R.id.tv_bar_title)
    TextView        tvBarTitle;
    @BindView(R.id.mToolbar)
    MyToolBar       mToolbar;
    @BindView(R.id.ivImg)
    ImageView       ivImg;
    @BindView(R.id.tvRight)
    TextView        tvRight;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews() {
        initToolBar(mToolbar, true, "关于我们");
    }

    @Override
    protected void updateViews() {
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, AboutActvitiy.class);
        context.startActivity(intent);
    }
}
