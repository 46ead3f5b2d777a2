package com.dorrira.app.ui.saleman;

import android.widget.CheckBox;

import com.dorrira.app.Jobs;
import com.dorrira.app.R;
import com.dorrira.app.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorrira.app.Jobs.app;
import static com.dorrira.app.Jobs.click;
import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.open;
import static com.dorrira.app.Jobs.started;
import static com.dorrira.app.Jobs.type;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SalesmanLoginActivityTest {

    @Test
    public void salesmanLoginStoresLevelOneAndOpensTheSalesmanHome() {
        freshServer();
        SalesmanLoginActivity login = open(SalesmanLoginActivity.class);
        Jobs.<CheckBox>view(login, R.id.ckb_tip).setChecked(true);
        type(login, R.id.et_phone, "13900000001");
        type(login, R.id.et_psd, "123456");
        click(login, R.id.btn_login);

        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(SalesmanMainActivity.class.getName(), started(login));
        assertEquals("1", SPUtils.get(app(), "user_id", ""));
        assertEquals(1, SPUtils.get(app(), "level", 0));
    }
}
