/*
 * Drives the account screens end to end from MainActivity's personal centre, using the UserJobs
 * helpers to click, type, read toasts and move to the next activity. Each test first checks a
 * form's local checks in the order the screen reports them; those toasts are read at once. It then
 * checks a server refusal, which is awaited with waitFor. Finally it checks the success path and
 * its effect on the login state and on the centre's panels. The last test swaps the computation
 * scheduler for a TestScheduler, so that countdowns move only when the clock is advanced.
 */
package com.zl.maibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

import com.example.mylibrary.MaiBaoApp;
import com.google.gson.Gson;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.json.LoginEntity;
import com.zl.maibao.ui.center.FoundPasswordActivity;
import com.zl.maibao.ui.center.ModifyPasswordAcitivity;
import com.zl.maibao.ui.center.PersonalDataActivity;
import com.zl.maibao.ui.center.SettingActivity;
import com.zl.maibao.ui.login.LoginActivity;
import com.zl.maibao.ui.login.RegisterActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs H1-H5: log in, register, reset and change the password, log out; and an expired login (Code 450). */
public class AccountJobsTest extends UserJobs {

    /** Opens LoginActivity from the logged-out centre's 登录 control. */
    private LoginActivity loginFromCentre(MainActivity main, View centre) {
        // The logged-out panel must be visible first; a centre that is already logged in fails
        // here before any click.
        assertEquals(View.VISIBLE, centre.findViewById(R.id.rlUnlogin).getVisibility());
        click(centre.findViewById(R.id.tvLogin));
        return next(main, LoginActivity.class);
    }

    /** Types phone and password into the login screen and taps 登录. */
    private static void submit(LoginActivity login, String phone, String password) {
        type(login.findViewById(R.id.etPhone), phone);
        type(login.findViewById(R.id.etPsw), password);
        click(login.findViewById(R.id.btnLogin));
    }

    @Test
    public void h1LogInChecksTheFormShowsTheServersRefusalThenLogsIn() {
        MainActivity main = main();
        View centre = centre(main);
        LoginActivity login = loginFromCentre(main, centre);

        // An empty phone is reported before an empty password, and both toasts are read with no
        // waiting.
        click(login.findViewById(R.id.btnLogin));
        assertEquals("请输入手机号", toast());
        submit(login, USER, "");
        assertEquals("请输入密码", toast());
        submit(login, USER, "000000");
        // The wrong-password refusal is awaited. Afterwards the screen must still be open and
        // nobody logged in.
        waitFor(() -> "密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertFalse(loggedIn());

        submit(login, USER, PASSWORD);
        // Success shows as the login screen finishing. The centre then switches to rlLogin and
        // shows the name, the ID and the balance with two decimals, "500.00".
        waitFor(login::isFinishing);
        assertEquals("登录成功", toast());
        assertTrue(loggedIn());
        waitFor(() -> centre.findViewById(R.id.rlLogin).getVisibility() == View.VISIBLE);
        assertEquals("张三", text(centre, R.id.tvName));
        assertEquals("ID：1", text(centre, R.id.tvID));
        assertEquals("500.00", text(centre, R.id.tvMoney));
    }

    @Test
    public void h2RegisterWithTheSmsCodeAfterReadingTheAgreement() throws Exception {
        MainActivity main = main();
        click(centre(main).findViewById(R.id.tvRegister));
        RegisterActivity register = next(main, RegisterActivity.class);

        // The agreement opens in a dialog whose WebView loads the bundled asset. The test checks
        // both the URL and that the asset file holds the agreement heading.
        click(register.findViewById(R.id.tvAgreement));
        Dialog agreement = dialog(Dialog.class);
        WebView page = agreement.findViewById(R.id.webView);
        assertEquals("file:///android_asset/web/aggrement.html", shadowOf(page).getLastLoadedUrl());
        try (InputStream in = register.getAssets().open("web/aggrement.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>用户服务协议</h1>"));
        }
        agreement.dismiss();

        String phone = "13700000009";
        click(register.findViewById(R.id.btnCode));
        assertEquals("请输入手机号", toast());
        type(register.findViewById(R.id.etPhone), phone);
        click(register.findViewById(R.id.btnCode));
        // The code button turning disabled shows that the code request went through.
        waitFor(() -> !register.findViewById(R.id.btnCode).isEnabled());
        type(register.findViewById(R.id.etCode), smsCode(phone));
        type(register.findViewById(R.id.etPsw), "abc123");
        // The repeated password differs by one character, so the mismatch toast comes first. The
        // agreement check is reached only once the passwords match, and registration succeeds only
        // after ivAgreement is tapped.
        type(register.findViewById(R.id.etRpsw), "abc124");
        type(register.findViewById(R.id.etName), "小明");
        click(register.findViewById(R.id.btnRegister));
        assertEquals("两次输入的密码不一致", toast());
        type(register.findViewById(R.id.etRpsw), "abc123");
        click(register.findViewById(R.id.btnRegister));
        assertEquals("请同意用户服务协议", toast());
        click(register.findViewById(R.id.ivAgreement));
        click(register.findViewById(R.id.btnRegister));
        waitFor(register::isFinishing);
        assertEquals("注册成功", toast());

        // A finished registration opens LoginActivity, where the new phone and password must work.
        LoginActivity login = next(register, LoginActivity.class);
        submit(login, phone, "abc123");
        waitFor(login::isFinishing);
        assertEquals("登录成功", toast());
    }

