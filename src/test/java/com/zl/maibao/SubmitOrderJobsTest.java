/*
 * Each test logs in, fills the cart through server calls, starts the app, checks out everything
 * from the cart tab and keeps the submit screen and its list fragment in fields. screen() reads
 * that screen's visible texts. The tests check the totals, switching between self-pickup and
 * delivery, choosing a coupon and submitting the order. Taller screen qualifiers keep all the rows
 * laid out, so their texts can be read.
 */
package com.zl.maibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zl.maibao.listfragment.MyListFragment;
import com.zl.maibao.listfragment.MyRefreshListFragment;
import com.zl.maibao.ui.center.PayActivity;
import com.zl.maibao.ui.fragment.ShopCartFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Jobs E1-E4: review and submit an order from the cart. */
@Config(qualifiers = "w360dp-h2000dp")
public class SubmitOrderJobsTest extends ShopJobs {

    /**
     * Set by checkOut; each test must call checkOut before screen() or order is used.
     */
    private Activity submit;
    private MyListFragment order;

    /** Checks out 2 apples (29.90) and 1 crisps (8.50) of shop 1, and with the second store 1 grapes (49.90) of shop 2, from the cart tab. */
    private void checkOut(boolean withAddress, boolean secondStore) {
        logIn(USER);
        if (withAddress) {
            addAddress("张三", "人民路1号");
        }
        addToCart("101", "1", 2, "红色", "5斤");
        addToCart("104", "1", 1, "", "");
        if (secondStore) {
            addToCart("201", "1", 1, "", "");
        }
        // The app starts after the cart is filled, so the cart tab loads these rows from the
        // server.
        MainActivity main = (MainActivity) startApp();
        // There is one cart row per goods id: three with the second store, two without.
        ShopCartFragment cart = openCart(main, secondStore ? 3 : 2);
        click(cart.getView().findViewById(R.id.ivSelect));
        click(cart.getView().findViewById(R.id.btnSure));
        settle();
        submit = next(main);
        order = content(submit);
        // Shop 1's rows count 2 apples and 1 crisps, 3 goods, so this subtotal line appears in
        // both cases.
        waitFor(() -> screen().contains("共3件商品  小计："));
    }

    private List<String> screen() {
        return texts(submit);
    }

    @Test
    public void e1ReviewOrder() {
        checkOut(true, false);
        // The goods come to 59.8 + 8.5 = 68.3, and the 8.0 freight makes 76.3.
        assertEquals(Arrays.asList("确认订单",
                "配送上门", "张三", "13900000000", "上海市黄浦区人民路1号", ">",
                "星河便利店（人民路店）",
                "¥8.5", "巴西烤肉味薯片", "x1",
                "¥59.8", "红富士苹果 5斤装", "红色", "5斤", "x2",
                "配送方式", "运费8.0元", "优惠券", "去选择", "共3件商品  小计：", "¥76.3",
                "提交订单", "¥76.3", "共3件商品  小计："), screen());
    }

    @Test
    public void e2ChooseSelfPickupOrAnAddress() {
        checkOut(true, false);
        click(row(order.recyclerView, "张三"));
        Activity select = next(submit);
        MyRefreshListFragment addresses = content(select);
        waitFor(() -> addresses.mCommonAdapter.getItemCount() == 1);
        List<String> shown = texts(select);
        assertTrue(shown.containsAll(Arrays.asList("选择收货地址", "门店自提", "张三", "上海市黄浦区人民路1号", "添加收货地址")));
        click(select.findViewById(R.id.btn_bar_right));
        // Confirming with nothing chosen toasts and keeps the screen open.
        assertTrue(toasted("请选择收货方式"));
        assertFalse(select.isFinishing());
        // Self-pickup: no address row and no freight.
        click(select.findViewById(R.id.rlSlef));
        click(select.findViewById(R.id.btn_bar_right));
        assertTrue(select.isFinishing());
        waitFor(() -> screen().contains("请到门店自行提货"));
        assertFalse(screen().contains("配送上门"));
        // Self-pickup drops the freight: 76.3 − 8.0 = 68.3.
        assertTrue(screen().containsAll(Arrays.asList("门店自提", "¥68.3")));
        // Back to delivery: the address is picked in the list.
        click(row(order.recyclerView, "请到门店自行提货"));
        Activity again = next(submit);
        MyRefreshListFragment list = content(again);
        waitFor(() -> list.mCommonAdapter.getItemCount() == 1);
        // Tapping the row's select mark, then confirming, picks the address and returns to the
        // order.
        click(row(list.recyclerView, "张三").findViewById(R.id.ivSelect));
        click(again.findViewById(R.id.btn_bar_right));
        waitFor(again::isFinishing);
        waitFor(() -> screen().contains("配送上门"));
        assertTrue(screen().containsAll(Arrays.asList("上海市黄浦区人民路1号", "运费8.0元", "¥76.3")));
    }

    @Test
    public void e3PickACoupon() {
        // A 满100 coupon on goods of two stores (68.30 + 49.90) is taken off the whole order.
        checkOut(true, true);
        click(submit.findViewById(R.id.rlCoupon));
        Activity coupons = next(submit);
        MyRefreshListFragment list = content(coupons);
        // Three rows appear: the opt-out row and two coupons, each as shown by rowTexts.
        waitFor(() -> list.mCommonAdapter.getItemCount() == 3);
        assertEquals(Arrays.asList(Arrays.asList("不使用优惠券"), Arrays.asList("¥5", "满50使用", "优惠券"), Arrays.asList("¥15", "满100使用", "优惠券")),
                rowTexts(list.recyclerView));
        click(row(list.recyclerView, "¥15"));
        assertTrue(coupons.isFinishing());
        waitFor(() -> screen().contains("¥116.2"));
        // The server takes the coupon off the order too.
        click(submit.findViewById(R.id.btnStatus));
        // The regex accepts any order number after M. An amount of 116.20 shows that the server
        // applied the coupon too.
        waitFor(() -> server.log().stream().anyMatch(l -> l.matches(".*order M\\d+ user 1 amount 116.20")));
    }

    @Test
    public void e4SubmitOrder() {
        checkOut(false, false);
        // Without a saved address, the row invites adding one, and submitting toasts until a
        // delivery method is chosen.
        assertTrue(screen().contains("添加门店收货地址"));
        click(submit.findViewById(R.id.btnStatus));
        assertTrue(toasted("请选择收货方式"));
        // With self-pickup chosen the order goes to the server and the pay screen opens.
        click(row(order.recyclerView, "添加门店收货地址"));
        Activity select = next(submit);
        settle();
        click(select.findViewById(R.id.rlSlef));
        click(select.findViewById(R.id.btn_bar_right));
        waitFor(() -> screen().contains("请到门店自行提货"));
        click(submit.findViewById(R.id.btnStatus));
        // 68.30 is the goods total, with no freight for pickup.
        waitFor(() -> server.log().stream().anyMatch(l -> l.matches(".*order M\\d+ user 1 amount 68.30")));
        settle();
        Activity pay = next(submit);
        assertEquals(PayActivity.class, pay.getClass());
        // The pay button shows the same total that was sent to the server.
        waitFor(() -> texts(pay).contains("立即支付(¥68.3)"));
    }
}
