/*
 * Tests the coupon list and the red packet flow. A packet is grabbed once from its grab screen.
 * The amount is read back from the toast, and the test checks it on the packet page, in the
 * balance and in the history. A second visit shows the packet already taken and its button
 * disabled.
 */
package com.zl.maibao;

import static org.junit.Assert.*;

import android.app.Activity;

import com.zl.maibao.ui.center.GetRedPacketActivity;
import com.zl.maibao.ui.center.MyRedPacketActivity;

import java.util.List;

import org.junit.Test;

public class RedPacketJobsTest extends CenterJobs {

    @Test
    public void myCouponsListsAllCouponsWithoutPicking() {
        // This list is opened for viewing, not for picking, so tapping a coupon must not close the
        // page.
        Activity coupons = open(center(USER), R.id.rlCoupon);
        assertEquals("我的优惠券", title(coupons));
        waitForText(coupons, "满100使用");
        assertTrue(texts(coupons).containsAll(List.of("¥5", "满50使用", "¥15", "¥3", "满30使用")));
        tapText(coupons.getWindow().getDecorView(), "满50使用");
        assertFalse(coupons.isFinishing());
    }

    /** Opens the red packet page and its grab screen; returns the grab screen. */
    private Activity grabScreen(Activity redPacket) {
        // Waiting for the zero amount ensures the page has loaded before the grab button is
        // tapped.
        waitForText(redPacket, "0.00元");
        return open(redPacket, R.id.btnRed);
    }

    @Test
    public void grabRedPacketAddsItToTheBalanceOnce() {
        Activity main = center(USER);
        Activity red = open(main, R.id.itemActivity);
        assertEquals(MyRedPacketActivity.class, red.getClass());
        Activity grab = grabScreen(red);
        assertEquals(GetRedPacketActivity.class, grab.getClass());
        assertEquals("活动正在进行中", text(grab, R.id.tvTip));
        click(grab, R.id.ivRed);
        waitFor(grab::isFinishing);
        // The capture group keeps only the part between the toast's fixed prefix and the yuan
        // suffix; a toast with 1.23 gives "1.23".
        String amount = toast().replaceAll("恭喜您抢到(.*)元", "$1");
        // Returning the grab screen's result lets the packet page show the amount and hide its
        // grab button.
        returnResult(red, grab);
        assertEquals(Double.parseDouble(amount), Double.parseDouble(text(red, R.id.tvMoney).replace("元", "")), 0.001);
        assertFalse(shown(red, R.id.btnRed));

        // the amount is in the balance now
        Activity money = open(main, R.id.rlMoney);
        // substring(1) drops the one-character currency sign. The expected balance is 500 plus the
        // amount, so 1.23 gives 501.23, within 0.001.
        assertEquals(500 + Double.parseDouble(amount), Double.parseDouble(filled(money, R.id.tvMoney).substring(1)), 0.001);

        // a second visit shows what was got, and the packet can't be opened again
        Activity again = open(main, R.id.itemActivity);
        waitForText(again, amount + "元");
        Activity second = open(again, R.id.btnRed);
        assertEquals("您已抢过红包", text(second, R.id.tvTip));
        assertFalse(second.findViewById(R.id.ivRed).isEnabled());
    }

    @Test
    public void redPacketHistoryListsWhatWasGot() {
        Activity red = open(center(USER), R.id.itemActivity);
        Activity grab = grabScreen(red);
        click(grab, R.id.ivRed);
        waitFor(grab::isFinishing);
        String amount = toast().replaceAll("恭喜您抢到(.*)元", "$1");
        Activity history = open(red, R.id.itemDetail);
        assertEquals("领取明细", title(history));
        waitForText(history, amount + "元");
    }
}