    @Test
    public void h3ResetAForgottenPasswordThenLogInWithIt() {
        MainActivity main = main();
        LoginActivity login = loginFromCentre(main, centre(main));
        click(login.findViewById(R.id.tvFound));
        FoundPasswordActivity found = next(login, FoundPasswordActivity.class);
        assertEquals("重置密码", text(found, R.id.tv_bar_title));

        // On reset the checks run phone, then code, then new password, each with its own toast.
        click(found.findViewById(R.id.btnReset));
        assertEquals("请输入手机号", toast());
        type(found.findViewById(R.id.etPhone), USER);
        click(found.findViewById(R.id.btnCode));
        // The code request must finish before btnReset is tried again.
        loaded();
        click(found.findViewById(R.id.btnReset));
        assertEquals("请输入验证码", toast());
        type(found.findViewById(R.id.etCode), smsCode(USER));
        click(found.findViewById(R.id.btnReset));
        assertEquals("请输入新密码", toast());
        type(found.findViewById(R.id.etPsw), "654321");
        click(found.findViewById(R.id.btnReset));
        waitFor(found::isFinishing);
        assertEquals("密码重置成功", toast());

        // After the reset, the old PASSWORD is refused and 654321 is accepted.
        submit(login, USER, PASSWORD);
        waitFor(() -> "密码错误".equals(toast()));
        submit(login, USER, "654321");
        waitFor(login::isFinishing);
        assertTrue(loggedIn());
    }

    @Test
    public void h4ChangeThePasswordLogsTheUserOut() {
        logIn(USER);
        MainActivity main = main();
        View centre = centre(main);
        click(centre.findViewById(R.id.tvName));
        PersonalDataActivity data = next(main, PersonalDataActivity.class);
        click(data.findViewById(R.id.itemModifyPassword));
        ModifyPasswordAcitivity modify = next(data, ModifyPasswordAcitivity.class);
        assertEquals("修改密码", text(modify, R.id.tv_bar_title));

        click(modify.findViewById(R.id.btnSave));
        assertEquals("请输入旧密码", toast());
        // A wrong old password with a mismatched repeat gets the mismatch toast first. The wrong
        // old password is refused only once the repeats match, and the user stays logged in.
        type(modify.findViewById(R.id.etOld), "000000");
        type(modify.findViewById(R.id.itemNew), "777777");
        type(modify.findViewById(R.id.itemSure), "777778");
        click(modify.findViewById(R.id.btnSave));
        assertEquals("两次输入的密码不一致", toast());
        type(modify.findViewById(R.id.itemSure), "777777");
        click(modify.findViewById(R.id.btnSave));
        waitFor(() -> "旧密码错误".equals(toast()));
        assertTrue(loggedIn());

        type(modify.findViewById(R.id.etOld), PASSWORD);
        click(modify.findViewById(R.id.btnSave));
        // A successful change finishes this screen and PersonalDataActivity and logs the user out.
        // The centre returns to rlUnlogin with the balance shown as "0".
        waitFor(modify::isFinishing);
        assertEquals("修改成功，请重新登录", toast());
        assertFalse(loggedIn());
        assertTrue(data.isFinishing());
        waitFor(() -> centre.findViewById(R.id.rlUnlogin).getVisibility() == View.VISIBLE);
        assertEquals("0", text(centre, R.id.tvMoney));
    }

