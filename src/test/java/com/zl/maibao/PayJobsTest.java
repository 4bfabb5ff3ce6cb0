/*
 * Robolectric tests of the pay screen, the result screen it opens, and the result screen's close
 * button. Most tests go through payScreen, which logs in, starts the app, creates a two-apple
 * delivery order and opens PayActivity for it, waiting until the pay button shows the order's
 * amount. result then waits for the result screen that the pay screen starts and checks that the
 * pay screen has finished. Paying from the balance, through Alipay and through WeChat each ends
 * there; WeChat gets there only after its answer is sent back through WXPayEntryActivity.
 */
package com.zl.maibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.example.mylibrary.MaiBaoApp;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zl.maibao.entity.PayEntity;
import com.zl.maibao.ui.center.PayActivity;
import com.zl.maibao.ui.center.PayResultActivit;
import com.zl.maibao.wxapi.WXPayEntryActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Jobs E5-E8: the pay screen and the result screen. */
@Config(qualifiers = "w360dp-h2000dp")
public class PayJobsTest extends ShopJobs {

    /**
     * Set by payScreen(String) and by e8; later launches start from it.
     */
    private MainActivity main;

    /** Opens the pay screen of a new order of 2 apples delivered (59.80 + 8.00 freight) for that user. */
    private Activity payScreen(String user) {
        logIn(user);
        main = (MainActivity) startApp();
        // The order is two of goods 101 for delivery, so the amount is 2 × 29.90 + 8.00 = 67.80.
        return payScreen(order("2", "101", 2, false));
    }

    private Activity payScreen(PayEntity order) {
        // Launches with the id, payable amount and number from the server's order answer.
        PayActivity.launch(main, order.OrderId, order.OrderMainPayAmount, order.OrderMainNumber, false);
        Activity pay = next(main);
        // The button text carries the amount, so seeing it means the screen has loaded the order.
        waitFor(() -> texts(pay).contains("立即支付(¥" + order.OrderMainPayAmount + ")"));
        return pay;
    }

    /** The result screen that the pay screen opened, once it has. */
    private Activity result(Activity pay) {
        // The pay screen starts the result screen only after the payment answer arrives, so the
        // wait comes before next.
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Activity result = next(pay);
        assertEquals(PayResultActivit.class, result.getClass());
        assertTrue(pay.isFinishing());
        return result;
    }

    /**
     * A failed payment shows the fail text and hides both the success text and the amount.
     */
    private static void assertFailure(Activity result) {
        assertTrue(texts(result).contains("支付结果"));
        assertEquals(View.VISIBLE, result.findViewById(R.id.tvFail).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.tvSuccess).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.tvMoney).getVisibility());
    }

    @Test
    public void e5PayFromTheBalance() {
        Activity pay = payScreen(USER);
        assertTrue(texts(pay).containsAll(List.of("支付", "¥67.80", "商城余额", "¥500.00", "支付宝支付", "微信支付")));
        // The balance option is selected by default.
        assertTrue(pay.findViewById(R.id.rlMoney).isSelected());
        click(pay.findViewById(R.id.btnPay));
        Activity result = result(pay);
        assertTrue(texts(result).containsAll(List.of("支付结果", "支付成功", "67.80元")));
        assertEquals(View.GONE, result.findViewById(R.id.tvFail).getVisibility());
        // The server took it off the balance: the next order's pay screen shows what is left.
        Activity next = payScreen(order("2", "104", 1, true));
        // The balance fell by 67.80: 500.00 − 67.80 = 432.20.
        assertTrue(texts(next).contains("¥432.20"));
    }

    @Test
    public void e5BalanceTooLow() {
        Activity pay = payScreen("13800000003");
        // This user's balance is 0.00, so paying 67.80 from it fails with a toast.
        assertTrue(texts(pay).contains("¥0.00"));
        click(pay.findViewById(R.id.btnPay));
        Activity result = result(pay);
        assertTrue(toasted("余额不足"));
        assertFailure(result);
    }

    @Test
    public void e6AlipayAnswersUnpaid() {
        Activity pay = payScreen(USER);
        click(pay.findViewById(R.id.rlAlipay));
        assertTrue(pay.findViewById(R.id.rlAlipay).isSelected());
        assertFalse(pay.findViewById(R.id.rlMoney).isSelected());
        click(pay.findViewById(R.id.btnPay));
        Activity result = result(pay);
        // The stub server logs the Alipay order, whose id starts with M, as prepared for 67.80.
        assertTrue(server.log().stream().anyMatch(l -> l.contains("Alipay order M") && l.endsWith("67.80 prepared")));
        // The Alipay answer here is unpaid, so the result screen shows failure.
        assertTrue(toasted("支付失败"));
        assertFailure(result);
    }

    @Test
    public void e7WeChatPayReportsBackThroughItsEntryScreen() {
        Activity pay = payScreen(USER);
        click(pay.findViewById(R.id.rlWechat));
        click(pay.findViewById(R.id.btnPay));
        waitFor(() -> server.log().stream().anyMatch(l -> l.contains("WeChat order") && l.endsWith("67.80 prepared")));
        // Waits for the server to prepare the WeChat order, then lets pending work run before
        // checking that nothing answered.
        settle();
        // The WeChat app is absent, so nothing answers yet and the pay screen stays.
        assertNull(shadowOf(pay).peekNextStartedActivity());
        assertFalse(pay.isFinishing());
        // WeChat answers as its SDK does: it starts the app's WXPayEntryActivity with a pay response.
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The token key is added to the extras alongside the response fields.
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = main.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        // The content carries the app's WeChat app id.
        args.content = "weixin://sendresp?appid=" + MaiBaoApp.WXAPPID;
        args.bundle = extras;
        // send starts the named entry activity with these args and must report success.
        assertTrue(MMessageActV2.send(main, args));
        Activity entry = next(main);
        // The entry screen finishes right after it passes the answer on.
        assertTrue(entry.isFinishing());
        Activity result = result(pay);
        assertTrue(toasted("支付成功"));
        assertTrue(texts(result).containsAll(List.of("支付成功", "67.80元")));
    }

    @Test
    public void e8CloseGoesToTheHomeTab() {
        logIn(USER);
        main = (MainActivity) startApp();
        click(main.findViewById(R.id.tabCart));
        // Index 2 of the main pager is the cart tab.
        assertEquals(2, main.viewPager.getCurrentItem());
        // Opens a successful result directly, with no payment before it.
        PayResultActivit.launch(main, true, "67.80");
        Activity result = next(main);
        click(result.findViewById(R.id.btnClose));
        assertTrue(result.isFinishing());
        // Close returns the pager to index 0 and selects the home tab instead of the cart.
        assertEquals(0, main.viewPager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tabShouye).isSelected());
        assertFalse(main.findViewById(R.id.tabCart).isSelected());
    }
}
