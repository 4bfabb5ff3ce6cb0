/*
 * Android UI tests, run under Robolectric, for the member centre's team and join screens. Each
 * test starts the launcher, logs a user in by phone and drives the screens through shared helpers,
 * then checks texts, toasts, started activities and the server's log. Together they cover the team
 * page's two tab lists, the agent buttons refused below the top level, a package added to the cart
 * from the upgrade screen, and an area-agent application that needs a region and an invitation
 * code.
 */
package com.zl.maibao;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;

import com.zl.maibao.ui.center.AuditActivity;
import com.zl.maibao.ui.center.MyTeamActivity;
import com.zl.maibao.ui.center.UpgradeActivity;
import com.zl.maibao.ui.center.UpgradeAreaActivity;

import java.util.List;

import org.junit.Test;

public class TeamJobsTest extends CenterJobs {

    /**
     * Both tab titles carry a count of 5. Only the first title is waited for, and the second is
     * read straight after it.
     */
    @Test
    public void myTeamShowsBothLevelsWithCounts() {
        Activity team = open(center(USER), R.id.itemTeam);
        assertEquals(MyTeamActivity.class, team.getClass());
        TabLayout tabs = team.findViewById(R.id.myTab);
        waitFor(() -> "直推(5)".equals(String.valueOf(tabs.getTabAt(0).getText())));
        assertEquals("二代(5)", String.valueOf(tabs.getTabAt(1).getText()));
        waitForText(team, "李四");
        assertTrue(texts(team).containsAll(List.of("王五", "孙七", "周八", "吴九", "ID：2")));
        // A TabLayout's first child is its strip of tab views, so child 1 of that strip is the
        // second tab's view.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        swipeEnds(team.findViewById(R.id.viewPager));
        waitForText(team, "郑十");
        assertTrue(texts(team).containsAll(List.of("陈晓", "刘洋", "赵六", "杨帆")));
        // 李四 was listed on the first tab, so its absence shows that the texts now read come from
        // the second tab's list.
        assertFalse(texts(team).contains("李四"));
    }

    /** The launcher's join tab for a user logged in there. */
    private Activity join(String phone) {
        // Logs in after startApp and before picking the tab, then answers the launcher with its
        // join tab showing.
        Activity main = startApp();
        logIn(phone);
        tab(main, R.id.tabJiaMeng);
        return main;
    }

    @Test
    public void joinTabShowsTheLevelAndKeepsAgentsForTheTopLevel() {
        Activity main = join("13800000002");
        waitForText(main, "您当前为白金等级");
        assertTrue(texts(main).containsAll(List.of("升级铂金解锁更多权限和优惠", "您当前是商城代理", "还可以升级为区域代理或市级代理")));
        // Below the 铂金 level, the area button and the city button both answer with the same toast.
        click(main, R.id.btnUpgradeArea);
        assertEquals("请先升级为铂金代理", toast());
        click(main, R.id.btnUpgradeCity);
        assertEquals("请先升级为铂金代理", toast());
        // With no next started activity, neither refused button opened a screen.
        assertNull(org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void joinTabOfATopLevelThatTheServerGivesNoTypeKeepsAgentsClosed() throws Exception {
        Activity main = startApp();
        logIn(USER);
        // Type is blanked between logIn and tab, so it is already empty when the join tab shows.
        serverData("users").get(0).addProperty("Type", "");
        tab(main, R.id.tabJiaMeng);
        waitForText(main, "您当前是散客");
        click(main, R.id.btnUpgradeArea);
        click(main, R.id.btnUpgradeCity);
        // toast() is read once, after both taps.
        assertEquals("请先升级为铂金代理", toast());
        assertNull(org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void upgradeOffersTheHigherPackagesForTheCart() {
        Activity main = join("13800000003");
        waitForText(main, "您当前为黄金等级");
        Activity upgrade = open(main, R.id.btnUpgrade);
        assertEquals(UpgradeActivity.class, upgrade.getClass());
        assertEquals("升级", title(upgrade));
        // The 黄金 user is offered packages b and c but not a.
        assertFalse(shown(upgrade, R.id.rlTypea));
        assertTrue(shown(upgrade, R.id.rlTypeb) && shown(upgrade, R.id.rlTypec));
        Activity packages = open(upgrade, R.id.rlTypeb);
        waitForText(packages, "B套餐 品质家庭礼包");
        assertEquals("B套餐", title(packages));
        View card = withText(packages, "B套餐 品质家庭礼包");
        // withText gives the title view. The loop climbs its ancestors to the first one that holds
        // an ivCart, which is that card, so the cart button tapped is this card's and not another
        // card's.
        while (card.findViewById(R.id.ivCart) == null) {
            card = (View) card.getParent();
        }
        click(card.findViewById(R.id.ivCart));
        // Waits for the launcher's cart badge to show before reading its count of 1.
        waitFor(() -> shown(main, R.id.tvCartCount));
        assertEquals("1", text(main, R.id.tvCartCount));
        tab(main, R.id.tabCart);
        waitForText(main, "B套餐 品质家庭礼包");
    }

    @Test
    public void areaAgentNeedsARegionThenWaitsForTheAudit() {
        Activity main = join(USER);
        waitForText(main, "您当前为铂金等级");
        Activity apply = open(main, R.id.btnUpgradeArea);
        assertEquals(UpgradeAreaActivity.class, apply.getClass());
        assertEquals("升级区代", title(apply));
        // An empty submit fails on the region first. Once the region is set it fails on the
        // invitation code, so the region is checked before the code.
        click(apply, R.id.btnSubmit);
        assertEquals("请选择代理区域", toast());
        click(apply, R.id.tvProvice);
        Dialog sheet = dialog(BottomSheetDialog.class);
        View picker = sheet.getWindow().getDecorView();
        tapText(picker, "浙江省");
        // 宁波市 is waited for only as a sign that the province's cities are listed before 杭州市 is
        // tapped. 西湖区 plays the same part for the districts.
        waitFor(() -> withText(picker, "宁波市") != null);
        tapText(picker, "杭州市");
        waitFor(() -> withText(picker, "西湖区") != null);
        tapText(picker, "西湖区");
        // Choosing a district closes the sheet and fills all three region fields asserted next.
        assertFalse(sheet.isShowing());
        assertEquals(List.of("浙江省", "杭州市", "西湖区"), List.of(text(apply, R.id.tvProvice), text(apply, R.id.tvCity), text(apply, R.id.tvArea)));
        click(apply, R.id.btnSubmit);
        assertEquals("请填写邀请码", toast());
        type(apply.findViewById(R.id.etCode), "MB100002");
        click(apply, R.id.btnSubmit);
        // The screen finishes on success, and the toast and the next activity are read only after
        // that.
        waitFor(apply::isFinishing);
        assertEquals("申请已提交，请等待审核", toast());
        assertEquals(AuditActivity.class, next(apply).getClass());
        // Some line in the server log must end with user 1 and the type and area that the screen
        // sent.
        assertTrue(server.log().stream().anyMatch(line -> line.endsWith("user 1 type 6 area 330106")));
    }
}
