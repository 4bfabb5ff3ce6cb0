/*
 * Robolectric tests of the order lists reached from the personal centre and from the second shop,
 * and of what a user does with an order: cancel, delete, pay, confirm receipt and view its
 * details. myOrders creates three orders through the inherited order and pay helpers, starts the
 * app, opens the order list from a chosen control and returns one tab's list; tapRow then taps a
 * control inside one row. The fields main and orders are set in myOrders and read by the steps
 * after it. The last test checks that a reused row holder shows only the newest item's values.
 */
package com.zl.maibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.mylibrary.MaiBaoApp;
import com.google.gson.Gson;
import com.zl.maibao.entity.MoneyEntity;
import com.zl.maibao.entity.OrderDetailEntity;
import com.zl.maibao.entity.OrderListEntity;
import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.MyListFragment;
import com.zl.maibao.listfragment.MyRefreshListFragment;
import com.zl.maibao.ui.center.OrderListActivity;
import com.zl.maibao.ui.center.PayActivity;
import com.zl.maibao.ui.fragment.GoodOrderFragment;
import com.zl.maibao.ui.fragment.OrderDetailFragment;
import com.zl.maibao.ui.fragment.SendOrderFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs F1-F6: my orders, second-shop orders, and what a user does with an order. */
@Config(qualifiers = "w360dp-h2000dp")
public class OrderJobsTest extends ShopJobs {

    /**
     * Set by myOrders and f2; it is the screen that the order list is started from.
     */
    private MainActivity main;
    /**
     * The order list screen, set by myOrders; detail and pay screens are found with next(orders).
     */
    private Activity orders;

    /**
     * Logs in with three orders of shop 1: apples unpaid (state 1), crisps paid and shipped (3),
     * bananas paid for pick-up (2); opens my orders through that control of the centre's order
     * row, and there the delivery tab of that title.
     */
    private MyRefreshListFragment myOrders(int control, String tab) {
        logIn(USER);
        order("2", "101", 1, false);
        pay(order("2", "104", 1, false), "3");
        pay(order("2", "102", 1, true), "3");
        main = (MainActivity) startApp();
        click(main.findViewById(R.id.tabCenter));
        // The centre tab builds its views after the click, so the control must exist and be shown
        // before it is tapped.
        waitFor(() -> main.findViewById(control) != null && main.findViewById(control).isShown());
        click(main.findViewById(control));
        orders = next(main);
        assertEquals(OrderListActivity.class, orders.getClass());
        // tab picks the named tab inside whichever order-tabs fragment is visible.
        return tab(shown(orders), tab);
    }

    /** In my orders on that tab (see myOrders), taps that control of the row of those goods. */
    private MyRefreshListFragment tapRow(int control, String tab, String goods, int id) {
        MyRefreshListFragment list = myOrders(control, tab);
        // row finds the list row showing those goods, and the click goes to the control with that
        // id inside it.
        click(row(list.recyclerView, goods).findViewById(id));
        return list;
    }

