/*
 * Tests the QR-code flows of the launcher and of the user's own code page. scan() writes a picture
 * to a temporary PNG, publishes its path in the capture.image system property, grants the camera
 * permission, taps the home tab's scan button and hands the capture screen's result back to the
 * launcher. The launcher then routes on the decoded text: to the bind-code screen when logged in,
 * to registration when logged out, or to an error toast when nothing decodes. decode() reads a
 * displayed QR bitmap back with ZXing, so the tests check what an image encodes rather than only
 * that one is shown.
 */
package com.zl.maibao;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.zl.maibao.ui.center.ModifyCodeActivity;
import com.zl.maibao.ui.center.MyCodeActivity;
import com.zl.maibao.ui.login.RegisterActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrJobsTest extends CenterJobs {

    /**
     * Runs after every test, so a picture set by one test's scan is never read by a later test's
     * scanner.
     */
    @After
    public void noImageForTheScanner() {
        System.clearProperty("capture.image");
    }

    /** Puts the picture in front of the scanner's camera (the stand-in reads capture.image). */
    private static void showCamera(Bitmap picture) throws IOException {
        // createTempFile gives each scan its own file name; deleteOnExit removes the file only
        // when the JVM ends, not when the test ends.
        File file = File.createTempFile("scan", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so every QR module survives exactly; the quality argument of 100
            // has no effect on PNG output.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("capture.image", file.getPath());
    }

    /** Taps home's scan button with the camera allowed; the scanner answers the launcher. */
    private void scan(Activity main, Bitmap picture) throws IOException {
        showCamera(picture);
        // The permission is granted before the tap, so the capture screen starts with camera
        // access already allowed.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tab(main, R.id.tabShouye);
        Activity capture = open(main, R.id.btn_bar_right);
        assertEquals(CaptureActivity.class, capture.getClass());
        // The launcher reacts to the decoded text only when the capture screen's result is
        // returned to it.
        returnResult(main, capture);
    }

    /**
     * Copies the ARGB pixels row by row into one array of width × height entries (a 400×400 image
     * gives 160000), binarizes them with HybridBinarizer and runs QRCodeReader; if no code is
     * found ZXing throws, and the test fails.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void scanWhileLoggedInOpensBindingTheCode() throws IOException {
        Activity main = startApp();
        logIn("13800000002");
        scan(main, CodeUtils.createImage("MB100003", 400, 400, null));
        Activity bind = started(main);
        assertEquals(ModifyCodeActivity.class, bind.getClass());
        assertEquals("绑定邀请码", title(bind));
        assertEquals("MB100003", text(bind, R.id.tvCode));
        // this user has an inviter already: the server refuses
        click(bind, R.id.btnSure);
        // The server's answer arrives asynchronously, so the toast is polled. A refused bind
        // leaves the screen open.
        waitFor(() -> "您已绑定过邀请码".equals(toast()));
        assertFalse(bind.isFinishing());
    }

    @Test
    public void scanWhileLoggedOutRegistersWithTheCodeAndAFailedDecodeSaysSo() throws IOException {
        Activity main = startApp();
        // When logged out, the decoded code prefills the invite field of the registration screen.
        scan(main, CodeUtils.createImage("MB100001", 400, 400, null));
        Activity register = started(main);
        assertEquals(RegisterActivity.class, register.getClass());
        assertEquals("MB100001", text(register, R.id.etInvite));

        // An all-white image has no finder patterns, so decoding fails; the launcher then shows
        // the error toast and starts no screen.
        Bitmap blank = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        scan(main, blank);
        assertEquals("解析二维码失败", toast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void bindInviterCodeFromAScanMakesACustomerAnAgent() throws IOException {
        Activity main = startApp();
        // A newly registered number has no inviter yet, so the join tab first shows customer
        // status.
        register("13900000001", "新用户");
        logIn("13900000001");
        tab(main, R.id.tabJiaMeng);
        waitForText(main, "您当前是散客");

        scan(main, CodeUtils.createImage("MB100002", 400, 400, null));
        Activity bind = started(main);
        EditText code = bind.findViewById(R.id.tvCode);
        // Submitting an empty field shows the input-required toast, and the screen stays open for
        // the second attempt.
        code.setText("");
        click(bind, R.id.btnSure);
        assertEquals("请输入邀请码", toast());
        code.setText("MB100002");
        click(bind, R.id.btnSure);
        // Only a successful bind finishes the screen, so the success toast is checked after it
        // closes.
        waitFor(bind::isFinishing);
        assertEquals("绑定成功", toast());

        // a customer with an inviter is a mall agent now
        tab(main, R.id.tabJiaMeng);
        waitForText(main, "您当前是商城代理");
    }

    @Test
    public void myQrCodeShowsTheInviteCodeAndCopiesIt() throws Exception {
        Activity main = center(USER);
        Activity mine = open(main, R.id.ivCode);
        assertEquals(MyCodeActivity.class, mine.getClass());
        assertEquals("我的二维码", title(mine));
        assertEquals("MB100001", text(mine, R.id.tvCode));
        ImageView image = mine.findViewById(R.id.ivCode);
        // Decoding the drawable proves that the image itself encodes the same code as the text.
        assertEquals("MB100001", decode(((BitmapDrawable) image.getDrawable()).getBitmap()));
        click(mine, R.id.btnCopy);
        assertEquals("复制成功", toast());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the code into the first item of the primary clip.
        assertEquals("MB100001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void myQrCodeWithoutACodeSaysThereIsNone() {
        Activity main = startApp();
        // With an empty code, the page toasts at once and shows no image. Copy only repeats the
        // toast, and the clipboard stays empty.
        MyCodeActivity.launch(main, "");
        Activity mine = started(main);
        assertEquals("您还没有成为会员，没有邀请码", toast());
        assertNull(((ImageView) mine.findViewById(R.id.ivCode)).getDrawable());
        click(mine, R.id.btnCopy);
        assertEquals("您还没有成为会员，没有邀请码", toast());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertFalse(clipboard.hasPrimaryClip());
    }
}
