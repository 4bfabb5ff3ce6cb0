/*
 * Robolectric tests of the home screen and the screens it opens: the tab bar with its login gate,
 * the list sections, the banner, the columns, the more lists, paging of all goods, the ranking,
 * flash sale, packages, the company profile, the card cart buttons and the back-to-exit toast.
 * Each test starts the app, finds a row of home's list by adapter type, taps it or a view inside
 * it, and checks the next activity. Timed work runs on a TestScheduler installed as the RxJava
 * computation scheduler, so polls fire only when the test advances it. The mock server's request
 * log shows which endpoints were called and how often.
 */
package com.zl.maibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ViewFlipper;

import com.example.mylibrary.util.RxBus;
import com.zl.maibao.bus.RankMoreBus;
import com.zl.maibao.entity.StoreListEntity;
import com.zl.maibao.entity.UserMessageEntity;
import com.zl.maibao.listfragment.MyRefreshListFragment;
import com.zl.maibao.ui.CommonActivity;
import com.zl.maibao.ui.CommonRefreshToolbarActivity;
import com.zl.maibao.ui.WebViewActivity;
import com.zl.maibao.ui.WebViewContentActivity;
import com.zl.maibao.ui.center.HomeABCActivity;
import com.zl.maibao.ui.center.RemarkActivity;
import com.zl.maibao.ui.fragment.ClassifyFragment;
import com.zl.maibao.ui.fragment.HomeDFragment;
import com.zl.maibao.ui.fragment.HomeFragment;
import com.zl.maibao.ui.fragment.HomeMoreFragment;
import com.zl.maibao.ui.fragment.RankingListFragment;
import com.zl.maibao.ui.goods.GoodDetailFragment;
import com.zl.maibao.ui.login.LoginActivity;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs A2–A15: the home screen and what it opens. */
public class HomeJobsTest extends JobsBase {

    /**
     * list waits until home's adapter has rows, so every caller gets a filled list.
     */
    private RecyclerView home(Activity main) {
        return list(fragment(main, HomeFragment.class));
    }

    /** The visible page of a ViewPager: the child that sits where the pager has scrolled to. */
    private static View currentPage(ViewGroup pager) {
        // Pages of a ViewPager sit side by side, and the shown one has its left edge at the
        // pager's scroll offset. With pages 360 wide and the pager scrolled to 360, the second
        // child is returned. If no child matches, the test fails.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no current page");
    }

