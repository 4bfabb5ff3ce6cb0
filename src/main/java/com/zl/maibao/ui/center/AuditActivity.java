/*
 * Shows the activity_audit layout with no view setup or data loading; launch opens it with a plain
 * intent and no extras.
 */
package com.zl.maibao.ui.center;

import android.content.Context;
import android.content.Intent;

import com.example.mylibrary.baseclass.BaseActivity;
import com.zl.maibao.R;

public class AuditActivity extends BaseActivity {



    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_audit;
    }

    /**
     * Nothing is initialized, so the layout alone defines what the screen shows.
     */
    @Override
    protected void initViews() {

    }

    @Override
    protected void updateViews() {

    }






    public static void launch(Context context){
        Intent intent = new Intent(context,AuditActivity.class);
        context.startActivity(intent);
    }
}
