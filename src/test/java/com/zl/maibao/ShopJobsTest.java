/*
 * Tests the favourites list and the coin shop. around() climbs from the view that shows a text
 * through its parents until one holds the wanted id, which picks a button inside a particular list
 * row. The coin purchase runs from adding goods to the cart through to coin payment, then checks
 * the order tab, the server log and the coin history.
 */
package com.zl.maibao;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import java.util.List;

import org.junit.Test;

public class ShopJobsTest extends CenterJobs {

    /** The nearest view around the shown text that holds the view with this id. */
    private static View around(Activity activity, String text, int id) {
        // The climb ends at the first ancestor whose subtree contains the id, so the id is found
        // in the row that shows the text.
        View view = withText(activity, text);
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        return view.findViewById(id);
    }

    @Test
    public void favouritesListOpenAddToCartAndDelete() {
        Activity main = startApp();
        logIn(USER);
        waitForText(main, "红富士苹果 5斤装");
        tapText(main.getWindow().getDecorView(), "红富士苹果 5斤装");
        Activity detail = next(main);
        // The detail page loads asynchronously; the collect button is tapped only after the bottom
        // bar appears.
        waitFor(() -> shown(detail, R.id.llBottom));
        click(detail, R.id.ivCollect);
        waitFor(() -> "收藏成功".equals(toast()));

        tab(main, R.id.tabCenter);
        waitFor(() -> shown(main, R.id.rlLogin));
        Activity favourites = open(main, R.id.itemCollect);
        assertEquals("我的收藏", title(favourites));
        waitForText(favourites, "红富士苹果 5斤装");
        assertTrue(texts(favourites).containsAll(List.of("脆甜多汁，产地直发", "¥29.90")));
        // Tapping the row's content area opens the goods detail again.
        Activity opened = open(favourites, around(favourites, "红富士苹果 5斤装", R.id.rlContent));
        waitForText(opened, "红富士苹果 5斤装");
        click(around(favourites, "红富士苹果 5斤装", R.id.ivCart));
        waitFor(() -> "加入购物车成功".equals(toast()));
        click(around(favourites, "红富士苹果 5斤装", R.id.tvDelete));
        waitFor(() -> "已取消收藏".equals(toast()));
        // A deleted favourite's row leaves the list.
        assertNull(withText(favourites.getWindow().getDecorView(), "红富士苹果 5斤装"));
    }

    @Test
    public void secondShopSellsForCoins() {
        Activity main = center(USER);
        // The address is added first, so the order screen shows it.
        addAddress("张三", "人民路1号");
        Activity shop = open(main, R.id.itemShop);
        waitForText(shop, "金币兑换 雨伞");
        // The shop opens on its style tab.
        assertTrue(shop.findViewById(R.id.tabStyle).isSelected());
        assertTrue(texts(shop).containsAll(List.of("家居好物", "生活电器", "金币兑换 保鲜盒套装")));
        click(around(shop, "金币兑换 雨伞", R.id.ivCart));
        waitFor(() -> shown(shop, R.id.tvCartCount));
        assertEquals("加入购物车成功", toast());
        assertEquals("1", text(shop, R.id.tvCartCount));

        tab(shop, R.id.tabCart);
        waitForText(shop, "去结算");
        assertTrue(shop.findViewById(R.id.tabCart).isSelected());
        click(around(shop, "金币兑换 雨伞", R.id.rlSelect));
        Activity order = open(shop, R.id.btnSure);
        waitForText(order, "上海市黄浦区人民路1号");
        assertTrue(texts(order).containsAll(List.of("确认订单", "金币兑换 雨伞", "x1")));
        Activity pay = open(order, R.id.btnStatus);
        waitForText(pay, "麦币余额");
        // Coin goods offer neither Alipay nor WeChat, so payment comes from the coin balance.
        assertFalse(shown(pay, R.id.rlAlipay) || shown(pay, R.id.rlWechat));
        click(pay, R.id.btnPay);
        waitFor(pay::isFinishing);
        assertTrue(texts(next(pay)).contains("支付成功"));
        // The server log records a charge of 500.00 from MBMoney for user 1.
        assertTrue(server.log().stream().anyMatch(line -> line.endsWith(" 500.00 from MBMoney of user 1")));

        // the order is on the shop's order tab, and the coins went down by its price
        tab(shop, R.id.tabOrder);
        waitForText(shop, "金币兑换 雨伞");
        assertTrue(texts(shop).containsAll(List.of("我的订单", "确认收货")));
        Activity coinHistory = open(open(main, R.id.rlCoin), R.id.itemDetail);
        click(coinHistory, R.id.tabShop);
        // The coin history's shop tab lists the -500.00 payment and the remaining 500.00.
        waitForText(coinHistory, "-500.00");
        assertTrue(texts(coinHistory).containsAll(List.of("麦币支付", "余额：500.00")));
    }
}
