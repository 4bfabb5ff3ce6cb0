/*
 * Checks that the launcher opens MainActivity and that home eventually shows the first shop's
 * name, printing the visible texts.
 */
package com.zl.maibao;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void launcherShowsTheFirstShopOnHome() {
        Activity main = startApp();
        assertEquals(MainActivity.class, main.getClass());
        waitFor(() -> texts(main).contains("星河便利店（人民路店）"));
        System.out.println(texts(main));
    }
}
