package com.dorrira.app.ui.mine;

import com.dorrira.app.R;
import com.dorrira.app.ui.comm.LoginActivity;
import com.dorrira.app.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.dorrira.app.Jobs.app;
import static com.dorrira.app.Jobs.click;
import static com.dorrira.app.Jobs.open;
import static com.dorrira.app.Jobs.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MineSettingActivityTest {

    @Test
    public void logOutForgetsTheUserAndReturnsToLogin() {
        SPUtils.put(app(), "user_id", "2");
        SPUtils.put(app(), "level", 1);
        MineSettingActivity settings = open(MineSettingActivity.class);
        click(settings, R.id.btn_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        assertEquals("", SPUtils.get(app(), "user_id", ""));
        assertEquals(0, SPUtils.get(app(), "level", 0));
        assertEquals(LoginActivity.class.getName(), started(settings));
        assertTrue(settings.isFinishing());
    }
}
