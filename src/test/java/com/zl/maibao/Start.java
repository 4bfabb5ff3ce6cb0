package com.zl.maibao;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the server stand-in on this machine, launches the app from
 * the manifest's launcher activity under Robolectric, prints the first screen's visible texts and
 * saves a PNG of it in target/screenshots. Not part of the test run (run it with -Dtest=Start).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {

    @Test
    public void start() throws Exception {
        Activity main = startApp();
        settle();
        View root = main.getWindow().getDecorView().getRootView();
        System.out.println("First screen (" + main.getClass().getName() + "):");
        for (String text : texts(root)) {
            System.out.println("  " + text);
        }
        Bitmap bitmap = drawn(root);
        File png = new File("target/screenshots/first_screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
