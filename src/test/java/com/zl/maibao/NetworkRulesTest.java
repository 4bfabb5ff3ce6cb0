package com.zl.maibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.example.mylibrary.ACache;
import com.example.mylibrary.MaiBaoApp;
import com.example.mylibrary.network.ApiException;
import com.example.mylibrary.network.BaseObserver;
import com.example.mylibrary.network.RxSchedulers;
import com.example.mylibrary.util.DoubleUtil;
import com.example.mylibrary.util.RxBus;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.StoreListEntity;
import com.zl.maibao.entity.UserMoneyEntity;
import com.zl.maibao.entity.json.LoginEntity;
import com.zl.maibao.ui.login.LoginActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;

/** The rules that every job rests on: the reply envelope, login expiry, the cache and money sums. */
public class NetworkRulesTest extends AppTest {

    @Test
    public void code200ReachesTheObserverWithItsData() {
        List<List<StoreListEntity>> got = new ArrayList<>();
        RetrofitProvide.getRetrofitService().getShopList(null, null).compose(RxSchedulers.compose(null))
                .subscribe(new BaseObserver<List<StoreListEntity>>() {
                    @Override
                    protected void onHandleSuccess(String message, List<StoreListEntity> data) {
                        got.add(data);
                    }
                });
        waitFor(() -> !got.isEmpty());
        assertEquals(2, got.get(0).size());
    }

    @Test
    public void anotherCodeShowsTheServersMessage() {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(new LoginEntity(USER, "wrong")));
        List<String> success = new ArrayList<>();
        RetrofitProvide.getRetrofitService().login(body).compose(RxSchedulers.compose(null))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onHandleSuccess(String message, Object data) {
                        success.add(message);
                    }
                });
        waitFor(() -> toast() != null);
        assertTrue(success.isEmpty());
        assertTrue(toast(), toast().contains("密码"));
    }

    @Test
    public void code450ClearsTheLoginAndOpensLogin() {
        Activity main = startApp();
        logIn(USER);
        String id = MaiBaoApp.getID();
        assertTrue(MaiBaoApp.getApplication().isLogin());
        List<Object> sent = new ArrayList<>();
        RxBus.getInstance().subscribe(ApiException.class, sent::add);
        shadowOf(main).clearNextStartedActivities();

        RetrofitProvide.getRetrofitService().getUserMoney(id, "stale").compose(RxSchedulers.compose(null))
                .subscribe(new BaseObserver<UserMoneyEntity>() {
                    @Override
                    protected void onHandleSuccess(String message, UserMoneyEntity data) {
                    }
                });
        waitFor(() -> !sent.isEmpty());

        assertEquals(450, ((ApiException) sent.get(0)).getmErrorCode());
        assertEquals("登录过期，请重新登录", toast());
        // The cache is read back through a new instance, as after a restart.
        assertNull(ACache.get(main).getAsString("Token"));
        assertNull(ACache.get(main).getAsString("Id"));
        assertFalse(MaiBaoApp.getApplication().isLogin());
        Intent next = shadowOf(MaiBaoApp.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cacheKeepsValuesAcrossInstancesUntilRemoved() {
        ACache.get(MaiBaoApp.getApplication()).put("historyList", "苹果");
        assertEquals("苹果", ACache.get(MaiBaoApp.getApplication()).getAsString("historyList"));
        ACache.get(MaiBaoApp.getApplication()).remove("historyList");
        assertNull(ACache.get(MaiBaoApp.getApplication()).getAsString("historyList"));
    }

    @Test
    public void moneySumsAreExactAsTheCartAddsThem() {
        // 3 x 29.90 + 15.80 in plain doubles is 105.49999999999999.
        double sum = DoubleUtil.add(DoubleUtil.add(0, DoubleUtil.mul(3, 29.90)), DoubleUtil.mul(1, 15.80));
        assertEquals("105.50", DoubleUtil.doubleToString(sum));
        assertEquals(105.5, sum, 0);
        assertEquals(89.7, DoubleUtil.sub(sum, 15.8), 0);
    }
}