    @Test
    public void a2TabsOneToThreeAskForLoginAndTheOthersSwitch() {
        // Five pages. Tapping the cart tab while logged out raises the login dialog and leaves the
        // pager on page 0. The dialog's positive button then starts LoginActivity.
        MainActivity main = (MainActivity) startApp();
        home(main);
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        click(main.findViewById(R.id.tabCart));
        assertEquals("您尚未登录，是否现在登录？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(0, pager.getCurrentItem());
        clickPositive();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The centre tab switches without a login, to page 4, and selects only its own tab.
        click(main.findViewById(R.id.tabCenter));
        assertEquals(4, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tabCenter).isSelected());
        assertFalse(main.findViewById(R.id.tabShouye).isSelected());

        // After logIn the style tab switches normally, to page 1.
        logIn(USER);
        click(main.findViewById(R.id.tabStyle));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tabStyle).isSelected());
        click(main.findViewById(R.id.tabShouye));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void a3HomeShowsBannerNoticeHotRecommendedAndAllGoods() {
        Activity main = startApp();
        RecyclerView rv = home(main);
        // The banner's first child is its ViewPager with three pages. The row of type 46 holds the
        // shortcut labels, rows of type 8 are section headers, and there are four cards each of
        // types 9 and 10.
        ViewGroup banner = row(rv, 7).itemView.findViewById(R.id.banner);
        assertEquals(3, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertTrue(rowTexts(rv, 46, 0).containsAll(List.of("秒杀", "A套餐", "B套餐", "C套餐", "排行榜", "直播")));
        assertEquals("热卖", rowTexts(rv, 8, 0).get(0));
        assertEquals(4, count(rv, 9));
        assertEquals(List.of("红富士苹果 5斤装", "脆甜多汁，产地直发", "¥29.90", "加购"), rowTexts(rv, 9, 0));
        assertEquals("爆款推荐", rowTexts(rv, 8, 1).get(0));
        assertEquals(4, count(rv, 10));
        assertEquals("全部商品", rowTexts(rv, 47, 0).get(0));
    }

    @Test
    public void a4MarqueeShowsTheNoticesAndPollsThemAfterTenSeconds() throws Exception {
        // The poll's clock moves only when the test says.
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler request now gets the test clock, so intervals tick only on
        // advanceTimeBy. The handler is set before startApp, so the notice poll is created on this
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Activity main = startApp();
        RecyclerView rv = home(main);
        // The flipper sits inside the mtv view, with one child per notice.
        ViewFlipper flipper = row(rv, 46).itemView.findViewById(R.id.mtv).findViewById(R.id.viewFlipper);
        assertEquals(3, flipper.getChildCount());
        assertEquals("门店满99元免运费", text(flipper.getChildAt(1)));
        // A notice changes on the server; the poll's reply brings it to the marquee.
        serverData("notices").get(1).addProperty("Content", "门店满69元免运费");
        // Ten seconds fires one poll, which fetches the notice changed on the server. The wait
        // finds the row again on each check, in case it was rebound.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        waitFor(() -> "门店满69元免运费".equals(text(((ViewFlipper) row(rv, 46).itemView.findViewById(R.id.viewFlipper)).getChildAt(1))));
        assertTrue(server.log().stream().anyMatch(l -> l.contains("GetAllNotice")));
    }

    @Test
    public void a4ClosedScreensNeitherPollNorTakeEvents() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        logIn(USER);
        // A controller is built directly so that MainActivity can be destroyed later.
        var c = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        Activity main = c.get();
        click(row(home(main), 46).itemView.findViewById(R.id.rlHd));
        // Builds, sets up and destroys the screen that the ranking tap started, so one subscribed
        // screen is already closed.
        Robolectric.buildActivity(CommonActivity.class, shadowOf(main).getNextStartedActivity()).setup().destroy();
        View classify = fragment(main, ClassifyFragment.class).getView();
        // The classify fragment's view is kept first, so its title can be checked after main is
        // gone.
        tab(main, R.id.tabCenter);
        settle();
        c.destroy();
        // The log size is taken after every screen is closed, so any later request would have to
        // come from a leftover poll or subscriber.
        int n = server.log().size();
        // One event of each of three bus types, sent while no screen is open.
        for (Object e : new Object[] {new StoreListEntity(), new UserMessageEntity(0), new RankMoreBus()}) RxBus.getInstance().send(e);
        // Seventy seconds covers seven periods of the 10 s notice poll. No request may follow, and
        // the classify title must not be emptied.
        clock.advanceTimeBy(70, TimeUnit.SECONDS);
        settle();
        assertEquals(n, server.log().size());
        assertFalse(text(classify, R.id.tv_bar_title).isEmpty());
    }

    @Test
    public void a5BannerOpensItsGoods() {
        Activity main = startApp();
        ViewGroup banner = row(home(main), 7).itemView.findViewById(R.id.banner);
        // Tapping the banner page that is currently shown opens the detail of its goods.
        click(currentPage((ViewGroup) banner.getChildAt(0)));
        Activity detail = next(main);
        RecyclerView rv = list(fragment(detail, GoodDetailFragment.class));
        assertEquals("红富士苹果 5斤装", rowTexts(rv, 37, 0).get(0));
    }

    @Test
    public void a6ColumnsOpenGoodsListDetailOrContentByType() {
        Activity main = startApp();
        RecyclerView rv = home(main);
        // The three column images lead to different screens: the first opens a goods list, the
        // second a goods detail, and the third an HTML content page.
        click(row(rv, 46).itemView.findViewById(R.id.ivAImg1));
        Activity more = next(main);
        assertTrue(texts(more).contains("新鲜水果"));
        RecyclerView goods = list(fragment(more, HomeMoreFragment.class));
        assertEquals(4, count(goods, 9));
        assertEquals("红富士苹果 5斤装", rowTexts(goods, 9, 0).get(0));

        click(row(rv, 46).itemView.findViewById(R.id.ivAImg2));
        Activity detail = next(main);
        assertEquals("每日坚果 30袋", rowTexts(list(fragment(detail, GoodDetailFragment.class)), 37, 0).get(0));

        click(row(rv, 46).itemView.findViewById(R.id.ivAImg3));
        Activity content = next(main);
        assertEquals(WebViewContentActivity.class, content.getClass());
        assertTrue(texts(content).contains("会员权益"));
        WebView web = content.findViewById(R.id.webView);
        // The content's HTML arrives from the server, so the test waits for loadDataWithBaseURL
        // before reading it.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("会员购物享专属价格"));

        // The row of type 36 opens another column's goods list.
        click(row(rv, 36).itemView);
        Activity column = next(main);
        assertTrue(texts(column).contains("居家必备"));
        assertEquals(4, count(list(fragment(column, HomeMoreFragment.class)), 9));
    }

    @Test
    public void a7MoreHotAndMoreRecommended() {
        Activity main = startApp();
        RecyclerView rv = home(main);
        // The first header row opens the hot list and the second opens the recommended list, each
        // from its own endpoint.
        click(row(rv, 8, 0).itemView);
        Activity hot = next(main);
        assertTrue(texts(hot).contains("热卖"));
        assertEquals("红富士苹果 5斤装", rowTexts(list(fragment(hot, HomeMoreFragment.class)), 9, 0).get(0));
        assertTrue(server.log().stream().anyMatch(l -> l.contains("GetHotCommodityMore")));

        click(row(rv, 8, 1).itemView);
        Activity tj = next(main);
        assertTrue(texts(tj).contains("爆款推荐"));
        assertEquals("海南香蕉 3斤", rowTexts(list(fragment(tj, HomeMoreFragment.class)), 9, 0).get(0));
        assertTrue(server.log().stream().anyMatch(l -> l.contains("GetTJCommodityMore")));
    }

    @Test
    public void a8AllGoodsOfTheStorePageByPage() {
        Activity main = startApp();
        // The row of type 47 opens the store's full list in a refreshable screen.
        click(row(home(main), 47).itemView);
        Activity all = next(main);
        assertEquals(CommonRefreshToolbarActivity.class, all.getClass());
        assertTrue(texts(all).contains("全部商品"));
        RecyclerView rv = list(fragment(all, MyRefreshListFragment.class));
        // The first page holds 10 rows of type 48. Scrolling far past the end loads the second
        // page, which makes 20 rows, the last of them at index 19.
        assertEquals(10, count(rv, 48));
        assertEquals("红富士苹果 5斤装", rowTexts(rv, 48, 0).get(0));
        rv.scrollBy(0, 10000);
        waitFor(() -> count(rv, 48) == 20);
        assertEquals("面粉 5斤", rowTexts(rv, 48, 19).get(0));
    }

    @Test
    public void a9RankingShowsTopTenThenMoreUpToTenPages() {
        Activity main = startApp();
        // The ranking shows ten rows of type 17 at first. The first row's background has alpha
        // 255.
        click(row(home(main), 46).itemView.findViewById(R.id.rlHd));
        Activity rank = next(main);
        assertTrue(texts(rank).contains("排行榜"));
        RecyclerView rv = list(fragment(rank, RankingListFragment.class));
        assertEquals(10, count(rv, 17));
        assertEquals("张三", rowTexts(rv, 17, 0).get(0));
        // The first row stays opaque however the later ranks fade.
        assertEquals(255, row(rv, 17, 0).itemView.getBackground().getAlpha());
        assertEquals("奖励说明", rowTexts(rv, 19, 0).get(0));
        // Tapping the row of type 18 loads page 2, which adds two rows to make 12 and a second row
        // of type 19.
        click(row(rv, 18).itemView);
        waitFor(() -> count(rv, 17) == 12);
        assertEquals("活动规则", rowTexts(rv, 19, 1).get(0));

        // Pages 3 to 10 are asked for (and are empty); an 11th is not.
        for (int page = 3; page <= 10; page++) {
            // Pages 1 and 2 were each asked for once, so after the tap for page p the log holds p
            // ranking requests. The copy is needed because the lambda cannot capture the loop
            // variable.
            long asked = page;
            click(row(rv, 18).itemView);
            waitFor(() -> server.log().stream().filter(l -> l.contains("GetUserlist")).count() == asked);
            // Lets the empty reply finish before the next tap.
            settle();
        }
        // An eleventh tap only shows a toast: the request count stays at 10 and the row count at
        // 12.
        click(row(rv, 18).itemView);
        assertEquals("仅显示前一百名", toast());
        settle();
        assertEquals(10, server.log().stream().filter(l -> l.contains("GetUserlist")).count());
        assertEquals(12, count(rv, 17));
    }

    @Test
    public void a10LiveStreamOpensItsPage() {
        Activity main = startApp();
        // The live shortcut opens a WebViewActivity that loads the live page URL.
        click(row(home(main), 46).itemView.findViewById(R.id.rlZb));
        Activity live = next(main);
        assertEquals(WebViewActivity.class, live.getClass());
        assertTrue(texts(live).contains("直播"));
        assertEquals("http://shop.example/#/live", shadowOf((WebView) live.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void a11FlashSaleListsItsGoodsBehindTheLoginGate() {
        Activity main = startApp();
        // The flash sale list fills without a login, but tapping one of its goods while logged out
        // raises the login dialog and starts nothing.
        click(row(home(main), 46).itemView.findViewById(R.id.btnTab1));
        Activity sale = next(main);
        assertTrue(texts(sale).contains("秒杀"));
        RecyclerView rv = list(fragment(sale, HomeDFragment.class));
        assertEquals("秒杀 电动牙刷", rowTexts(rv, 41, 0).get(0));
        click(row(rv, 41).itemView);
        assertEquals("您尚未登录，是否现在登录？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(sale).getNextStartedActivity());
    }

    @Test
    public void a12PackagesOpenOnTheirTab() {
        Activity main = startApp();
        // The third package button opens the package screen on pager item 1. The test then waits
        // for that tab's goods to load.
        click(row(home(main), 46).itemView.findViewById(R.id.btnTab3));
        Activity abc = next(main);
        assertEquals(HomeABCActivity.class, abc.getClass());
        ViewPager pager = abc.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(texts(abc).containsAll(List.of("A套餐", "B套餐", "C套餐")));
        waitFor(() -> texts(abc).contains("B套餐 品质家庭礼包"));
    }

    @Test
    public void a13CompanyProfile() {
        Activity main = startApp();
        // The company logo opens RemarkActivity, whose HTML arrives from the server and is loaded
        // as data.
        click(main.findViewById(R.id.ivCompany));
        Activity remark = next(main);
        assertEquals(RemarkActivity.class, remark.getClass());
        assertTrue(texts(remark).contains("公司简介"));
        WebView web = remark.findViewById(R.id.webView);
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("社区连锁零售企业"));
    }

    @Test
    public void a14CardCartButtonAddsAndTheBadgeCounts() {
        Activity main = startApp();
        RecyclerView rv = home(main);
        // The card's cart icon is behind the login gate. After logIn(main, USER) has waited for
        // home to reload, each tap raises main's badge by one, whether it comes from a type-9 or a
        // type-10 card.
        click(row(rv, 9, 0).itemView.findViewById(R.id.ivCart));
        assertEquals("您尚未登录，是否现在登录？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        logIn(main, USER);
        click(row(rv, 9, 0).itemView.findViewById(R.id.ivCart));
        waitFor(() -> main.findViewById(R.id.tvCartCount).getVisibility() == View.VISIBLE);
        assertEquals("加入购物车成功", toast());
        assertEquals("1", text(main, R.id.tvCartCount));
        click(row(rv, 10, 0).itemView.findViewById(R.id.ivCart));
        waitFor(() -> "2".equals(text(main, R.id.tvCartCount)));
    }

    @Test
    @Config(instrumentedPackages = "com.zl.maibao")
    public void a15FirstBackAsksForASecondWithinTwoSeconds() {
        // Instrumented, MainActivity's System.currentTimeMillis reads the looper's clock, which
        // starts near zero; a device's clock is long past the first 2 s window.
        Activity main = startApp();
        // Five seconds puts the clock past the 2 s window measured from zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // A back press is a down event followed by an up event.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(main.getString(R.string.exit_app), toast());
        assertEquals(1, ShadowToast.shownToastCount());
        // Presses at about 5000 and 7500 ms are 2500 ms apart, more than 2 s. The second press is
        // therefore again a first press: it shows a second toast, and the activity does not
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
    }
}
