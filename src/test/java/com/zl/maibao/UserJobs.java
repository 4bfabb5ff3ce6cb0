package com.zl.maibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.example.mylibrary.MaiBaoApp;
import com.zl.maibao.api.RetrofitProvide;
import com.zl.maibao.entity.json.RegisterEntity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.robolectric.annotation.Config;

/** Helpers shared by the address, account, profile and centre job tests: the centre tab, screens by class, SMS codes, registering. */
@Config(qualifiers = "w360dp-h2000dp")
public abstract class UserJobs extends AppTest {

    /** The launcher, once its tabs are built. */
    protected MainActivity main() {
        MainActivity main = (MainActivity) startApp();
        waitFor(() -> main.contentAdapter != null);
        return main;
    }

    /** Taps the "我的" tab and answers the centre page's view once its rows are bound. */
    protected View centre(MainActivity main) {
        click(main.findViewById(R.id.tabCenter));
        waitFor(() -> main.contentAdapter.fragments.get(4).getView() != null
                && main.contentAdapter.fragments.get(4).getView().findViewById(R.id.itemAddress) != null);
        return main.contentAdapter.fragments.get(4).getView();
    }

    /** The activity that the app started from the given one, as the given class. */
    protected <T extends Activity> T next(Activity from, Class<T> cls) {
        Activity next = next(from);
        assertEquals(cls, next.getClass());
        return cls.cast(next);
    }

    protected static boolean loggedIn() {
        return MaiBaoApp.getApplication().isLogin();
    }

    /** The SMS code that the stand-in last "sent" to a phone. */
    protected String smsCode(String phone) {
        String code = null;
        for (String line : server.log()) {
            if (line.contains("SMS " + phone + " code ")) {
                code = line.substring(line.lastIndexOf(' ') + 1);
            }
        }
        assertNotNull("no SMS to " + phone, code);
        return code;
    }

    /** Registers a new user with the SMS code that the stand-in "sent", as the register screen does. */
    protected void register(String phone, String name) {
        RetrofitProvide.getRetrofitService().sms(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), phone)).blockingFirst();
        RegisterEntity user = new RegisterEntity(phone, PASSWORD, "", smsCode(phone), name);
        assertTrue(RetrofitProvide.getRetrofitService().register(json(user)).blockingFirst().isSuccess());
    }
}
