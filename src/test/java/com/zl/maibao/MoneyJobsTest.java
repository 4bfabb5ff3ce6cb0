/*
 * Robolectric tests that drive the personal centre's money screens: the balance and its income and
 * spending history, withdrawal to a bank card, adding a card, the Alipay binding page, coins,
 * points, and teardown of closed or recreated screens. Withdrawal waits on a WeChat login answer.
 * weChatAuthAnswer builds the intent WeChat would send, and putForward replays it so that a test
 * can reach the withdraw screen directly. Balance and the stub server's log carry over between
 * steps within a test, so later figures follow from earlier ones: 400.00 is what remains after
 * 100.00 is withdrawn from 500.00.
 */
package com.zl.maibao;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.text.Html;
import android.webkit.WebView;
import android.widget.EditText;

import com.example.mylibrary.widget.singlelist.ListItemView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.example.mylibrary.util.RxBus;
import com.zl.maibao.ui.center.AddBankActivity;
import com.zl.maibao.ui.center.CashDeatilListActivity;
import com.zl.maibao.ui.center.PutForwardActivity;
import com.zl.maibao.ui.CommonActivity;
import com.zl.maibao.ui.fragment.SelectBankFragment;
import com.zl.maibao.ui.fragment.SubmitOrderFragment;
import com.zl.maibao.listdata.SubmitOrderListData;
import com.zl.maibao.listdata.SelectBankData;
import com.zl.maibao.wxapi.WXEntryActivity;

import io.reactivex.subjects.Subject;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

/**
 * Inherits the navigation, typing, waiting and toast helpers, the USER login and the stub server
 * handle from CenterJobs.
 */
public class MoneyJobsTest extends CenterJobs {

