package com.zl.maibao;

import static org.junit.Assert.*;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.example.mylibrary.widget.singlelist.ListItemView;
import com.zl.maibao.ui.center.AboutActvitiy;
import com.zl.maibao.ui.center.SettingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;

public class SettingJobsTest extends CenterJobs {

    @Test
    public void settingsShowVersionAndCacheClearItAndOpenAbout() throws IOException {
        Activity main = startApp();
        // at least 2 KB of cached images
        try (FileOutputStream out = new FileOutputStream(new File(Glide.getPhotoCacheDir(main), "image"))) {
            out.write(new byte[2048]);
        }
        tab(main, R.id.tabCenter);
        Activity settings = open(main, R.id.itemSetting);
        assertEquals(SettingActivity.class, settings.getClass());
        assertEquals("设置", title(settings));
        assertEquals("1.0", ((ListItemView) settings.findViewById(R.id.itemVersion)).getText());
        ListItemView cache = settings.findViewById(R.id.itemCache);
        assertTrue(cache.getText(), cache.getText().matches("\\d+\\.\\d\\dKB") && Double.parseDouble(cache.getText().replace("KB", "")) >= 2);
        assertFalse(shown(settings, R.id.btnLogout));
        click(cache);
        assertEquals("清除成功", toast());
        assertEquals("0.00KB", cache.getText());
        Activity about = open(settings, R.id.itemAbout);
        assertEquals(AboutActvitiy.class, about.getClass());
        assertEquals("关于我们", title(about));
    }
}
