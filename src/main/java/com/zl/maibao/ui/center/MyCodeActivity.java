/*
 * Shows the invitation code passed in the "code" extra, draws it as a 400 by 400 QR image, and
 * lets the user copy it. initViews reads the extra before updateViews uses it. Both updateViews
 * and onClick treat a null or empty code as "not a member, no invitation code" and show a toast
 * instead.
 */
package com.zl.maibao.ui.center;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.MyToolBar;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.zl.maibao.R;

public class MyCodeActivity extends BaseActivity {
    @BindView(R.id.mToolbar)
    MyToolBar mToolbar;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.btnCopy)
    TextView btnCopy;
    @BindView(R.id.ivCode)
    ImageView ivCode;
    /**
     * Read once from the launch intent. It is null when the extra is missing, which both checks
     * treat the same as empty.
     */
    String code;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_code;
    }

    @Override
    protected void initViews() {
        initToolBar(mToolbar, true, "我的二维码");
        code = getIntent().getStringExtra("code");
    }

    @OnClick(R.id.btnCopy)
    public void onClick(View view) {
        if (view.getId() == R.id.btnCopy) {
            // Copying is refused for an empty code, so nothing is placed on the clipboard.
            if (!TextUtils.isEmpty(code)) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // "Label" is only the clip's description; the pasted text is code itself.
                ClipData mClipData = ClipData.newPlainText("Label", code);
                cm.setPrimaryClip(mClipData);
                ToastUtils.showToast("复制成功");
            } else {
                ToastUtils.showToast("您还没有成为会员，没有邀请码");
            }
        }
    }


    @Override
    protected void updateViews() {
        // Runs before the empty check, so tvCode is cleared or left blank when there is no code.
        tvCode.setText(code);
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast("您还没有成为会员，没有邀请码");
        } else {
            // A null logo gives a plain image; its size is fixed at 400 by 400 pixels whatever the
            // ImageView's size.
            Bitmap mBitmap = CodeUtils.createImage(code, 400, 400, null);
            ivCode.setImageBitmap(mBitmap);
        }

    }

    /**
     * The code string travels in the "code" extra, which initViews reads back.
     */
    public static void launch(Context context, String code) {
        Intent intent = new Intent(context, MyCodeActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }
}
