package com.example.mylibrary;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store for the login state (Token, Id, type, openId), the cart counts, the search
 * history and other small values. They are kept in a private SharedPreferences file, so they
 * survive restarts of the app. A key that was never put, or was removed, reads back as null.
 */
public class ACache {
    private static final String FILE_NAME = "ACache";

    private SharedPreferences mPreferences;

    private ACache(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static ACache get(Context context) {
        return new ACache(context);
    }

    /**
     * A null value removes the key.
     */
    public void put(String key, String value) {
        mPreferences.edit().putString(key, value).commit();
    }

    public String getAsString(String key) {
        return mPreferences.getString(key, null);
    }

    public void remove(String key) {
        mPreferences.edit().remove(key).commit();
    }
}
