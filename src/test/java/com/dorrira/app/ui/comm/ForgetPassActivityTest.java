/*
 * Drives the password-reset flow against a StubServer from start to finish. It requests an SMS
 * code, is stopped locally on an empty code, reaches the second screen with a wrong code, and then
 * repeats the flow with the real one. The second screen checks that both password fields match
 * before any request goes out, and the code itself is judged only when the completion request
 * reaches the server. After the reset succeeds, the old password must fail to log in and the new
 * one must open MainActivity, so the test proves the server's record changed, not just the
 * screens.
 */
package com.dorrira.app.ui.comm;

import com.dorrira.app.R;
import com.dorrira.app.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.dorrira.app.Jobs.click;
import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.logIn;
import static com.dorrira.app.Jobs.next;
import static com.dorrira.app.Jobs.open;
import static com.dorrira.app.Jobs.started;
import static com.dorrira.app.Jobs.type;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForgetPassActivityTest {

    @Test
    public void newPasswordReplacesTheOldOne() {
        StubServer server = freshServer();
        ForgetPassActivity forget = open(ForgetPassActivity.class);
        type(forget, R.id.et_register_phone, "13800000001");
        click(forget, R.id.btn_register_code);
        // Waiting for the code-sent toast ensures the code request has completed, so lastSmsCode
        // has a value below.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));

        click(forget, R.id.btn_next);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // With an empty code, the first screen stays where it is and starts no activity.
        assertNull(shadowOf(forget).peekNextStartedActivity());

        // The server, not the app, checks the code: a wrong one is refused with the new password.
        type(forget, R.id.et_register_code, "000000".equals(server.lastSmsCode("13800000001")) ? "111111" : "000000");
        // The ternary above types 111111 only when the sent code is 000000, so the typed code
        // differs from the real one in every case.
        click(forget, R.id.btn_next);
        ForgetPassNextActivity wrong = next(forget, ForgetPassNextActivity.class);
        type(wrong, R.id.et_pwd, "newpass1");
        type(wrong, R.id.et_pwd_again, "newpass2");
        click(wrong, R.id.btn_complete);
        assertEquals("两个密码不一致", ShadowToast.getTextOfLatestToast());
        type(wrong, R.id.et_pwd_again, "newpass1");
        click(wrong, R.id.btn_complete);
        // The earlier mismatch toast came from a local check. Only once the fields agree does the
        // request go out and return the server's wrong-code message, and the screen stays open.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(wrong.isFinishing());

        // Goes back to the first screen, which is still open under the failed one, and types the
        // real code. next() then picks up the newly started second screen.
        type(forget, R.id.et_register_code, server.lastSmsCode("13800000001"));
        click(forget, R.id.btn_next);
        ForgetPassNextActivity next = next(forget, ForgetPassNextActivity.class);
        type(next, R.id.et_pwd, "newpass1");
        type(next, R.id.et_pwd_again, "newpass1");
        click(next, R.id.btn_complete);
        waitFor(next::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // A successful reset finishes both screens: the second one and the first one behind it.
        assertTrue(forget.isFinishing());

        // started gives null when logging in opens nothing, which is how the old password's
        // rejection is seen.
        assertEquals(null, started(logIn("13800000001", "123456")));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), started(logIn("13800000001", "newpass1")));
    }
}
