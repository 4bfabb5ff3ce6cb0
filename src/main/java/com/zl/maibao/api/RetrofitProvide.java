/*
 * Returns RetrofitFactory's service object cast to RetrofitService, giving callers typed
 * endpoints.
 */
package com.zl.maibao.api;

import com.example.mylibrary.network.RetrofitFactory;

public class RetrofitProvide {

    public static RetrofitService getRetrofitService(){
        return (RetrofitService) RetrofitFactory.getRetrofitService();
    }

}
