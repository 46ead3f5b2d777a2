/*
 * Checks LoginActivity against a StubServer, with a fresh server and a fresh screen for each test.
 * It covers password login, SMS-code login on the second tab, a refused password, and the order of
 * the form's local checks. Successful logins are judged both by the next activity started and by
 * what SPUtils stored: user_id, phone and level. The form-check test walks the checks in the order
 * the screen applies them: agreement checkbox, phone presence, phone format, then the password or
 * code of the active tab. It also proves that none of these checks sent an SMS request.
 */
package com.dorrira.app.ui.comm;

import android.widget.CheckBox;

import com.dorrira.app.Jobs;
import com.dorrira.app.R;
import com.dorrira.app.ui.MainActivity;
import com.dorrira.app.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.dorrira.app.Jobs.app;
import static com.dorrira.app.Jobs.click;
import static com.dorrira.app.Jobs.type;
import static com.dorrira.app.Jobs.view;
import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.logIn;
import static com.dorrira.app.Jobs.open;
import static com.dorrira.app.Jobs.started;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StubServer server;
    private LoginActivity login;

    /**
     * Runs before each test, so every test starts with its own server data and a new login screen.
     */
    @Before
    public void setUp() {
        server = freshServer();
        login = open(LoginActivity.class);
    }

    @Test
    public void passwordLoginStoresTheUserAndOpensHome() {
        assertEquals(MainActivity.class.getName(), started(logIn("13800000001", "123456")));
        // Phone 13800000001 is stored as user_id "2" with level 0. The defaults "" and -1 make a
        // missing key fail the check.
        assertEquals("2", SPUtils.get(app(), "user_id", ""));
        assertEquals("13800000001", SPUtils.get(app(), "phone", ""));
        assertEquals(0, SPUtils.get(app(), "level", -1));
    }

    @Test
    public void codeLoginWithTheSmsCode() {
        type(login, R.id.et_phone, "13800000002");
        click(login, R.id.btn_get_code);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Once the code is sent, the get-code button is no longer clickable.
        assertFalse(view(login, R.id.btn_get_code).isClickable());

        // ll_tab2 switches the form to code login. The agreement box must also be ticked, or the
        // login is refused locally, as the last test shows.
        click(login, R.id.ll_tab2);
        Jobs.<CheckBox>view(login, R.id.ckb_tip).setChecked(true);
        type(login, R.id.et_code, server.lastSmsCode("13800000002"));
        click(login, R.id.btn_login);

        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), started(login));
        // The second phone number is stored as user_id "3", which shows the code login picked the
        // right account.
        assertEquals("3", SPUtils.get(app(), "user_id", ""));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        assertEquals(null, started(logIn("13800000001", "654321")));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // A refused login leaves user_id unset, so the default "" comes back.
        assertEquals("", SPUtils.get(app(), "user_id", ""));
    }

    @Test
    public void formChecksComeBeforeAnyRequest() {
        click(login, R.id.btn_login);
        assertEquals("请先阅读并勾选下方的平台免责协议和安全协议", ShadowToast.getTextOfLatestToast());

        Jobs.<CheckBox>view(login, R.id.ckb_tip).setChecked(true);
        click(login, R.id.btn_login);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_phone, "1380000");
        click(login, R.id.btn_login);
        // "1380000" has only seven digits, so it fails the phone format check.
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_phone, "13800000001");
        click(login, R.id.btn_login);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());

        // On the code tab, the same phone now needs a code instead of a password.
        click(login, R.id.ll_tab2);
        click(login, R.id.btn_login);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // lastSmsCode is still null for this phone, so none of the checks above sent a code
        // request.
        assertEquals(null, server.lastSmsCode("13800000001"));
    }
}
