/*
 * Registers a new phone number through RegisterActivity against a StubServer, then logs in with
 * the chosen password. It also checks that an unknown invite code is refused and the screen is
 * left open. The register helper fills every field, takes the SMS code from the server once one
 * exists, and ticks the agreement box before pressing register. The photo test also checks that
 * picking an image swaps the add placeholder for the image view.
 */
package com.dorrira.app.ui.comm;

import android.view.View;
import android.widget.CheckBox;

import com.dorrira.app.Jobs;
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
import static com.dorrira.app.Jobs.open;
import static com.dorrira.app.Jobs.pickPhoto;
import static com.dorrira.app.Jobs.started;
import static com.dorrira.app.Jobs.type;
import static com.dorrira.app.Jobs.view;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void registerWithAPhotoThenLogIn() throws Exception {
        StubServer server = freshServer();
        RegisterActivity register = open(RegisterActivity.class);

        pickPhoto(register, R.id.v_business_license_add);
        // The wait allows the licence image to become visible some time after the pick. Once it
        // is, the add placeholder must be gone.
        waitFor(() -> view(register, R.id.iv_business_license).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(register, R.id.v_business_license_add).getVisibility());

        register(register, server, "13700000009", "800001");
        // A successful registration finishes the screen, and only then is the success toast
        // checked.
        waitFor(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        // The password abc12345, set by the helper, must now log the new account in.
        assertEquals(MainActivity.class.getName(), started(logIn("13700000009", "abc12345")));
    }

    @Test
    public void aWrongInviteCodeIsRefused() {
        StubServer server = freshServer();
        RegisterActivity register = open(RegisterActivity.class);
        // The server does not recognise 999999 as an invite code, whereas 800001 in the first test
        // is accepted.
        register(register, server, "13700000008", "999999");
        waitFor(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The screen is still open after the refusal.
        assertTrue(!register.isFinishing());
    }

    /** Fills the form with the SMS code the backend sent and taps register. */
    private static void register(RegisterActivity register, StubServer server, String phone, String inviteCode) {
        type(register, R.id.et_phone, phone);
        click(register, R.id.btn_get_code);
        // Waits until the server has recorded a code for this phone, so the code typed below is
        // never null.
        waitFor(() -> server.lastSmsCode(phone) != null);
        type(register, R.id.et_code, server.lastSmsCode(phone));
        type(register, R.id.et_psw, "abc12345");
        type(register, R.id.et_invite_code, inviteCode);
        Jobs.<CheckBox>view(register, R.id.ckb_tip).setChecked(true);
        click(register, R.id.btn_register);
    }
}
