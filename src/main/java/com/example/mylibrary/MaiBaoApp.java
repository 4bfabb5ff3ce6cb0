/*
 * Serves as the process's Application: it stores itself in a static field during onCreate and then
 * sets up logging, crash handling, caches, the scanner library, the Retrofit factory and toasts.
 * Static getters read Token, Id and UserType from ACache through that stored instance, so they
 * depend on onCreate having run, and login state is judged only by whether Token is empty.
 */
package com.example.mylibrary;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.example.mylibrary.network.RetrofitFactory;
import com.example.mylibrary.util.AlertDialogUtil;
import com.example.mylibrary.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import com.zzhoujay.richtext.RichText;

public class MaiBaoApp extends Application{
    public static boolean DEBUG = true;
    private static MaiBaoApp instance;
	public static String WXAPPID="YOUR_WECHAT_APP_ID";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        _initConfig();
    }
    public static MaiBaoApp getApplication(Context mContext) {
        MaiBaoApp app = null;
        try {
            // If the application context is not this class, the cast throws and the instance
            // stored in onCreate is used instead.
            app =(MaiBaoApp)mContext.getApplicationContext();
        } catch (Exception e) {
            e.printStackTrace();
            app = instance;
        }
        return app;
    }

    public static MaiBaoApp getApplication() {
            return instance;
    }

    private void _initConfig() {
        if (DEBUG) {
            Logger.init("MBTAG");
            CrashHandler.getInstance().init(this);
        }

        RichText.initCacheDir(this);
        ZXingLibrary.initDisplayOpinion(this);
        try {

            // The service interface is loaded by name; if it is absent the exception is printed,
            // RetrofitFactory.init is skipped and toast setup below still runs.
            RetrofitFactory.init(this,Class.forName("com.zl.maibao.api.RetrofitService"));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        ToastUtils.init(this);

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can be
        // loaded.
        MultiDex.install(this);
    }

	public static String getToken(){
		return ACache.get(getApplication()).getAsString("Token");
	}

    public static String getID(){
        return ACache.get(getApplication()).getAsString("Id");
    }
    public static String getUserType(){
        return ACache.get(getApplication()).getAsString("UserType");
    }


	public boolean isLogin(){
		if(TextUtils.isEmpty(ACache.get(this).getAsString("Token"))) {
			return  false;
		}
		return  true;
	}

	public void toLoginActivity(final Context context){
		Intent intent = new Intent();
		intent.setClassName(context, "com.zl.maibao.ui.login.LoginActivity");
		context.startActivity(intent);

	}

	public boolean checkLogin(final Context context){
		if(!isLogin())
		{
			// Returns false at once without waiting for a choice; only the positive button opens
			// the login screen.
			AlertDialogUtil.show(context,"您尚未登录，是否现在登录？", true, "确定", "取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
									Intent intent = new Intent();
				intent.setClassName(context, "com.zl.maibao.ui.login.LoginActivity");
				context.startActivity(intent);
								}
			}, null);
			return  false;
		}
		else
		{
			return  true;
		}
	}



}
