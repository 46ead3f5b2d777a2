/*
 * Checks the month's performance and earnings screens, which both list the same four paid orders.
 * Performance shows each order's paid amount, and earnings shows 5% of it. Each screen receives
 * its header total as an intent extra and shows it unchanged.
 */
package com.dorrira.app.ui.saleman;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrira.app.R;
import com.dorrira.app.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static com.dorrira.app.Jobs.app;
import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.text;
import static com.dorrira.app.Jobs.texts;
import static com.dorrira.app.Jobs.view;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ThisMonthActivitiesTest {

    private static RecyclerView rows(Class<? extends android.app.Activity> cls, String total, int totalId) {
        // setup() takes the activity through create, start, resume and visible, the state in which
        // its header and list are checked.
        android.app.Activity screen = Robolectric.buildActivity(cls, new Intent(app(), cls).putExtra("total", total)).setup().get();
        assertEquals(total, text(screen.getWindow().getDecorView(), totalId));
        RecyclerView list = view(screen, R.id.rv);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void performanceListsThisMonthsPaidOrdersAndEarningsTheCommissionOnEach() {
        freshServer();
        SPUtils.put(app(), "user_id", "1");
        List<String> orders = Arrays.asList("订单编号：DR2024120100011", "订单编号：DR2024120100002",
                "订单编号：DR2024120100003", "订单编号：DR2024120100012");
        RecyclerView performance = rows(ThisMonthPerformanceActivity.class, "653.00", R.id.tv_performance);
        assertEquals(orders, texts(performance, R.id.tv_order_sn));
        assertEquals(Arrays.asList("周百草", "张仁和", "张仁和", "周百草"), texts(performance, R.id.tv_name));
        assertEquals(Arrays.asList("￥100.00", "￥125.00", "￥98.00", "￥330.00"), texts(performance, R.id.tv_price));

        RecyclerView earnings = rows(ThisMonthEarningsActivity.class, "32.65", R.id.tv_earnings);
        assertEquals(orders, texts(earnings, R.id.tv_order_sn));
        // Each commission is 5% of the paid amount above: 100 → 5.00, 125 → 6.25, 98 → 4.90 and
        // 330 → 16.50. These add up to the 32.65 header, just as the 653.00 header is the sum of
        // the amounts.
        assertEquals(Arrays.asList("￥5.00", "￥6.25", "￥4.90", "￥16.50"), texts(earnings, R.id.tv_price));
    }
}
