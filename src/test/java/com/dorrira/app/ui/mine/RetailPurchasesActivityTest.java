/*
 * One Robolectric test checks the retail purchase totals. For the whole period, the item count and
 * amount are summed over the stub server's paid orders. After the current month is chosen from the
 * period popup, the count must equal the sum of the listed rows, and every listed date must fall
 * in this month.
 */
package com.dorrira.app.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrira.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.YearMonth;
import java.util.Arrays;
import java.util.List;

import static com.dorrira.app.Jobs.app;
import static com.dorrira.app.Jobs.click;
import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.loggedIn;
import static com.dorrira.app.Jobs.open;
import static com.dorrira.app.Jobs.texts;
import static com.dorrira.app.Jobs.text;
import static com.dorrira.app.Jobs.view;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RetailPurchasesActivityTest {

    @Test
    public void purchasesOfPaidOrdersByPeriod() {
        freshServer();
        loggedIn("13800000001");
        RetailPurchasesActivity stats = open(RetailPurchasesActivity.class);
        RecyclerView goods = view(stats, R.id.rv);
        // Paid orders 502, 503 and 504: 10 + 2 + (8 + 6) items; unpaid 501 does not count
        waitFor(() -> "26".equals(text(stats, R.id.tv_num)));
        assertEquals("423.00", text(stats, R.id.tv_price));
        // Four goods rows, one per item line counted above: 10 + 2 + 8 + 6 = 26.
        assertEquals(4, texts(goods, R.id.tv_good_name).size());

        click(stats, R.id.tv_select_date);
        // The period choices sit in a popup window, reached through the latest popup that
        // Robolectric recorded for the app.
        RecyclerView periods = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        assertEquals(Arrays.asList("全部", "当月", "本季度", "本年"), texts(periods, R.id.tv_content));
        // Row 1 is the current-month choice, and its label replaces the selector's text.
        periods.getChildAt(1).performClick();
        assertEquals("当月", text(stats, R.id.tv_select_date));
        // Order 504 was paid 40 days ago, so this month leaves it out
        waitFor(() -> !"26".equals(text(stats, R.id.tv_num)));
        List<String> dates = texts(goods, R.id.tv_date);
        int items = 0;
        for (String n : texts(goods, R.id.tv_num)) {
            // Each row count carries one leading character, which substring(1) drops before
            // parsing, so a row whose text is that character followed by 10 adds 10.
            items += Integer.parseInt(n.substring(1));
        }
        assertEquals(text(stats, R.id.tv_num), String.valueOf(items));
        // Fewer than four rows can remain because order 504 falls outside the month.
        assertTrue(dates.size() < 4);
        // YearMonth.now().toString() gives year-month, so each date must start with the current
        // year and month.
        dates.forEach(date -> assertTrue(date, date.startsWith(YearMonth.now().toString())));
        // The empty view shows only when the month has no rows.
        assertEquals(dates.isEmpty() ? View.VISIBLE : View.GONE, view(stats, R.id.view_empty).getVisibility());
    }
}
