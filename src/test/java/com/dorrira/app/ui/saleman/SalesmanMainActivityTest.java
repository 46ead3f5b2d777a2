/*
 * Drives the salesman main screen: switching between its home and mine tabs, the audit button that
 * starts an activity instead of showing a tab, and the entries each tab opens. Each test starts
 * from freshServer() and the activity that salesmanHome() returns. The tab helper finds fragments
 * by class once pending main-looper work has run. The home figures are tied together: an
 * achievement of 653.00 and a profit of 32.65, which is 5% of it.
 */
package com.dorrira.app.ui.saleman;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorrira.app.R;
import com.dorrira.app.ui.home.NoticeDetailActivity;
import com.dorrira.app.ui.mine.EditMineInfoActivity;
import com.dorrira.app.ui.mine.MineMsgActivity;
import com.dorrira.app.ui.mine.MineSettingActivity;
import com.dorrira.app.ui.saleman.fragment.SmHomeFragment;
import com.dorrira.app.ui.saleman.fragment.SmMineFragment;
import com.dorrira.app.utils.SPUtils;
import com.sunfusheng.marqueeview.MarqueeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static com.dorrira.app.Jobs.app;
import static com.dorrira.app.Jobs.click;
import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.salesmanHome;
import static com.dorrira.app.Jobs.started;
import static com.dorrira.app.Jobs.text;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SalesmanMainActivityTest {

    private SalesmanMainActivity main;

    @Before
    public void setUp() {
        freshServer();
        main = salesmanHome();
    }

    private <T extends Fragment> T tab(Class<T> cls) {
        // Idling the main looper first lets queued fragment transactions and posted work finish,
        // so a tab just selected by click is already shown or hidden when it is checked.
        shadowOf(getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        // Null when no fragment of that class is attached; callers dereference the result at once,
        // so a missing tab fails the test with a NullPointerException.
        return null;
    }

    @Test
    public void tabsSwitchBetweenHomeAndMineAndTheAuditButtonOpensTheAudit() {
        click(main, R.id.nav_mine);
        assertTrue(tab(SmMineFragment.class).isVisible());
        assertTrue(tab(SmHomeFragment.class).isHidden());
        click(main, R.id.nav_home);
        assertFalse(tab(SmHomeFragment.class).isHidden());
        assertTrue(tab(SmMineFragment.class).isHidden());
        // The audit entry in the bottom bar starts SmUserAuditActivity rather than switching tabs.
        click(main, R.id.nav_audit);
        assertEquals(SmUserAuditActivity.class.getName(), started(main));
    }

    @Test
    public void homeShowsTheMonthFromTheCustomersPaidOrdersAndTheNoticesAndOpensItsEntries() {
        View home = tab(SmHomeFragment.class).getView();
        // The user name arrives asynchronously, so the test waits for it before checking the rest
        // of the header.
        waitFor(() -> "王业务".equals(text(home, R.id.tv_user_name)));
        assertEquals("邀请码：800001", text(home, R.id.tv_code));
        // 653.00 is the sum of this month's paid orders (100 + 125 + 98 + 330), and 32.65 is 5% of
        // it; ThisMonthActivitiesTest lists the same figures order by order.
        assertEquals("653.00", text(home, R.id.tv_achievement));
        assertEquals("32.65", text(home, R.id.tv_profit));
        // Loading the home also stores the invitation code in preferences, and the mine test
        // depends on that.
        assertEquals("800001", SPUtils.get(app(), "code", ""));
        MarqueeView notices = home.findViewById(R.id.mv_notice);
        waitFor(() -> notices.getNotices().size() == 2);
        assertEquals("新客首单满100减10", notices.getNotices().get(1));
        // Child 1 of the marquee is the second notice; tapping it passes that notice's id, 702, as
        // a string extra.
        notices.getChildAt(1).performClick();
        Intent notice = shadowOf(main).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("702", notice.getStringExtra("noticeId"));

        click(main, R.id.ll_performance);
        Intent performance = shadowOf(main).getNextStartedActivity();
        assertEquals(ThisMonthPerformanceActivity.class.getName(), performance.getComponent().getClassName());
        // The totals are passed as the formatted strings shown on the home, not as numbers.
        assertEquals("653.00", performance.getStringExtra("total"));
        click(main, R.id.ll_earnings);
        assertEquals("32.65", shadowOf(main).getNextStartedActivity().getStringExtra("total"));
        click(main, R.id.tv_mine_customer);
        assertEquals(SmMineCustomerActivity.class.getName(), started(main));
        click(main, R.id.tv_order);
        assertEquals(SmOrderRecordActivity.class.getName(), started(main));
    }

    @Test
    public void mineShowsTheProfileWithTheStoredCodeAndOpensItsEntries() {
        // The test waits for the code to reach storage before opening the mine tab, so the tv_code
        // check below does not race the home tab's request that stores it.
        waitFor(() -> "800001".equals(SPUtils.get(app(), "code", "")));
        click(main, R.id.nav_mine);
        View mine = tab(SmMineFragment.class).getView();
        waitFor(() -> "王业务".equals(text(mine, R.id.tv_user_name)));
        assertEquals("邀请码：800001", text(mine, R.id.tv_code));

        mine.findViewById(R.id.tv_user_info).performClick();
        assertEquals(EditMineInfoActivity.class.getName(), started(main));
        mine.findViewById(R.id.tv_msg).performClick();
        assertEquals(MineMsgActivity.class.getName(), started(main));
        mine.findViewById(R.id.tv_setting).performClick();
        assertEquals(MineSettingActivity.class.getName(), started(main));
    }
}
