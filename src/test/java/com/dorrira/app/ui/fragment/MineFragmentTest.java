/*
 * Logs in, opens the mine tab, and checks the profile, balance, coupon count and the four
 * order-status counts the server data yields. It then presses every entry on the tab and checks
 * which screen each one starts. The entry table pairs a view id with the activity it must open.
 * The order entries all open OrderAllActivity and differ only in the position extra, which equals
 * their index in orderEntries: 0 for all orders up to 4 for finished ones.
 */
package com.dorrira.app.ui.fragment;

import android.content.Intent;

import com.dorrira.app.R;
import com.dorrira.app.ui.MainActivity;
import com.dorrira.app.ui.comm.CustomDataWebActivity;
import com.dorrira.app.ui.mine.EditMineInfoActivity;
import com.dorrira.app.ui.mine.MineAccoutActivity;
import com.dorrira.app.ui.mine.MineCollectActivity;
import com.dorrira.app.ui.mine.MineCouponActivity;
import com.dorrira.app.ui.mine.MineIntegActivity;
import com.dorrira.app.ui.mine.MineMsgActivity;
import com.dorrira.app.ui.mine.MineSettingActivity;
import com.dorrira.app.ui.mine.MineShopInfoEditActivity;
import com.dorrira.app.ui.mine.OrderAllActivity;
import com.dorrira.app.ui.mine.RetailPurchasesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorrira.app.Jobs.click;
import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.logIn;
import static com.dorrira.app.Jobs.next;
import static com.dorrira.app.Jobs.started;
import static com.dorrira.app.Jobs.text;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void mineTabShowsTheProfileAndOrderCountsAndOpensEachScreen() {
        freshServer();
        MainActivity main = next(logIn("13800000001", "123456"), MainActivity.class);
        click(main, R.id.nav_mine);
        // The user name is waited for before the balance and coupon count are read, since the
        // profile fills in after the tab opens.
        waitFor(() -> "张仁和".equals(text(main, R.id.tv_user_name)));
        assertEquals("500.00", text(main, R.id.tv_balance));
        assertEquals("2", text(main, R.id.tv_coupon)); // 401 and 402; 403 has expired
        // The order counts arrive separately, so they get their own wait; each status holds one
        // order.
        waitFor(() -> "1".equals(text(main, R.id.tv_to_pay_num)));
        assertEquals("1", text(main, R.id.tv_wait_send_num));
        assertEquals("1", text(main, R.id.tv_wait_get_num));
        assertEquals("1", text(main, R.id.tv_over_num));

        // Two different views, the avatar and the edit link, open the same profile editor.
        Object[][] entries = {{R.id.iv_avator, EditMineInfoActivity.class}, {R.id.tv_edit_mine_info, EditMineInfoActivity.class},
                {R.id.ll_accout, MineAccoutActivity.class},
                {R.id.ll_coupon, MineCouponActivity.class}, {R.id.ll_integral, MineIntegActivity.class},
                {R.id.rl_perfect_shop_info, MineShopInfoEditActivity.class}, {R.id.tv_mine_collect, MineCollectActivity.class},
                {R.id.tv_mine_jhl, RetailPurchasesActivity.class}, {R.id.tv_mine_msg, MineMsgActivity.class},
                {R.id.tv_mine_chat, CustomDataWebActivity.class}, {R.id.tv_mine_setting, MineSettingActivity.class}};
        for (Object[] entry : entries) {
            // Each entry is clicked in turn, and the class name that started reports for main must
            // match its paired activity.
            click(main, (Integer) entry[0]);
            assertEquals(((Class<?>) entry[1]).getName(), started(main));
        }
        int[] orderEntries = {R.id.tv_all_order, R.id.tv_no_payment, R.id.tv_to_send, R.id.tv_wait_receiving, R.id.tv_over};
        for (int tab = 0; tab < orderEntries.length; tab++) {
            click(main, orderEntries[tab]);
            Intent orders = shadowOf(main).getNextStartedActivity();
            assertEquals(OrderAllActivity.class.getName(), orders.getComponent().getClassName());
            // The default of -1 makes a missing position extra fail the check.
            assertEquals(tab, orders.getIntExtra("position", -1));
        }
    }
}
