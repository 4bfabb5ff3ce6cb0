package com.zl.maibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zl.maibao.listfragment.MyListFragment;
import com.zl.maibao.ui.CommonActivity;
import com.zl.maibao.ui.fragment.ShopCartFragment;
import com.zl.maibao.ui.fragment.SubmitOrderFragment;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Jobs D1-D5: the cart tab of the launcher. */
@Config(qualifiers = "w360dp-h2000dp")
public class CartJobsTest extends ShopJobs {

    private MainActivity main;
    private ShopCartFragment cart;

    /** Logs in, fills the cart with 2 apples (29.90) and 1 crisps (8.50) and opens the cart tab. */
    private void cartWithTwoItems() {
        // The cart is filled through the server before the launcher starts, so the cart tab's
        // first load already holds both lines.
        logIn(USER);
        addToCart("101", "1", 2, "红色", "5斤");
        addToCart("104", "1", 1, "", "");
        main = (MainActivity) startApp();
        cart = openCart(main, 2);
    }

    private View bar(int id) {
        return cart.getView().findViewById(id);
    }

    private String total() {
        return text(bar(R.id.tvMoney));
    }

    @Test
    public void d1ViewCart() {
        cartWithTwoItems();
        // Each row shows its line price, 2 × 29.90 = ¥59.8 for the apples. Nothing is selected
        // yet, so the total is ¥0.0, while the badge counts 2 + 1 = 3 pieces.
        assertEquals(Arrays.asList(Arrays.asList("巴西烤肉味薯片", "¥8.5", "1"), Arrays.asList("红富士苹果 5斤装", "红色", "5斤", "¥59.8", "2")),
                rowTexts(cart.recyclerView));
        assertEquals(View.VISIBLE, bar(R.id.rlBottom).getVisibility());
        assertEquals(View.VISIBLE, bar(R.id.btn_bar_right).getVisibility());
        assertEquals("¥0.0", total());
        TextView badge = main.findViewById(R.id.tvCartCount);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());
    }

    @Test
    public void d2SelectItemsAndAll() {
        cartWithTwoItems();
        click(row(cart.recyclerView, "红富士苹果 5斤装").findViewById(R.id.rlSelect));
        assertEquals("¥59.8", total());
        assertFalse(bar(R.id.ivSelect).isSelected());
        // Select-all adds the crisps, 59.8 + 8.5 = ¥68.30, and a second tap clears every row back
        // to ¥0.0.
        click(bar(R.id.ivSelect));
        assertEquals("¥68.30", total());
        assertTrue(bar(R.id.ivSelect).isSelected());
        assertTrue(row(cart.recyclerView, "巴西烤肉味薯片").findViewById(R.id.ivSelect).isSelected());
        click(bar(R.id.ivSelect));
        assertEquals("¥0.0", total());
        assertFalse(row(cart.recyclerView, "红富士苹果 5斤装").findViewById(R.id.ivSelect).isSelected());
    }

    @Test
    public void d3ChangeQuantityButNotBelowOne() {
        cartWithTwoItems();
        click(row(cart.recyclerView, "红富士苹果 5斤装").findViewById(R.id.rlSelect));
        click(row(cart.recyclerView, "红富士苹果 5斤装").findViewById(R.id.ivAdd));
        // A third apple makes 3 × 29.90 = ¥89.7; the total changes only once the server's reply is
        // handled, hence waitFor.
        waitFor(() -> "¥89.7".equals(total()));
        assertTrue(rowTexts(cart.recyclerView).contains(Arrays.asList("红富士苹果 5斤装", "红色", "5斤", "¥89.7", "3")));
        // Reducing the crisps at 1 sends nothing and changes nothing.
        click(row(cart.recyclerView, "巴西烤肉味薯片").findViewById(R.id.ivReduce));
        settle();
        // Exactly one count update reached the server, the add, so the reduce at 1 sent no
        // request.
        assertEquals(1, server.log().stream().filter(l -> l.contains("UpdateShopCartCount")).count());
        assertTrue(rowTexts(cart.recyclerView).contains(Arrays.asList("巴西烤肉味薯片", "¥8.5", "1")));
        // The server kept the new count: pulling the cart to refresh shows it again.
        cart.onRefresh();
        waitFor(() -> loaded(cart));
        assertTrue(rowTexts(cart.recyclerView).contains(Arrays.asList("红富士苹果 5斤装", "红色", "5斤", "¥89.7", "3")));
    }

    @Test
    public void d3RefusedQuantityKeepsTheOldOne() {
        logIn(USER);
        // 200 crisps at 8.50 make ¥1700.0; the server refuses a 201st with a stock toast, and the
        // total after selecting shows that the count stayed at 200.
        addToCart("104", "1", 200, "", "");
        cart = openCart((MainActivity) startApp(), 1);
        View row = row(cart.recyclerView, "巴西烤肉味薯片");
        click(row.findViewById(R.id.ivAdd));
        waitFor(() -> toasted("库存不足"));
        click(row.findViewById(R.id.rlSelect));
        assertEquals("¥1700.0", total());
    }

    @Test
    public void d4DeleteNeedsAChoice() {
        cartWithTwoItems();
        // The right bar button turns on edit mode: it reads "完成", the action button becomes the
        // delete button and the money text is hidden.
        click(bar(R.id.btn_bar_right));
        assertEquals("完成", text(bar(R.id.btn_bar_right)));
        assertEquals("去删除", text(bar(R.id.btnSure)));
        assertEquals(View.GONE, bar(R.id.tvMoney).getVisibility());
        click(bar(R.id.btnSure));
        assertTrue(toasted("请选择删除项"));
        click(row(cart.recyclerView, "巴西烤肉味薯片").findViewById(R.id.rlSelect));
        click(bar(R.id.btnSure));
        waitFor(() -> toasted("删除成功"));
        waitFor(() -> cart.mCommonAdapter.getItemCount() == 1);
        assertEquals(Arrays.asList(Arrays.asList("红富士苹果 5斤装", "红色", "5斤", "¥59.8", "2")), rowTexts(cart.recyclerView));
    }

    @Test
    public void d5CheckOutNeedsAChoice() {
        cartWithTwoItems();
        // Checkout with nothing chosen only toasts; with the apples selected it opens the order
        // confirmation, which lists the apples but not the unselected crisps.
        click(bar(R.id.btnSure));
        assertTrue(toasted("请选择购买项"));
        click(row(cart.recyclerView, "红富士苹果 5斤装").findViewById(R.id.rlSelect));
        click(bar(R.id.btnSure));
        settle();
        Activity submit = next(main);
        assertEquals(CommonActivity.class, submit.getClass());
        MyListFragment order = content(submit);
        assertEquals(SubmitOrderFragment.class, order.getClass());
        waitFor(() -> texts(submit).contains("红富士苹果 5斤装"));
        assertTrue(texts(submit).contains("确认订单"));
        assertFalse(texts(submit).contains("巴西烤肉味薯片"));
    }
}