    /** The intent WeChat starts the app's WXEntryActivity with after the user grants a login. */
    static Intent weChatAuthAnswer(String code) {
        // Builds a login response as the WeChat SDK would, carrying the given code; the withdraw
        // test passes an empty string for a reply without a code.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle extras = new Bundle();
        // toBundle writes the response fields into extras, so that WXEntryActivity can read them
        // back as a SendAuth response.
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        // The content, version and package passed to the checksum are the same values put in the
        // extras, so changing one here must be matched in both places.
        return new Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                // the SDK's own checksum of these three values, as WeChat signs its answers
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, "com.tencent.mm"));
    }

    /** The balance page's withdraw row, through WeChat's login answer, to the withdraw screen. */
    private Activity putForward(Activity main) {
        // The balance page is the screen the withdraw screen is started from, which is why
        // started(money) looks there.
        Activity money = open(main, R.id.rlMoney);
        click(money, R.id.itemPutforward);
        settle();
        // Launching WXEntryActivity with the built answer plays WeChat's part, since no WeChat app
        // runs under Robolectric.
        Robolectric.buildActivity(WXEntryActivity.class, weChatAuthAnswer("wx-code-1")).setup();
        settle();
        // Once the coded answer has come back, the balance page starts the withdraw screen, and
        // started returns it.
        return started(money);
    }

    /** Fills in the add-card form but its branch: name, number, and the bank from the picker sheet. */
    private void fillCard(Activity add, String bank) {
        type(add.findViewById(R.id.itemName), "张三");
        type(add.findViewById(R.id.itemNumber), "6222020200001234567");
        // The bank is not typed: tapping the row opens a bottom sheet, and tapping a bank's text
        // must both set the bank and close the sheet.
        click(add, R.id.itemBank);
        Dialog sheet = dialog(BottomSheetDialog.class);
        tapText(sheet.getWindow().getDecorView(), bank);
        assertFalse(sheet.isShowing());
    }

    /** Saves the add-card form with its branch. */
    private void saveCard(Activity add) {
        // The branch is left to saveCard so that a test can check the missing-branch toast between
        // filling and saving.
        type(add.findViewById(R.id.itemSubBank), "人民路支行");
        click(add, R.id.btn_bar_right);
        // The add-card screen finishes only after the save goes through, so later steps wait for
        // that.
        waitFor(add::isFinishing);
    }

    @Test
    public void balanceShowsMoneyAndCommission() {
        Activity main = center(USER);
        // The centre shows the bare amount, while the balance page adds the ¥ sign and lists zero
        // commission and withdrawal totals.
        assertEquals("500.00", text(main, R.id.tvMoney));
        Activity money = open(main, R.id.rlMoney);
        assertEquals("¥500.00", filled(money, R.id.tvMoney));
        assertTrue(texts(money).containsAll(List.of("今日返佣：0.00", "累计返佣：0.00", "累计提现：0.00")));
    }

    @Test
    public void balanceHistoryShowsIncomeAndSpendingTabs() {
        Activity money = open(center(USER), R.id.rlMoney);
        Activity history = open(money, R.id.itemDetail);
        // The income tab loads first and shows the 500.00 top-up row with its resulting balance
        // and source.
        waitForText(history, "充值");
        assertTrue(texts(history).containsAll(List.of("+500.00", "余额：500.00", "来源人：平台")));
        click(history, R.id.tabShop);
        waitForText(history, "暂无数据");
        assertTrue(history.findViewById(R.id.tabShop).isSelected());
        // The spending tab must replace the rows rather than add to them, so the top-up must be
        // gone.
        assertFalse(texts(history).contains("充值"));
        click(history, R.id.tabSend);
        settle();
        // Going back to the income tab brings the top-up row back.
        assertTrue(texts(history).contains("充值"));
    }

    @Test
    public void withdrawAsksWeChatForAnOpenIdThenTakesTheAmountFromTheBalance() {
        Activity main = center(USER);
        Activity money = open(main, R.id.rlMoney);
        // Clearing the log makes get(0) below the SDK's first message from this tap.
        ShadowLog.clear();
        click(money, R.id.itemPutforward);
        settle();
        // the auth request goes to the WeChat app, which is not installed here
        assertEquals("sendReq failed for wechat app signature check failed",
                ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").get(0).msg);
        // No screen opens until WeChat answers.
        assertNull(shadowOf(money).peekNextStartedActivity());
        // a reply without a code, then a new tap
        Robolectric.buildActivity(WXEntryActivity.class, weChatAuthAnswer("")).setup();
        // A reply without a code comes first, then a new tap, and the screen must still open after
        // a later reply that carries a code.
        click(money, R.id.itemPutforward);
        Robolectric.buildActivity(WXEntryActivity.class, weChatAuthAnswer("wx-code-1")).setup();
        settle();
        Activity put = started(money);
        assertEquals(PutForwardActivity.class, put.getClass());
        assertEquals("可用余额：500.00元", text(put, R.id.tvUseMoney));
        EditText amount = put.findViewById(R.id.etMoney);
        click(put, R.id.btnPut);
        assertEquals("请输入提现金额", toast());
        // A lone dot counts as entered, but like 0.5 it is below the 1 yuan minimum, so it gets
        // that message and not the empty-amount one.
        amount.setText(".");
        click(put, R.id.btnPut);
        assertEquals("提现金额大于1元才能申请提现", toast());
        amount.setText("0.5");
        click(put, R.id.btnPut);
        assertEquals("提现金额大于1元才能申请提现", toast());
        click(put, R.id.btnAll);
        // The all button fills in the whole available balance with two decimals.
        assertEquals("500.00", amount.getText().toString());
        amount.setText("100");
        click(put, R.id.btnPut);
        // A valid amount still needs a card before the request can be sent.
        assertEquals("请选择提现银行卡", toast());
        // pick a card
        Activity banks = open(put, R.id.rlSelect);
        Activity add = open(banks, R.id.btn_bar_right);
        fillCard(add, "中国工商银行");
        saveCard(add);
        // The card list shows the new card after its reload; tapping it closes the list and hands
        // the card back to the withdraw screen.
        waitForText(banks, "6222020200001234567");
        tapText(banks.getWindow().getDecorView(), "6222020200001234567");
        assertTrue(banks.isFinishing());
        assertTrue(shown(put, R.id.rlBank));
        // With a card chosen, the card row replaces the select row and shows the bank and number.
        assertFalse(shown(put, R.id.rlSelect));
        assertEquals("中国工商银行", text(put, R.id.tvName));
        assertEquals("6222020200001234567", text(put, R.id.tvNumber));
        click(put, R.id.btnPut);
        waitFor(put::isFinishing);
        assertEquals("提现申请已提交", toast());
        // The stub server logs the withdrawal with the amount in two decimals and the card number.
        assertTrue(server.log().contains("[stub] withdrawal 100.00 to card 6222020200001234567"));

        // the openId is cached now: the balance page goes straight to the withdraw screen
        Activity again = open(main, R.id.rlMoney);
        // 500.00 minus the 100.00 withdrawn leaves 400.00, and the withdraw screen reads the same
        // figure.
        assertEquals("¥400.00", filled(again, R.id.tvMoney));
        // Tapping the withdraw row now opens the withdraw screen with no WeChat answer at all.
        assertEquals("可用余额：400.00元", text(open(again, R.id.itemPutforward), R.id.tvUseMoney));
        Activity history = open(again, R.id.itemDetail);
        click(history, R.id.tabShop);
        // The withdrawal appears on the spending tab as -100.00.
        waitForText(history, "-100.00");
        assertTrue(texts(history).contains("提现"));
        // no balance reply
        server.stop();
        // With the server stopped the balance reply never comes, and the withdraw screen shows the
        // amount the centre last showed.
        assertEquals("可用余额：" + text(main, R.id.tvMoney) + "元", text(open(open(main, R.id.rlMoney), R.id.itemPutforward), R.id.tvUseMoney));
    }

    @Test
    public void addBankCardChecksItsFormAndPicksTheBank() {
        // putForward gets past the WeChat answer, and the card list opens from the withdraw
        // screen's select row.
        Activity banks = open(putForward(center(USER)), R.id.rlSelect);
        waitForText(banks, "提现银行卡");
        Activity add = open(banks, R.id.btn_bar_right);
        assertEquals(AddBankActivity.class, add.getClass());
        // Saving an empty form stops at its first field, the name.
        click(add, R.id.btn_bar_right);
        assertEquals("请输入姓名", toast());
        fillCard(add, "招商银行");
        // The picked bank becomes the bank row's text.
        assertEquals("招商银行", ((ListItemView) add.findViewById(R.id.itemBank)).getText());
        click(add, R.id.btn_bar_right);
        // With the name, number and bank set, the branch is the one required field left.
        assertEquals("请输入所属支行", toast());
        saveCard(add);
        assertEquals("添加成功", toast());
        // the bank list reloads with the new card
        waitForText(banks, "6222020200001234567");
        assertTrue(texts(banks).contains("招商银行"));
    }

    @Test
    public void closedOrRecreatedScreensTidyUp() throws Exception {
        logIn(USER);
        // The same intent, holding a SelectBankFragment and its data, is given to each activity
        // named below; each is set up, settled and destroyed in turn.
        Bundle banks = new Bundle();
        banks.putSerializable("data", new SelectBankData());
        // Class names are built from these short forms, so ui.Common becomes
        // com.zl.maibao.ui.CommonActivity and Main becomes com.zl.maibao.MainActivity.
        for (String c : "ui.center.AddBank ui.center.ManageAddress ui.center.MyTeam ui.center.PersonalData ui.center.PutForward ui.center.AddAdderss ui.center.UpgradeArea Main GoodMain ui.Common".split(" ")) {
            // The raw Class cast lets buildActivity take a class that was found by name.
            var screen = Robolectric.buildActivity((Class) Class.forName("com.zl.maibao." + c + "Activity"),
                    new Intent().putExtra("fragmentClass", SelectBankFragment.class).putExtra("bundle", banks)).setup();
            settle();
            screen.destroy();
        }
        // The bundle is reused with an empty order list for a SubmitOrderFragment screen, which is
        // set up and destroyed at once.
        banks.putSerializable("data", new SubmitOrderListData(List.of(), false));
        Robolectric.buildActivity(CommonActivity.class, new Intent().putExtra("fragmentClass", SubmitOrderFragment.class).putExtra("bundle", banks)).setup().destroy();
        // The RxBus subject, read from its mBus field by reflection, must have no observers left
        // once all those screens are gone.
        assertFalse(((Subject<?>) field(RxBus.class, "mBus").get(RxBus.getInstance())).hasObservers());
        // Recreating the history screen must leave a single fragment, not a restored one plus a
        // new one.
        var history = Robolectric.buildActivity(CashDeatilListActivity.class).setup().recreate().get();
        assertEquals(1, history.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void bindAlipayAccountAndSeeItPrefilledNextTime() {
        Activity main = center(USER);
        Activity profile = open(main, R.id.ivImg);
        // Waiting for the invitation code makes sure the profile has loaded before the Alipay page
        // is opened.
        waitForText(profile, "MB100001");
        Activity alipay = open(profile, R.id.itemAlipay);
        assertEquals("绑定支付宝", title(alipay));
        click(alipay, R.id.btnSure);
        // An empty form is refused first on the account.
        assertEquals("请输入账号", toast());
        type(alipay.findViewById(R.id.tvAccount), "zhangsan@example.com");
        type(alipay.findViewById(R.id.tvName), "张三");
        click(alipay, R.id.btnSure);
        waitFor(alipay::isFinishing);
        assertEquals("绑定成功", toast());

        // the profile loads the bound account, and its page opens with it filled in
        Activity reloaded = open(main, R.id.ivImg);
        waitForText(reloaded, "MB100001");
        Activity again = open(reloaded, R.id.itemAlipay);
        // The fields fill only after the load, hence the wait.
        waitFor(() -> text(again, R.id.tvAccount).equals("zhangsan@example.com"));
        assertEquals("张三", text(again, R.id.tvName));
        Activity wechat = open(profile, R.id.itemWechat);
        assertEquals("绑定微信", title(wechat));
        // The WeChat page, opened from the first profile screen, shows an empty account, so the
        // Alipay binding does not carry over to it.
        assertEquals("", text(wechat, R.id.tvAccount));
    }

    @Test
    public void coinsShowTheirBalanceHistoryAndRules() {
        Activity coin = open(center(USER), R.id.rlCoin);
        // The coin total is shown with two decimals and two spaces before the unit.
        assertEquals("1000.00  金币", text(coin, R.id.tvCoin));
        // Each rule row opens a remark page with that title, whose text is compared after its
        // markup is stripped.
        assertEquals("参加平台活动可获得金币，金币可在金币商城兑换商品。", remark(open(coin, R.id.itemCoinGet), "金币获取"));
        assertEquals("在金币商城下单时使用金币支付，1金币抵1元。", remark(open(coin, R.id.itemCoinUse), "金币使用"));
        Activity history = open(coin, R.id.itemDetail);
        waitForText(history, "活动奖励");
        assertTrue(texts(history).contains("+1000.00"));
        click(history, R.id.tabShop);
        // The spending tab for coins has no rows.
        waitForText(history, "暂无数据");
    }

    @Test
    public void pointsShowTheirBalanceAndRules() {
        Activity score = open(center(USER), R.id.rlScore);
        // Points are shown as a whole number with one space before the unit.
        assertEquals("0 积分", text(score, R.id.tvScore));
        assertEquals("在商城购物确认收货后，每消费1元获得1积分。", remark(open(score, R.id.itemScoreGet), "积分获取"));
        assertEquals("积分可在活动中抵扣现金，具体以活动规则为准。", remark(open(score, R.id.itemScoreUse), "积分使用"));
    }

    /** The plain text a remark page loads into its web view, once its title is checked. */
    private String remark(Activity page, String title) {
        assertEquals(title, title(page));
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        // The shadow web view records the last loadDataWithBaseURL call, so a non-null value means
        // the page has loaded its HTML.
        waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        // Html.fromHtml with flags 0 strips the markup, and trim drops surrounding whitespace.
        return Html.fromHtml(web.getLastLoadDataWithBaseURL().data, 0).toString().trim();
    }
}
