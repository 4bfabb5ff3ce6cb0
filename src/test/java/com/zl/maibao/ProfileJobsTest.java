/*
 * Robolectric tests of the personal centre before and after login, and of the profile screen with
 * its nickname, phone, birthday and avatar edits. profile logs in, opens the profile from the
 * centre's name and waits until the phone item has text, which marks the data as loaded.
 * saveAndReopen saves, waits for the screen to close and opens a fresh profile, so each edit is
 * checked after a round trip through the stub server. The login test also calls the Retrofit API
 * directly between opening the login screen and logging in, so the centre's counts after login
 * must come from the server.
 */
package com.zl.maibao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.example.mylibrary.ACache;
import com.example.mylibrary.MaiBaoApp;
import com.google.gson.Gson;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.api.RetrofitService;
import com.zl.maibao.entity.json.LoginEntity;
import com.zl.maibao.ui.center.PersonalDataActivity;
import com.zl.maibao.ui.login.LoginActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Jobs I1-I6: the personal centre, and the profile with nickname, phone, birthday and avatar. */
public class ProfileJobsTest extends UserJobs {

    /**
     * Wraps a JSON string as a request body for the Retrofit calls the tests make outside the
     * app's screens.
     */
    private static RequestBody json(String text) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), text);
    }

    /**
     * Set by profile and read by saveAndReopen to reopen the profile from the centre.
     */
    private MainActivity main;

    /** Logs in, then opens 个人资料 from the centre's name and waits for the profile. */
    private PersonalDataActivity profile() {
        logIn(USER);
        main = main();
        click(centre(main).findViewById(R.id.tvName));
        return opened(main);
    }

    private PersonalDataActivity opened(Activity from) {
        PersonalDataActivity data = next(from, PersonalDataActivity.class);
        // The phone item stays empty until the profile data has loaded.
        waitFor(() -> !item(data, R.id.itemPhone).isEmpty());
        return data;
    }

    private static String item(Activity activity, int id) {
        // Each profile row shows its value in its tvContent child.
        return text(activity.findViewById(id), R.id.tvContent);
    }

    /** Taps 保存, waits for the screen to close and opens the profile again from the centre. */
    private PersonalDataActivity saveAndReopen(PersonalDataActivity data) {
        click(data.findViewById(R.id.btn_bar_right));
        waitFor(data::isFinishing);
        // The save toast is checked before the profile is opened again from the centre.
        assertEquals("保存成功", toast());
        click(centre(main).findViewById(R.id.tvName));
        return opened(main);
    }

    @Test
    public void i1CentreLoggedOutThenLoggedInShowsTheServersCountsBalanceAndBadges() {
        MainActivity main = main();
        View centre = centre(main);
        assertEquals(View.VISIBLE, centre.findViewById(R.id.rlUnlogin).getVisibility());
        assertEquals(View.GONE, centre.findViewById(R.id.rlLogin).getVisibility());
        // When logged out, every count reads 0 and every order badge is hidden.
        for (int id : new int[]{R.id.tvMoney, R.id.tvCoupon, R.id.tvScore, R.id.tvCoin}) {
            assertEquals("0", text(centre, id));
        }
        for (int id : new int[]{R.id.tvWaitPay, R.id.tvWaitGet, R.id.tvWaitHave}) {
            assertEquals(View.GONE, centre.findViewById(id).getVisibility());
        }
        click(centre.findViewById(R.id.ivImg));
        // Tapping the avatar while logged out asks whether to log in, and the positive button
        // opens the login screen.
        AlertDialog gate = dialog(AlertDialog.class);
        assertEquals("您尚未登录，是否现在登录？", shadowOf(gate).getMessage().toString());
        click(gate.getButton(DialogInterface.BUTTON_POSITIVE));
        LoginActivity login = next(main, LoginActivity.class);

        // Meanwhile, on another phone, the user orders: one pick-up order paid from the balance, one delivery unpaid.
        RetrofitService api = RetrofitProvide.getRetrofitService();
        // Logs in through the API itself, apart from the login screen below.
        assertTrue(api.login(json(new Gson().toJson(new LoginEntity(USER, PASSWORD)))).blockingFirst().isSuccess());
        // The first order carries no address and the second carries one; its id is read back so it
        // can be marked.
        String pickUp = api.createOrderMore(json("{\"UserId\":\"1\",\"createOrder0\":[{\"ShopId\":\"1\",\"orederWlType\":\"1\","
                + "\"OrderDetails\":[{\"CommodityId\":\"101\",\"CommodityCount\":\"1\"}]}]}")).blockingFirst().getData().getOrderId();
        // Marks the first order with source type 3, which takes its price off the balance: 500.00
        // − 29.90 = 470.10.
        assertTrue(api.addSourceType(json("{\"Id\":\"" + pickUp + "\",\"SourceType\":\"3\"}")).blockingFirst().isSuccess());
        assertTrue(api.createOrderMore(json("{\"UserId\":\"1\",\"createOrder0\":[{\"ShopId\":\"1\",\"orederWlType\":\"2\",\"UserAddress\":\"上海市徐汇区1号\","
                + "\"UserName\":\"张三\",\"OrderDetails\":[{\"CommodityId\":\"102\",\"CommodityCount\":\"1\"}]}]}")).blockingFirst().isSuccess());

        type(login.findViewById(R.id.etPhone), USER);
        type(login.findViewById(R.id.etPsw), PASSWORD);
        click(login.findViewById(R.id.btnLogin));
        // Logging in on the screen switches the centre to its logged-in layout.
        waitFor(() -> centre.findViewById(R.id.rlLogin).getVisibility() == View.VISIBLE);
        assertEquals("张三", text(centre, R.id.tvName));
        assertEquals("邀请码：MB100001", text(centre, R.id.tvCode));
        assertEquals("470.10", text(centre, R.id.tvMoney));
        assertEquals("2", text(centre, R.id.tvCoupon));
        assertEquals("1000.00", text(centre, R.id.tvCoin));
        // The unpaid order counts as one waiting payment and the marked order as one waiting
        // pick-up; the waiting-receipt badge stays hidden at zero.
        assertEquals("1", text(centre, R.id.tvWaitPay));
        assertEquals(View.GONE, centre.findViewById(R.id.tvWaitGet).getVisibility());
        assertEquals("1", text(centre, R.id.tvWaitHave));
        // Login also caches the name in ACache.
        assertEquals("张三", ACache.get(main).getAsString("name"));
    }

    @Test
    public void i2ProfileLoadsLocksTheInvitationCodeAndSaves() {
        PersonalDataActivity data = profile();
        assertEquals("个人资料", text(data, R.id.tv_bar_title));
        assertEquals("张三", item(data, R.id.itemName));
        assertEquals(USER, item(data, R.id.itemPhone));
        assertEquals("1990-01-01", item(data, R.id.itemBirthday));
        assertEquals("MB100001", item(data, R.id.itemInvite));
        // The invitation code row is disabled, and the sex row is hidden.
        assertFalse(data.findViewById(R.id.itemInvite).isEnabled());
        assertEquals(View.GONE, data.findViewById(R.id.itemSex).getVisibility());

        PersonalDataActivity again = saveAndReopen(data);
        assertEquals("张三", item(again, R.id.itemName));
        // The stub server logs the update call and its reply.
        assertTrue(server.log().contains("[stub] POST api/User/UpdateUserDetail -> 200 保存成功"));
    }

    @Test
    public void i3NicknameDialogChecksThenSetsTheName() {
        PersonalDataActivity data = profile();
        click(data.findViewById(R.id.itemName));
        Dialog dialog = dialog(Dialog.class);
        assertEquals("修改昵称", text(dialog.findViewById(R.id.tvTitle)));
        click(dialog.findViewById(R.id.btnSave));
        // An empty nickname is refused with a toast and the dialog stays open.
        assertEquals("请输入昵称", toast());
        type(dialog.findViewById(R.id.etName), "张三丰");
        click(dialog.findViewById(R.id.btnSave));
        assertFalse(dialog.isShowing());
        // A valid nickname closes the dialog and changes the row before anything is saved.
        assertEquals("张三丰", item(data, R.id.itemName));

        click(data.findViewById(R.id.btn_bar_right));
        waitFor(data::isFinishing);
        // Fragment 4 of the main pager is the centre; its name changes only after the save.
        View centre = main.contentAdapter.fragments.get(4).getView();
        waitFor(() -> "张三丰".equals(text(centre, R.id.tvName)));
    }

    @Test
    public void i4PhoneChangesThroughTheTwoStepCodeDialog() {
        PersonalDataActivity data = profile();
        click(data.findViewById(R.id.itemPhone));
        Dialog dialog = dialog(Dialog.class);
        // The dialog opens with the current phone filled in.
        assertEquals(USER, text(dialog.findViewById(R.id.etPhone)));
        type(dialog.findViewById(R.id.etPhone), "");
        click(dialog.findViewById(R.id.btnNext));
        assertEquals("请输入手机号", toast());
        // An empty phone keeps the dialog on the phone step.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.llPhone).getVisibility());

        String phone = "13700002222";
        type(dialog.findViewById(R.id.etPhone), phone);
        click(dialog.findViewById(R.id.btnNext));
        // A phone number moves the dialog to the code step.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.llSms).getVisibility());
        loaded();
        // smsCode gives the code sent to that phone, which is then typed into the code field.
        type(dialog.findViewById(R.id.icv), smsCode(phone));
        click(dialog.findViewById(R.id.btnSure));
        waitFor(() -> !dialog.isShowing());
        // Confirming the code closes the dialog and puts the new phone in the row.
        assertEquals(phone, item(data, R.id.itemPhone));

        assertEquals(phone, item(saveAndReopen(data), R.id.itemPhone));
    }

    @Test
    public void i5BirthdayFromTheDatePicker() {
        PersonalDataActivity data = profile();
        click(data.findViewById(R.id.itemBirthday));
        DatePickerDialog picker = dialog(DatePickerDialog.class);
        // Months are zero-based in updateDate, so 1 is February, and 2000 is a leap year, so the
        // 29th exists.
        picker.updateDate(2000, 1, 29);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2000-02-29", item(data, R.id.itemBirthday));

        assertEquals("2000-02-29", item(saveAndReopen(data), R.id.itemBirthday));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void i6AvatarPickedIsShownUploadedAndSaved() throws Exception {
        PersonalDataActivity data = profile();
        click(data.findViewById(R.id.rlImg));
        Intent pick = shadowOf(data).getNextStartedActivityForResult().intent;
        // The avatar row asks the system for any image through ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        byte[] png = java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");
        // The picked image is written to the cache dir; its bytes are kept to compare with what
        // the server later serves.
        File image = new File(data.getCacheDir(), "me.png");
        Files.write(image.toPath(), png);
        // Hands the file Uri back as the result of the pick request.
        shadowOf(data).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The preview shows the picked picture, one red pixel that fills the avatar.
        View avatar = data.findViewById(R.id.ivImg);
        // With native graphics the drawn view has real pixels, so the centre pixel can be
        // compared.
        waitFor(() -> drawn(avatar).getPixel(avatar.getWidth() / 2, avatar.getHeight() / 2) == Color.RED);
        // Picking the image also uploads it, which the stub server logs.
        waitFor(() -> server.log().contains("[stub] POST UploadFileNew1 -> 200 上传成功"));
        loaded();

        click(data.findViewById(R.id.btn_bar_right));
        waitFor(data::isFinishing);
        // Reads the saved image URL back from the API; it must point under the stub server's
        // upload path and end in .png.
        String img = RetrofitProvide.getRetrofitService().getUserMessage(MaiBaoApp.getID(), MaiBaoApp.getToken())
                .blockingFirst().getData().getImg();
        assertTrue(img, img.startsWith(server.url() + "upload/") && img.endsWith(".png"));
        // Fetching that URL must return exactly the bytes that were picked.
        try (InputStream in = new URL(img).openStream()) {
            assertArrayEquals(png, in.readAllBytes());
        }
    }
}
