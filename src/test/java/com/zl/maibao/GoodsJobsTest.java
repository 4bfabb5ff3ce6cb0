/*
 * Robolectric tests of the goods detail screen, reached from a hot goods card or a column image on
 * home, or launched directly with a coin goods payload. Each test starts the app, opens a detail
 * through detailOfHot or a tap, and checks the info row, the favourite icon, the cart badge, the
 * QQ consult button and the share sheet. Taps made while logged out stop at the login dialog, and
 * a later logIn lets the same tap go through. The mock server's request log shows which endpoint
 * served a screen, and a proxy over the WeChat SDK records what the share sheet sends.
 */
package com.zl.maibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zl.maibao.listdata.GoodDetailData;
import com.zl.maibao.ui.CommonActivity;
import com.zl.maibao.ui.fragment.HomeFragment;
import com.zl.maibao.ui.fragment.HomeMoreFragment;
import com.zl.maibao.ui.fragment.ShopCartFragment;
import com.zl.maibao.ui.goods.GoodDetailFragment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Jobs C1–C6: the goods detail screen and its bottom bar. */
public class GoodsJobsTest extends JobsBase {

    /** Opens the detail of the n-th hot goods of home (store 1), as a tap on its card does. */
    private Activity detailOfHot(Activity main, int n) {
        // Taps the n-th card among the rows of type 9 on home, then opens the activity that the
        // tap started. list waits until the detail list has rows, and the wait on llBottom lets
        // later taps reach a visible bottom bar. The home list must be loaded, and n must be below
        // the number of type-9 rows, or row fails its assertion.
        click(row(list(fragment(main, HomeFragment.class)), 9, n).itemView);
        Activity detail = next(main);
        list(fragment(detail, GoodDetailFragment.class));
        waitFor(() -> detail.findViewById(R.id.llBottom).getVisibility() == View.VISIBLE);
        return detail;
    }

