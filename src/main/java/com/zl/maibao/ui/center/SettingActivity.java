/*
 * Settings screen that shows the app version, an estimated cache size, and a logout button that is
 * visible only while a login token is cached. Tapping the cache row deletes two sdcard folders and
 * the Glide image cache, then resets the size label. Logout removes the cached Id, Token and type
 * entries, posts a UserMessageEntity on the RxBus and closes the screen. The about row opens
 * AboutActvitiy.
 */
package com.zl.maibao.ui.center;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.ACache;
import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.util.FileUtil;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;
import com.example.mylibrary.widget.MyToolBar;
import com.example.mylibrary.widget.singlelist.ListItemView;
import com.zl.maibao.R;
import com.zl.maibao.entity.UserMessageEntity;
import com.zl.maibao.util.FileSizeUtil;
import com.zl.maibao.util.GlideCacheUtil;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.mToolbar)
    MyToolBar       mToolbar;
    @BindView(R.id.tv_bar_title)
    TextView        tvBarTitle;
    @BindView(R.id.itemAbout)
    ListItemView    itemAbout;
    @BindView(R.id.itemVersion)
    ListItemView    itemVersion;
    @BindView(R.id.itemCache)
    ListItemView    itemCache;
    @BindView(R.id.btnLogout)
    Button          btnLogout;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    protected void updateViews() {
    }

    @Override
    protected void initViews() {
        initToolBar(mToolbar, true, "设置");
        // getPackageInfo can throw; a failure is only logged, and the version row then keeps
        // whatever text the layout gave it.
        try {
            itemVersion.setText(getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The shown size adds the two sdcard folders that the clear-cache row empties and Glide's
        // cache.
        long size = (long) FileSizeUtil.getFileOrFilesSize("/sdcard/111maibao/crash/", 1);
        size += (long) FileSizeUtil.getFileOrFilesSize("/sdcard/maibao/", 1);
        size += GlideCacheUtil.getInstance().getCacheLongSize(this);
        itemCache.setText(GlideCacheUtil.getFormatSize(size));
        // Login state is read from the ACache "Token" entry. TextUtils.isEmpty treats both null
        // and "" as logged out, which hides the button.
        String token = ACache.get(this).getAsString("Token");
        if (!TextUtils.isEmpty(token))
            btnLogout.setVisibility(View.VISIBLE);
        else
            btnLogout.setVisibility(View.GONE);
    }

    /**
     * One handler serves all three clickable views and branches on the clicked view's id.
     */
    @OnClick({R.id.btnLogout, R.id.itemCache,R.id.itemAbout})
    public void onClick(View view) {
        if (view.getId() == R.id.btnLogout) {
            ToastUtils.showToast("退出登录成功");
            // These removals undo the login state that initViews checks; of the three, only Token
            // decides whether the logout button is visible.
            ACache.get(this).remove("Id");
            ACache.get(this).remove("Token");
            ACache.get(this).remove("type");
            // UserMessageEntity(1) goes to every RxBus subscriber so other screens can react to
            // the logout; the value 1 is passed through unchanged.
            RxBus.getInstance().send(new UserMessageEntity(1));
            finish();
        } else if (view.getId() == R.id.itemCache) {
            // The dialog is hidden as soon as the three clear calls return, and the success toast
            // is shown right after that.
            LoadingDialog.showDialog(SettingActivity.this);
            FileUtil.deleteDir("/sdcard/111maibao/crash/");
            FileUtil.deleteDir("/sdcard/maibao/");
            GlideCacheUtil.getInstance().clearImageAllCache(this);
            LoadingDialog.hide();
            ToastUtils.showToast("清除成功");
            // The label is reset directly, not measured again.
            itemCache.setText("0.00KB");
        }else if(view.getId()==R.id.itemAbout){
            // Opens the about screen; the settings screen stays open underneath it.
            AboutActvitiy.launch(this);
        }
    }

    /**
     * 获取应用程序版本
     */
    private String getVersionName() throws Exception {
        //获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        //getPackageName()是当前应用的包名
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        // versionName comes from the installed package's manifest, with flags 0, so no extra
        // package data is requested.
        String version = packInfo.versionName;
        return version;
    }

    /**
     * Takes no extras: all displayed state is read from ACache and the package manager when the
     * views are built.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }
}
