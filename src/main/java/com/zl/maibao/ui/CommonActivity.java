/*
 * Hosts any Fragment class chosen by the caller in R.id.contentFrame. lauch puts the page name,
 * the fragment Class and an optional Bundle in the Intent, and initViews reads them back. It
 * instantiates the class by reflection, gives it the bundle as arguments and adds it, unless a
 * fragment of that exact class already sits in the container. onDestroy clears RichText state held
 * for this activity.
 */
package com.zl.maibao.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.example.mylibrary.baseclass.BaseActivity;
import com.example.mylibrary.util.ActivityUtils;
import com.zl.maibao.R;
import com.zzhoujay.richtext.RichText;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * 公用的Activity
 */
public class CommonActivity extends BaseActivity {

    String mPageName;

    Class mFragmentClass;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_common;
    }


    @Override
    protected void initViews() {
        Intent intent = getIntent();
        mPageName = intent.getStringExtra("pageName");
        mFragmentClass = (Class) intent.getSerializableExtra("fragmentClass");
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // Class identity check: a fragment of exactly this class already in the container is
        // reused, while any other class leads to a new instance.
        if (fragment == null || fragment.getClass() != mFragmentClass) {
            Constructor[] constructors = mFragmentClass.getConstructors();
            try {
                // Calls the first public constructor with no arguments, so the first constructor
                // getConstructors returns must take none.
                fragment = (Fragment) constructors[0].newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            fragment.setArguments(intent.getBundleExtra("bundle"));
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

    }

    @Override
    protected void updateViews() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RichText.clear(this);
    }

    public static void lauch(Context context, String pageName, Class fragmentClass) {
        // Passes a null bundle, so the fragment gets null arguments.
        lauch(context, pageName, fragmentClass, null);
    }


    public static void lauch(Context context, String pageName, Class fragmentClass, Bundle bundle) {
        Intent intent = new Intent(context, CommonActivity.class);
        intent.putExtra("pageName", pageName);
        intent.putExtra("fragmentClass", fragmentClass);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

}
