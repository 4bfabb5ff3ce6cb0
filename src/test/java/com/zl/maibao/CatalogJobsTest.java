package com.zl.maibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.mylibrary.util.RxBus;
import com.zl.maibao.entity.StoreListEntity;
import com.zl.maibao.listfragment.MyRefreshListFragment;
import com.zl.maibao.ui.fragment.ClassifyFragment;
import com.zl.maibao.ui.fragment.HomeFragment;
import com.zl.maibao.ui.fragment.SearchFragment;
import com.zl.maibao.ui.goods.GoodDetailFragment;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Jobs B1–B5: categories, goods from a list, search and its history, switching the store. */
public class CatalogJobsTest extends JobsBase {

    private static RecyclerView recycler(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    /** Waits for the first rows of a list that is not a list fragment's. */
    private RecyclerView rows(RecyclerView rv) {
        // waitFor runs the main looper between checks, so replies posted from io threads are
        // handled while this waits.
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    private static String title(Fragment f) {
        return text(f.getView(), R.id.tv_bar_title);
    }

    /** Opens search from the home screen's search button. */
    private Activity openSearch(Activity main) {
        // next() launches the intent that this tap started and fails if the tap started nothing.
        click(fragment(main, HomeFragment.class).getView().findViewById(R.id.btn_bar_search));
        return next(main);
    }

    /**
     * Typing only sets the text; the bar's search button makes the search.
     */
    private void search(Activity search, String word) {
        type(search.findViewById(R.id.etSearch), word);
        click(search.findViewById(R.id.btn_bar_search));
    }

    @Test
    public void b1CategoriesOnTheLeftShowTheirGoodsOnTheRight() {
        logIn(USER);
        Activity main = startApp();
        // The first category starts selected: 4 categories on the left and 7 goods on the right,
        // the apples first.
        click(main.findViewById(R.id.tabStyle));
        ClassifyFragment classify = fragment(main, ClassifyFragment.class);
        RecyclerView left = rows(recycler(classify, R.id.leftRecycler));
        RecyclerView right = rows(recycler(classify, R.id.rightRecycler));
        assertEquals(List.of("水果生鲜"), rowTexts(left, 5, 0));
        assertEquals(4, count(left, 5));
        assertTrue(row(left, 5, 0).itemView.findViewById(R.id.tvTitle).isSelected());
        assertEquals(7, count(right, 6));
        assertEquals("红富士苹果 5斤装", rowTexts(right, 6, 0).get(0));

        View second = row(left, 5, 1).itemView, third = row(left, 5, 2).itemView;
        // The second category is tapped without running the looper, then the third through
        // click(); what ends up shown must belong to the last tap: 6 goods led by the rice, with
        // only the third title selected.
        second.performClick();
        click(third);
        waitFor(() -> count(right, 6) == 6 && "东北大米 10斤".equals(rowTexts(right, 6, 0).get(0)));
        assertTrue(row(left, 5, 2).itemView.findViewById(R.id.tvTitle).isSelected());
        assertFalse(row(left, 5, 0).itemView.findViewById(R.id.tvTitle).isSelected());
        // A store with no goods has no categories (no crash), and a reload may fail: both panes show empty.
        Throwable[] crash = {null};
        // Rx errors that reach the global handler are kept here instead of thrown, so a crash
        // during the switch shows up as a non-null value; endProcess resets Rx's plugins, so this
        // handler ends with the test.
        RxJavaPlugins.setErrorHandler(e -> crash[0] = e);
        StoreListEntity store = new StoreListEntity();
        store.Id = "3";
        // Store 3 has no goods, so both panes must end up empty without an error.
        RxBus.getInstance().send(store);
        waitFor(() -> left.getChildCount() + right.getChildCount() == 0);
        assertNull(crash[0]);
        store.Id = "1";
        RxBus.getInstance().send(store);
        waitFor(() -> left.getChildCount() > 0 && right.getChildCount() > 0);
        server.stop();
        RxBus.getInstance().send(store);
        waitFor(() -> left.getChildCount() + right.getChildCount() == 0);
    }

    @Test
    public void b2GoodsOfAListOpenTheirDetail() {
        logIn(USER);
        Activity main = startApp();
        click(main.findViewById(R.id.tabStyle));
        RecyclerView right = rows(recycler(fragment(main, ClassifyFragment.class), R.id.rightRecycler));
        click(row(right, 6, 1).itemView);
        Activity detail = next(main);
        RecyclerView rv = list(fragment(detail, GoodDetailFragment.class));
        // The detail opens for the second goods of the right pane, and its first row starts with
        // that goods' name, blurb and price.
        assertEquals(List.of("海南香蕉 3斤", "自然熟，香甜软糯", "¥15.80"), rowTexts(rv, 37, 0).subList(0, 3));
    }

    @Test
    public void b3SearchPagesThroughTheStoresGoodsAndNeedsAWord() {
        Activity main = startApp();
        Activity search = openSearch(main);
        SearchFragment f = fragment(search, SearchFragment.class);
        RecyclerView rv = rows(recycler(f, R.id.swipe_target));
        assertEquals(View.VISIBLE, row(rv, 49).itemView.findViewById(R.id.tvNull).getVisibility());

        // A search with an empty word only toasts a prompt and loads no results.
        click(search.findViewById(R.id.btn_bar_search));
        assertEquals("请输入商品名称", toast());
        assertEquals(0, count(rv, 48));

        // The word matches 11 goods: the first page holds 10, and scrolling far down loads the
        // 11th.
        search(search, "斤");
        waitFor(() -> count(rv, 48) == 10);
        assertEquals("红富士苹果 5斤装", rowTexts(rv, 48, 0).get(0));
        rv.scrollBy(0, 10000);
        waitFor(() -> count(rv, 48) == 11);
        assertEquals("面粉 5斤", rowTexts(rv, 48, 10).get(0));
    }

    @Test
    public void b4HistoryTagsSearchAgainAndClear() {
        Activity main = startApp();
        Activity first = openSearch(main);
        search(first, "米");
        // A search while the last one still loads is not made: the user sees the results first.
        RecyclerView found = recycler(fragment(first, SearchFragment.class), R.id.swipe_target);
        // The first search's results are awaited before the second is typed, since a search made
        // while one still loads is not sent.
        waitFor(() -> count(found, 48) == 2);
        search(first, "橙");
        waitFor(() -> count(found, 48) == 1);

        Activity search = openSearch(main);
        RecyclerView rv = rows(recycler(fragment(search, SearchFragment.class), R.id.swipe_target));
        View history = row(rv, 49).itemView;
        // History tags show the newest word first; tapping one puts it back in the field and
        // searches again.
        assertEquals(List.of("橙", "米"), texts(history.findViewById(R.id.mFlow)));
        click(withText(history, "米"));
        waitFor(() -> count(rv, 48) == 2);
        assertEquals("米", text(search, R.id.etSearch));
        assertEquals("东北大米 10斤", rowTexts(rv, 48, 0).get(0));

        Activity again = openSearch(main);
        RecyclerView rv2 = rows(recycler(fragment(again, SearchFragment.class), R.id.swipe_target));
        click(row(rv2, 49).itemView.findViewById(R.id.tvClear));
        waitFor(() -> row(rv2, 49).itemView.findViewById(R.id.tvNull).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(rv2, 49).itemView.findViewById(R.id.mFlow).getVisibility());
    }

    private static LocationManager locationManager() {
        // Both location permissions are granted on the app's shadow, so the app can read the last
        // known fix without asking for them.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    @Test
    public void b5ALocationFixListsStoresByDistanceAndATapSwitchesHomeAndCategories() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.1820);
        fix.setLongitude(121.4305);
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        logIn(USER);
        Activity main = startApp();
        HomeFragment home = fragment(main, HomeFragment.class);
        // Home first shows the user's current store, the 5.8km one in the list below; its title is
        // what opens the store list.
        waitFor(() -> "星河便利店（人民路店）".equals(title(home)));
        click(home.getView().findViewById(R.id.tv_bar_title));
        // The list does not start on the tap itself, so the looper runs until an intent is
        // pending; next() would fail its assertion otherwise.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity stores = next(main);
        assertTrue(texts(stores).contains("门店列表"));
        RecyclerView rv = list(fragment(stores, MyRefreshListFragment.class));

        // The nearest store comes first, at 0.0km from the fix, ahead of the home store at 5.8km.
        assertEquals(List.of("星河生活超市（徐汇店）", "上海市徐汇区漕溪北路200号", "营业时间：09:00-21:00", "0.0km"), rowTexts(rv, 33, 0));
        assertEquals(List.of("星河便利店（人民路店）", "上海市黄浦区人民路100号", "营业时间：08:00-22:00", "5.8km"), rowTexts(rv, 33, 1));

        // Tapping a store finishes the list at once; home then takes that store's name as its
        // title and reloads its rows, now led by the grapes.
        click(row(rv, 33, 0).itemView);
        assertTrue(stores.isFinishing());
        waitFor(() -> "星河生活超市（徐汇店）".equals(title(home)));
        RecyclerView homeRows = list(home);
        waitFor(() -> count(homeRows, 36) == 0 && count(homeRows, 9) == 2);
        assertEquals("阳光玫瑰葡萄 2斤", rowTexts(homeRows, 9, 0).get(0));

        // The categories page reloads for the store too; its first showing loads once more.
        ClassifyFragment classify = fragment(main, ClassifyFragment.class);
        // The categories page reloads for the new store before its tab is shown, and showing the
        // tab loads it once more; both times only the grapes are listed.
        RecyclerView right = recycler(classify, R.id.rightRecycler);
        waitFor(() -> count(right, 6) == 1);
        click(main.findViewById(R.id.tabStyle));
        assertEquals("星河生活超市（徐汇店）", title(classify));
        waitFor(() -> count(right, 6) == 1);
        assertEquals("阳光玫瑰葡萄 2斤", rowTexts(right, 6, 0).get(0));
    }

    @Test
    public void b5WithoutAFixSaysLocatingFailed() {
        // The permissions are granted but no fix is set, so the title tap must end in a failure
        // toast.
        locationManager();
        Activity main = startApp();
        click(fragment(main, HomeFragment.class).getView().findViewById(R.id.tv_bar_title));
        waitFor(() -> "定位失败".equals(toast()));
        // settle lets late replies run, so a store list started after the toast would still show
        // up in the check below.
        settle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void b5WithoutPermissionAsksForFineLocation() {
        // With no permission granted, the tap asks only for fine location.
        Activity main = startApp();
        click(fragment(main, HomeFragment.class).getView().findViewById(R.id.tv_bar_title));
        assertEquals(List.of(Manifest.permission.ACCESS_FINE_LOCATION), List.of(shadowOf(main).getLastRequestedPermission().requestedPermissions));
    }
}