    /**
     * Robolectric records the resource id that a drawable was created from, so the icon can be
     * compared with the R.drawable ids. This only works when the icon was set from a resource.
     */
    private static int collectIcon(Activity detail) {
        return shadowOf(((ImageView) detail.findViewById(R.id.ivCollect)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void c1DetailOfStoreGoodsAndOfAColumnsGoods() {
        Activity main = startApp();
        Activity detail = detailOfHot(main, 0);
        RecyclerView rv = list(fragment(detail, GoodDetailFragment.class));
        // The detail list holds exactly one row of type 38. The first row of type 37 carries the
        // goods info, and its first five texts are checked in view order.
        assertEquals(1, count(rv, 38));
        View info = row(rv, 37).itemView;
        assertEquals(List.of("红富士苹果 5斤装", "脆甜多汁，产地直发", "¥29.90", "¥39.90", "送积分  29.90"), texts(info).subList(0, 5));
        TextView old = info.findViewById(R.id.tvOldMoney);
        // The old price counts as struck through only if the strike-through bit is set in its
        // paint flags.
        assertTrue((old.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertTrue(text(info, R.id.tvDetail).contains("产地直发"));
        // With no user logged in, the goods shows as not collected and the cart badge is hidden.
        assertEquals(R.drawable.mb_uncollect, collectIcon(detail));
        assertEquals(View.GONE, detail.findViewById(R.id.tvCartCount).getVisibility());

        // The second column image opens a detail of column goods, and the server log shows that it
        // was loaded through the column-detail request rather than the store one.
        click(row(list(fragment(main, HomeFragment.class)), 46).itemView.findViewById(R.id.ivAImg2));
        Activity column = next(main);
        RecyclerView rv2 = list(fragment(column, GoodDetailFragment.class));
        assertEquals(List.of("每日坚果 30袋", "七种坚果果干科学配比", "¥89.00"), rowTexts(rv2, 37, 0).subList(0, 3));
        assertTrue(server.log().stream().anyMatch(l -> l.contains("GetShopColumnComdityDetail")));
    }

    @Test
    public void c2BuyAddsOneToTheCartBehindTheLoginGate() {
        Activity main = startApp();
        Activity detail = detailOfHot(main, 1);
        // A coin goods detail is open too: its badge counts the coin cart only.
        Bundle b = new Bundle();
        // Builds the payload by hand with source type "2" and launches the screen directly, with
        // no tap. The badge of this second screen must stay hidden while the first screen adds to
        // the normal cart.
        b.putSerializable("data", new GoodDetailData("401", 0, "", "2"));
        b.putString("sourceType", "2");
        CommonActivity.lauch(main, "goodDetail", GoodDetailFragment.class, b);
        Activity coin = next(main);
        // The first Buy tap is made while logged out, so it only raises the login dialog.
        // logIn(main, USER) then waits for home to reload.
        click(detail.findViewById(R.id.tvBuy));
        assertEquals("您尚未登录，是否现在登录？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        logIn(main, USER);
        // Each Buy tap adds one: the badge appears showing 1, and the next tap makes it 2.
        click(detail.findViewById(R.id.tvBuy));
        waitFor(() -> detail.findViewById(R.id.tvCartCount).getVisibility() == View.VISIBLE);
        assertEquals("加入购物车成功", toast());
        assertEquals("1", text(detail, R.id.tvCartCount));
        click(detail.findViewById(R.id.tvBuy));
        waitFor(() -> "2".equals(text(detail, R.id.tvCartCount)));
        assertEquals(View.GONE, coin.findViewById(R.id.tvCartCount).getVisibility());
    }

    @Test
    public void c3FavouriteOnAndOff() {
        // Logging in before startApp means the detail opens already logged in, with no gate in the
        // way.
        logIn(USER);
        Activity main = startApp();
        Activity detail = detailOfHot(main, 0);
        assertEquals(R.drawable.mb_uncollect, collectIcon(detail));
        click(detail.findViewById(R.id.ivCollect));
        waitFor(() -> collectIcon(detail) == R.drawable.mb_collect);
        assertEquals("收藏成功", toast());

        // A freshly opened detail of the same goods shows it collected, so the state carries
        // across screens. Turning it off there is likewise seen by a third screen.
        Activity again = detailOfHot(main, 0);
        assertEquals(R.drawable.mb_collect, collectIcon(again));
        click(again.findViewById(R.id.ivCollect));
        waitFor(() -> collectIcon(again) == R.drawable.mb_uncollect);
        assertEquals("已取消收藏", toast());
        assertEquals(R.drawable.mb_uncollect, collectIcon(detailOfHot(main, 0)));
    }

    @Test
    public void c4CartButtonOpensTheCartWithBack() {
        logIn(USER);
        Activity main = startApp();
        // The third hot goods is added first, so the cart opened from btnCart has a row to show.
        // The cart must have an up arrow in its action bar.
        Activity detail = detailOfHot(main, 2);
        click(detail.findViewById(R.id.tvBuy));
        waitFor(() -> detail.findViewById(R.id.tvCartCount).getVisibility() == View.VISIBLE);
        click(detail.findViewById(R.id.btnCart));
        Activity cart = next(detail);
        assertTrue(texts(cart).contains("购物车"));
        ActionBar bar = ((AppCompatActivity) cart).getSupportActionBar();
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        RecyclerView rv = list(fragment(cart, ShopCartFragment.class));
        assertEquals("巴西烤肉味薯片", text(row(rv, 4).itemView, R.id.tvTitle));
    }

    @Test
    public void c5AskTheSellerInQqOrBeToldToInstallIt() {
        Activity main = startApp();
        Activity detail = detailOfHot(main, 0);
        // Before QQ is opened a confirmation dialog is shown. Its positive button, with no QQ
        // package installed, only shows a toast and starts nothing.
        click(detail.findViewById(R.id.btnQQ));
        assertEquals("允许星河购物打开QQ", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        clickPositive();
        assertEquals("请安装手机QQ", toast());
        assertNull(shadowOf(detail).getNextStartedActivity());

        // Installing a package under QQ's package name into the shadow package manager makes the
        // installed check pass. The next tap then starts an ACTION_VIEW chat intent carrying the
        // seller's uin.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        click(detail.findViewById(R.id.btnQQ));
        clickPositive();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800000101&version=1", chat.getDataString());

        // The grapes of the fruit column belong to store 2, which has no QQ number.
        click(row(list(fragment(main, HomeFragment.class)), 46).itemView.findViewById(R.id.ivAImg1));
        Activity column = next(main);
        // The fourth card of the fruit column list is the grapes. Its bottom bar must be visible
        // before btnQQ can be tapped.
        click(row(list(fragment(column, HomeMoreFragment.class)), 9, 3).itemView);
        Activity grapes = next(column);
        waitFor(() -> grapes.findViewById(R.id.llBottom).getVisibility() == View.VISIBLE);
        assertEquals("阳光玫瑰葡萄 2斤", rowTexts(list(fragment(grapes, GoodDetailFragment.class)), 37, 0).get(0));
        click(grapes.findViewById(R.id.btnQQ));
        clickPositive();
        // A store without a QQ number gets a toast instead of an intent.
        assertEquals("此商品暂不支持在线咨询", toast());
        assertNull(shadowOf(grapes).getNextStartedActivity());
    }

    @Test
    public void c6ShareSheetSendsTheGoodsPageToWechat() throws Exception {
        Activity main = startApp();
        Activity detail = detailOfHot(main, 0);
        GoodDetailFragment f = fragment(detail, GoodDetailFragment.class);
        // Keeps each request that the screen hands to the WeChat SDK, then hands it on.
        Field apiField = field(GoodDetailFragment.class, "api");
        // Keeps the real SDK object so that the proxy can forward every call to it.
        IWXAPI sdk = (IWXAPI) apiField.get(f);
        List<BaseReq> sent = new ArrayList<>();
        // A dynamic proxy for IWXAPI records the argument of each sendReq call and then invokes
        // the real method. The fragment therefore still gets the real SDK's answer. The proxy is
        // set before any share tap.
        apiField.set(f, Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendReq")) {
                sent.add((BaseReq) args[0]);
            }
            return m.invoke(sdk, args);
        }));

        // The test keeps the first dialog object, so it relies on each share tap showing that same
        // sheet again. Chat, moments and cancel each close the sheet.
        click(detail.findViewById(R.id.btnShare));
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        click(sheet.findViewById(R.id.llChat));
        assertFalse(sheet.isShowing());
        click(detail.findViewById(R.id.btnShare));
        click(sheet.findViewById(R.id.llPyq));
        assertFalse(sheet.isShowing());
        click(detail.findViewById(R.id.btnShare));
        click(sheet.findViewById(R.id.tvCancel));
        assertFalse(sheet.isShowing());

        // Only the chat and moments entries send anything, and in tap order, so cancel sent
        // nothing. The first request goes to a session and the second to the timeline.
        assertEquals(2, sent.size());
        SendMessageToWX.Req chat = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, chat.scene);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, ((SendMessageToWX.Req) sent.get(1)).scene);
        // The shared page URL carries the goods id and the shop id of the opened goods.
        assertEquals("http://shop.example/#/product?id=101&shopid=1", ((WXWebpageObject) chat.message.mediaObject).webpageUrl);
        assertEquals("星河购物", chat.message.title);
        assertTrue(chat.checkArgs());
        // The WeChat app is absent: the SDK turns the request down.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("sendReq failed")));
    }
}
