/*
 * Opens the account screen, waits for a balance of 500.00, and reads the four history rows'
 * amounts and types in list order. It then walks the top-up screen's checks in the order they
 * fire: no amount, no payment type, then a zero amount that is refused only after an awaited
 * answer. A 200 top-up starts an external pay intent, and closing the top-up screen leaves the
 * history and balance as they were, since that top-up was never paid.
 */
package com.dorrira.app.ui.mine;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrira.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.dorrira.app.Jobs.click;
import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.loggedIn;
import static com.dorrira.app.Jobs.next;
import static com.dorrira.app.Jobs.open;
import static com.dorrira.app.Jobs.texts;
import static com.dorrira.app.Jobs.text;
import static com.dorrira.app.Jobs.type;
import static com.dorrira.app.Jobs.view;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineAccoutActivityTest {

    @Test
    public void balanceHistoryAndAnUnpaidTopUp() {
        freshServer();
        loggedIn("13800000001");
        MineAccoutActivity account = open(MineAccoutActivity.class);
        waitFor(() -> "500.00".equals(text(account, R.id.tv_account)));
        RecyclerView history = view(account, R.id.rv);
        // Three orders of 125, 98 and 208 add up to 431, and 931 − 431 = 500, which matches the
        // balance.
        assertEquals(Arrays.asList("-125.00", "-98.00", "-208.00", "+931.00"), texts(history, R.id.tv_integ));
        assertEquals(Arrays.asList("下单成功", "下单成功", "下单成功", "充值成功"), texts(history, R.id.tv_type));

        click(account, R.id.tv_recharge);
        RechargeActivity recharge = next(account, RechargeActivity.class);
        click(recharge, R.id.btn_complete);
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        // "0" passes the empty-amount check, so the next missing field, the payment type, is
        // reported.
        type(recharge, R.id.et_money, "0");
        click(recharge, R.id.btn_complete);
        assertEquals("请选择充值类型", ShadowToast.getTextOfLatestToast());
        click(recharge, R.id.iv_ali);
        click(recharge, R.id.btn_complete);
        waitFor(() -> "充值金额不正确".equals(ShadowToast.getTextOfLatestToast()));

        type(recharge, R.id.et_money, "200");
        click(recharge, R.id.btn_complete);
        // Peeking does not take the intent off the queue, so getNextStartedActivity below still
        // finds it.
        waitFor(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        Intent pay = shadowOf(recharge).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        // The pay intent is an alipayqr URI whose qrcode parameter points at the server's recharge
        // path with a numeric id.
        assertTrue(pay.getDataString().matches("alipayqr://.*&qrcode=https://.*/pay/recharge/\\d+"));

        recharge.finish();
        // The unpaid 200 top-up adds no record: the history keeps 4 rows and the balance stays
        // 500.00.
        waitFor(() -> texts(history, R.id.tv_integ).size() == 4);
        assertEquals("500.00", text(account, R.id.tv_account));
    }
}
