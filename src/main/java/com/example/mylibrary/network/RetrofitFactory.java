package com.example.mylibrary.network;

import android.content.Context;
import android.text.TextUtils;

import com.example.mylibrary.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service for the interface given to init. The base URL is the string
 * resource base_url, unless the system property maibao.base_url is set. It is read when the
 * service is built: lazily, on the first getRetrofitService() after each init.
 */
public class RetrofitFactory {
    public static final String BASE_URL_PROPERTY = "maibao.base_url";

    private static Context mContext;
    private static Class<?> mServiceClass;
    private static Object mRetrofitService;

    public static synchronized void init(Context context, Class<?> serviceClass) {
        mContext = context.getApplicationContext();
        mServiceClass = serviceClass;
        mRetrofitService = null;
    }

    /**
     * The caller casts the result to the interface it passed to init.
     */
    public static synchronized Object getRetrofitService() {
        if (mRetrofitService == null) {
            String baseUrl = System.getProperty(BASE_URL_PROPERTY);
            if (TextUtils.isEmpty(baseUrl)) {
                baseUrl = mContext.getString(R.string.base_url);
            }
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            mRetrofitService = retrofit.create(mServiceClass);
        }
        return mRetrofitService;
    }
}
