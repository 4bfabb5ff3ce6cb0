/*
 * Checks the settings page while logged out. It shows the version and the Glide disk cache size,
 * and clearing the cache sets the size to zero. The zero size holds when the page is reopened, and
 * the page leads to the about screen.
 */
package com.zl.maibao;

import static org.junit.Assert.*;

import android.app.Activity;

import com.example.mylibrary.widget.singlelist.ListItemView;
import com.zl.maibao.ui.center.AboutActvitiy;
import com.zl.maibao.ui.center.SettingActivity;
import com.zl.maibao.util.GlideCacheUtil;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

public class SettingJobsTest extends CenterJobs {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void settingsShowVersionAndCacheClearItAndOpenAbout() {
        Activity main = startApp();
        // the home screen's images fill Glide's disk cache
        waitFor(() -> GlideCacheUtil.getInstance().getCacheLongSize(main) > 1024);
        tab(main, R.id.tabCenter);
        Activity settings = open(main, R.id.itemSetting);
        assertEquals(SettingActivity.class, settings.getClass());
        assertEquals("设置", title(settings));
        assertEquals("1.0", ((ListItemView) settings.findViewById(R.id.itemVersion)).getText());
        ListItemView cache = settings.findViewById(R.id.itemCache);
        // The text must have two decimals and a KB suffix, such as "12.34KB". The text itself is
        // the failure message.
        assertTrue(cache.getText(), cache.getText().matches("\\d+\\.\\d\\dKB") && Double.parseDouble(cache.getText().replace("KB", "")) >= 1);
        // No user is logged in, so the logout button is hidden.
        assertFalse(shown(settings, R.id.btnLogout));
        click(cache);
        assertEquals("清除成功", toast());
        assertEquals("0.00KB", cache.getText());
        // The label reads zero at once, but the disk cache is polled until it is really empty.
        waitFor(() -> GlideCacheUtil.getInstance().getCacheLongSize(main) == 0);
        // Reopening the page shows that the size is recomputed from the emptied cache.
        settings.finish();
        settings = open(main, R.id.itemSetting);
        assertEquals("0.00KB", ((ListItemView) settings.findViewById(R.id.itemCache)).getText());
        Activity about = open(settings, R.id.itemAbout);
        assertEquals(AboutActvitiy.class, about.getClass());
        assertEquals("关于我们", title(about));
    }
}