    @Test
    public void h5LogOutFromTheSettings() {
        logIn(USER);
        MainActivity main = main();
        View centre = centre(main);
        assertEquals(View.VISIBLE, centre.findViewById(R.id.rlLogin).getVisibility());
        click(centre.findViewById(R.id.itemSetting));
        SettingActivity setting = next(main, SettingActivity.class);
        click(setting.findViewById(R.id.btnLogout));
        // The settings screen is already finishing right after the click, so no wait is needed.
        assertTrue(setting.isFinishing());
        assertEquals("退出登录成功", toast());
        assertFalse(loggedIn());
        waitFor(() -> centre.findViewById(R.id.rlUnlogin).getVisibility() == View.VISIBLE);

        // When opened again while logged out, the settings screen hides btnLogout.
        click(centre.findViewById(R.id.itemSetting));
        setting = next(main, SettingActivity.class);
        assertEquals(View.GONE, setting.findViewById(R.id.btnLogout).getVisibility());
    }

    @Test
    public void code450ClearsTheLoginAndOpensLogin() {
        logIn(USER);
        MainActivity main = main();
        View centre = centre(main);
        // The same user logs in on another phone: the stand-in issues a new token, this one is stale.
        String other = new Gson().toJson(new LoginEntity(USER, PASSWORD));
        // Logs the same user in through the service directly, outside any screen, and blocks for
        // the reply.
        assertTrue(RetrofitProvide.getRetrofitService()
                .login(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), other)).blockingFirst().isSuccess());

        // Opening PersonalDataActivity makes a request with the older session. The test expects
        // the expiry toast, the login and ID cleared, and LoginActivity started from that screen.
        click(centre.findViewById(R.id.ivImg));
        PersonalDataActivity data = next(main, PersonalDataActivity.class);
        loaded();
        assertEquals("登录过期，请重新登录", toast());
        assertFalse(loggedIn());
        assertNull(MaiBaoApp.getID());
        Activity login = next(data);
        assertEquals(LoginActivity.class, login.getClass());
    }

    @Test
    public void h6ClosedScreensCountDownNoMore() {
        // Installed before any screen starts, so countdowns on the computation scheduler move only
        // through clock.advanceTimeBy.
        var clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        logIn(USER);
        // PersonalDataActivity has no btnCode on its page. Its code control is tvGetcode inside
        // the phone dialog opened from itemPhone.
        for (var c : List.of(RegisterActivity.class, FoundPasswordActivity.class, PersonalDataActivity.class)) {
            var screen = Robolectric.buildActivity(c).setup();
            View v = screen.get().getWindow().getDecorView(), code = v.findViewById(R.id.btnCode);
            if (code == null) {
                click(v.findViewById(R.id.itemPhone));
                v = dialog(Dialog.class).getWindow().getDecorView();
                code = v.findViewById(R.id.tvGetcode);
            }
            type(v.findViewById(R.id.etPhone), USER);
            click(code);
            loaded();
            // The screen is destroyed right after the code request, before any time passes.
            screen.destroy();
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            settle();
            // Five seconds later the label still holds the 60-second text, so no countdown tick
            // reached the destroyed screen.
            assertEquals("60s后重新获取", text(code));
        }
    }
}