    /** The order tabs that show (delivery or pick-up). */
    private static Fragment shown(Activity screen) {
        // Delivery and pick-up tabs are both SendOrderFragment; only the visible one is returned,
        // so the result follows the tabShop switch.
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof SendOrderFragment && f.isVisible()) {
                return f;
            }
        }
        throw new AssertionError("no order tabs");
    }

    /** The goods that the rows show, newest order first. */
    private List<String> goods(MyRefreshListFragment list) {
        List<String> out = new ArrayList<>();
        // A row may hold several goods: titles are added row by row, and within a row in the order
        // they appear.
        for (View row : rows(list.recyclerView)) {
            ViewGroup items = row.findViewById(R.id.llGood);
            for (int i = 0; i < items.getChildCount(); i++) {
                out.add(text(items.getChildAt(i), R.id.tvTitle));
            }
        }
        return out;
    }

    private static void confirm(String question) {
        // Takes the newest alert, checks its question, and presses its positive button.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(question, shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private void reloaded(MyRefreshListFragment list, int rows) {
        // Waits both for loading to end and for the count, so a count left over from before the
        // reload cannot pass early.
        waitFor(() -> loaded(list) && list.mCommonAdapter.getItemCount() == rows);
    }

    @Test
    public void f1EachTabShowsItsOrders() {
        MyRefreshListFragment all = myOrders(R.id.itemOrder, "全部");
        Fragment send = shown(orders);
        // Newest first: crisps were ordered after apples, and the pick-up banana order stays out
        // of the delivery tabs.
        assertEquals(List.of("巴西烤肉味薯片", "红富士苹果 5斤装"), goods(all));
        View row = row(all.recyclerView, "红富士苹果 5斤装");
        // ¥37.90 is one apple at 29.90 plus 8.00 freight, the same prices PayJobsTest uses for two
        // apples.
        assertTrue(texts(row).containsAll(List.of("待支付", "x1", "共1件商品，合计：", "¥37.90", "取消订单", "去付款")));
        assertEquals(List.of("红富士苹果 5斤装"), goods(tab(send, "待支付")));
        assertEquals(List.of("巴西烤肉味薯片"), goods(tab(send, "待收货")));
        assertEquals(List.of(), goods(tab(send, "已完成")));
        // Switching to pick-up shows a different SendOrderFragment, so shown is called again.
        click(orders.findViewById(R.id.tabShop));
        Fragment pickUp = shown(orders);
        assertEquals(List.of("海南香蕉 3斤"), goods(tab(pickUp, "全部")));
        // Pick-up rows name the store and offer delete and confirm receipt.
        assertTrue(texts(row(tab(pickUp, "待自提").recyclerView, "海南香蕉 3斤")).containsAll(List.of("星河便利店（人民路店）", "待自提", "删除订单", "确认收货")));
        assertEquals(List.of(), goods(tab(pickUp, "已自提")));
    }

    @Test
    public void f2SecondShopOrders() {
        logIn(USER);
        order("2", "101", 1, false);
        // One order of goods 101 and one of 401; only the second shows in the second shop's list.
        order("3", "401", 1, false);
        main = (MainActivity) startApp();
        click(main.findViewById(R.id.tabCenter));
        waitFor(() -> main.findViewById(R.id.itemShop) != null && main.findViewById(R.id.itemShop).isShown());
        click(main.findViewById(R.id.itemShop));
        GoodMainActivity shop = (GoodMainActivity) next(main);
        click(shop.findViewById(R.id.tabOrder));
        // The shop screen holds several fragments; the order tabs are the GoodOrderFragment among
        // them.
        Fragment tabs = shop.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof GoodOrderFragment).findFirst().get();
        MyRefreshListFragment all = tab(tabs, "全部");
        assertEquals(List.of("金币兑换 保鲜盒套装"), goods(all));
        assertTrue(texts(row(all.recyclerView, "金币兑换 保鲜盒套装")).containsAll(List.of("待支付", "¥300.00", "去付款")));
        assertEquals(List.of("金币兑换 保鲜盒套装"), goods(tab(tabs, "待支付")));
        assertEquals(List.of(), goods(tab(tabs, "待收货")));
    }

    @Test
    public void f3CancelOrDeleteAnOrder() {
        MyRefreshListFragment waitPay = tapRow(R.id.tabWaitPay, "待支付", "红富士苹果 5斤装", R.id.tvLeft);
        // tvLeft on an unpaid row cancels after this question, and the unpaid tab then reloads
        // empty.
        confirm("是否取消此订单？");
        reloaded(waitPay, 0);
        // A paid pick-up order is deleted from its detail screen.
        click(orders.findViewById(R.id.tabShop));
        MyRefreshListFragment pickUp = tab(shown(orders), "全部");
        click(row(pickUp.recyclerView, "海南香蕉 3斤"));
        Activity detail = next(orders);
        waitFor(() -> texts(detail).contains("删除订单"));
        // On the detail screen tvLeft is the delete action, and it asks the same question as
        // cancel.
        click(detail.findViewById(R.id.tvLeft));
        confirm("是否取消此订单？");
        waitFor(detail::isFinishing);
        // The pick-up list reloads empty once the detail screen has closed.
        reloaded(pickUp, 0);
    }

    @Test
    public void f4PayAnUnpaidOrder() {
        // btnStatus on an unpaid row opens the pay screen.
        MyRefreshListFragment waitPay = tapRow(R.id.tabWaitPay, "待支付", "红富士苹果 5斤装", R.id.btnStatus);
        Activity pay = next(orders);
        assertEquals(PayActivity.class, pay.getClass());
        waitFor(() -> texts(pay).contains("立即支付(¥37.90)"));
        click(pay.findViewById(R.id.btnPay));
        waitFor(pay::isFinishing);
        // The result screen is started by the pay screen, so it is found with next(pay).
        assertTrue(texts(next(pay)).contains("支付成功"));
        reloaded(waitPay, 0);
        // The paid apples move to the awaiting-receipt tab and still come after the crisps, so the
        // order follows creation, not payment.
        assertEquals(List.of("巴西烤肉味薯片", "红富士苹果 5斤装"), goods(tab(shown(orders), "待收货")));
    }

    @Test
    public void f5ConfirmReceipt() {
        // btnStatus on an awaiting-receipt row confirms receipt.
        MyRefreshListFragment waitGet = tapRow(R.id.tabWaitGet, "待收货", "巴西烤肉味薯片", R.id.btnStatus);
        confirm("是否确认收货？");
        reloaded(waitGet, 0);
        MyRefreshListFragment done = tab(shown(orders), "已完成");
        // The confirmed order turns up on the done tab with the done state.
        assertTrue(texts(row(done.recyclerView, "巴西烤肉味薯片")).contains("已完成"));
    }

    @Test
    public void f6OrderDetail() {
        // In the awaiting-receipt tab, tvLeft opens the order's detail screen.
        tapRow(R.id.tabWaitGet, "待收货", "巴西烤肉味薯片", R.id.tvLeft);
        Activity detail = next(orders);
        // content returns the detail screen's list fragment, which must be OrderDetailFragment.
        MyListFragment order = content(detail);
        assertEquals(OrderDetailFragment.class, order.getClass());
        waitFor(() -> texts(detail).contains("确认收货"));
        List<String> shown = texts(detail);
        assertTrue(shown.containsAll(List.of("订单详情", "待收货", "张三", "上海市黄浦区人民路1号", "巴西烤肉味薯片", "运费", "¥16.50")));
        // In this state the detail hides its tvLeft action.
        assertEquals(View.GONE, detail.findViewById(R.id.tvLeft).getVisibility());
        // Receipt from the detail: it reloads as done and its actions go.
        click(detail.findViewById(R.id.btnStatus));
        confirm("是否确认收货？");
        waitFor(() -> texts(detail).contains("已完成"));
        // Once receipt is confirmed, the detail reloads as done and hides the whole bottom bar.
        assertEquals(View.GONE, detail.findViewById(R.id.rlBottom).getVisibility());
    }

    @Test
    public void f7ReboundRowsShowOnlyTheNewItem() {
        // The adapter is made with no data; each table row gives a view type, an entity class, and
        // two JSON items that Gson reads leniently without quotes.
        var a = CommonAdapter.getCommonAdapter(null);
        ViewGroup p = new FrameLayout(MaiBaoApp.getApplication());
        for (Object[] r : new Object[][] {{34, MoneyEntity.class, "{type:1}", "{}"}, {23, OrderDetailEntity.OrderDetailsBean.class, "{}", "{Color:红,Size:L}"},
                {27, OrderDetailEntity.class, "{WLTypeName:顺丰}", "{SourceNumber:9}"}, {20, OrderListEntity.class, "{sourceType:2,ShopName:店}", "{}"}}) {
            // Holder h binds both items in turn and holder f binds only the second; equal texts
            // show that nothing from the first item stays on a reused row.
            var h = a.onCreateViewHolder(p, (int) r[0]);
            var f = a.onCreateViewHolder(p, (int) r[0]);
            Object x = null;
            for (int i = 2; i < 4; i++) {
                // After this loop x holds the second item, which f then binds on its own.
                h.convert(a, x = new Gson().fromJson((String) r[i], (Class<?>) r[1]), 0);
            }
            f.convert(a, x, 0);
            assertEquals(shows(f.itemView), shows(h.itemView));
        }
    }

    private static List<String> shows(View v) {
        // Lays out the detached row at up to 999 by 999 pixels before its texts are read.
        v.measure(0, 0);
        v.layout(0, 0, 999, 999);
        return texts(v);
    }
}
