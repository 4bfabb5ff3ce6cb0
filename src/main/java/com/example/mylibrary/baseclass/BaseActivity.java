/*
 * Gives every screen a fixed lifecycle: onCreate sets the layout from attachLayoutRes, registers
 * with ScreenManager, binds views and then calls initViews and updateViews, while onDestroy
 * removes the registration and clears subscriptions. Subclasses add RxJava work to the shared
 * CompositeDisposable so it ends with the activity. The toolbar's home button and the Back key
 * both go through activityBack, which subclasses can override.
 */
package com.example.mylibrary.baseclass;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.mylibrary.R;
import com.example.mylibrary.util.ScreenManager;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity extends AppCompatActivity {
	public CompositeDisposable mCompositeDisposable;

	@Override protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

			// The layout must be set before ButterKnife.bind looks up views in it, and binding
			// must come before initViews so injected fields are filled.
			setContentView(attachLayoutRes());
			// register with the screen manager
			ScreenManager.getScreenManager().pushActivity(this);

			ButterKnife.bind(this);
			// init view and data
			initViews();
			updateViews();
		}

	/**
	 * Uses a tv_bar_title TextView inside the toolbar when present and turns off the built-in
	 * title so the text is not shown twice; otherwise sets the toolbar's own title.
	 */
	protected void initToolBar(Toolbar toolbar, boolean isHomeAsUpEnable, String titles){
		setSupportActionBar(toolbar);
		TextView tvBarTitle = (TextView) toolbar.findViewById(R.id.tv_bar_title);
		if(tvBarTitle != null){
			tvBarTitle.setText(titles);
			getSupportActionBar().setDisplayShowTitleEnabled(false);
		}else{
			toolbar.setTitle(titles);
		}
		getSupportActionBar().setDisplayHomeAsUpEnabled(isHomeAsUpEnable);
	}

	protected void initToolBar(Toolbar toolbar, boolean isHomeAsUpEnable, int resTitles){
		initToolBar(toolbar, isHomeAsUpEnable, getString(resTitles));
	}

	protected abstract @LayoutRes int attachLayoutRes();
	protected abstract void initViews();
	protected abstract void updateViews();

	@Override protected void onDestroy() {
		ScreenManager.getScreenManager().popActivity(this);
		if (mCompositeDisposable != null) {
			mCompositeDisposable.clear();
		}
		super.onDestroy();
	}

	public CompositeDisposable getCompositeDisposable() {
		// Created only on first request, which is why onDestroy checks for null.
		if (mCompositeDisposable == null) {
			mCompositeDisposable = new CompositeDisposable();
		}
		return mCompositeDisposable;
	}

	@Override
	public Resources getResources() {
		// Every lookup resets the configuration to defaults, so a larger system font scale, for
		// example, is replaced by the default of 1.0 for this activity.
		Resources res = super.getResources();
		Configuration config=new Configuration();
		config.setToDefaults();
		res.updateConfiguration(config,res.getDisplayMetrics());
		return res;
	}

	protected void hideToolBar(Toolbar toolbar){
		setSupportActionBar(toolbar);
		getSupportActionBar().hide();
	}

	protected void initToolBar(Toolbar toolbar, boolean isHomeAsUpEnable){
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(isHomeAsUpEnable);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean isHandled = false ;
		if (item.getItemId() == android.R.id.home) {
			activityBack();
			isHandled = true ;
		}
		if (!isHandled) {
			isHandled = super.onOptionsItemSelected(item);
		}
		return isHandled;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean isHandled = false ;
		// Back is consumed on key release and sent to activityBack, so the superclass's back
		// handling does not also run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			activityBack();
			isHandled = true ;
		}
		if (!isHandled) {
			isHandled = super.onKeyUp(keyCode, event);
		}
		return isHandled;
	}

	protected void activityBack(){
		finish();
	}

}
