/*
 * Base RxJava observer for responses wrapped in BaseNetEntity: each callback first hides the
 * shared loading dialog, then success hands the message and payload to the subclass's
 * onHandleSuccess, and errors are sorted by exception type.
 */
package com.example.mylibrary.network;

import android.app.Activity;
import android.util.Log;

import com.example.mylibrary.ACache;
import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.util.RxBus;
import com.example.mylibrary.util.ScreenManager;
import com.example.mylibrary.util.ToastUtils;
import com.example.mylibrary.widget.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements Observer<BaseNetEntity<T>> {
	private static final String TAG = BaseObserver.class.getSimpleName();

	protected BaseObserver() {
	}

	@Override
	public void onSubscribe(Disposable d) {
	}

	@Override
	public void onNext(BaseNetEntity<T> value) {
		LoadingDialog.hide();
		onHandleSuccess(value.getMessage(),value.getData());
	}

	@Override
	public void onError(Throwable e) {
		LoadingDialog.hide();
		Log.e(TAG, "error:" + e.toString());
		// Throwables that are none of the three types below get only the log line.
		if (e instanceof HttpException) {
			ToastUtils.showToast("网络异常");
		}else if (e instanceof IOException) {
			onNetErrer();
		} else if (e instanceof ApiException) {
				ApiException exception = (ApiException) e;
				// Code 450 ends the session: Token and Id are removed from the current activity's
				// cache, the exception is posted on RxBus for other listeners, and the login
				// screen is opened.
				if(exception.getmErrorCode()==450){

					Activity activity= ScreenManager.getScreenManager().currentActivity();
					ACache.get(activity).remove("Token");
					ACache.get(activity).remove("Id");
					ToastUtils.showToast("登录过期，请重新登录");
					RxBus.getInstance().send(exception);
					MaiBaoApp.getApplication().toLoginActivity(activity);
				}
				else
				{
					onHandleError(exception.mErrorCode,exception.mErrorMessage);
				}
		}
	}
	/**
	 * Subclasses can override this and onHandleError to replace the default toasts.
	 */
	public void onNetErrer() {
		 ToastUtils.showToast("不能连接网络");
	}
	protected void onHandleError(int code, String msg) {
		 ToastUtils.showToast(msg);
	}

	@Override
	public void onComplete() {
		Log.d(TAG,"onComplete");
	}

	protected abstract void onHandleSuccess(String message,T data);
}
