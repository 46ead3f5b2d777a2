/*
 * Checks the salesman's order record screen. It opens on the this-week page, whose order total and
 * rows are checked, and then moves to the history page through the rbtn_history radio button. The
 * page helper finds the shown fragment by class after idling the main looper, and fails with the
 * class name when that fragment is absent. Orders are compared by their numbers, in the order each
 * list shows them.
 */
package com.dorrira.app.ui.saleman;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrira.app.R;
import com.dorrira.app.ui.saleman.fragment.SmHistoryOrderFragment;
import com.dorrira.app.ui.saleman.fragment.SmThisWeekOrderFragment;
import com.dorrira.app.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static com.dorrira.app.Jobs.app;
import static com.dorrira.app.Jobs.click;
import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.open;
import static com.dorrira.app.Jobs.rows;
import static com.dorrira.app.Jobs.text;
import static com.dorrira.app.Jobs.texts;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SmOrderRecordActivityTest {

    private static View page(SmOrderRecordActivity record, Class<? extends Fragment> cls) {
        // Idling runs the pending fragment transaction; without it, the page just selected would
        // not yet be among the manager's fragments.
        shadowOf(getMainLooper()).idle();
        for (Fragment f : record.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    @Test
    public void thisWeeksOrdersWithTheirTotalThenTheHistory() {
        freshServer();
        SPUtils.put(app(), "user_id", "1");
        SmOrderRecordActivity record = open(SmOrderRecordActivity.class);
        View week = page(record, SmThisWeekOrderFragment.class);
        RecyclerView weekList = week.findViewById(R.id.rv);
        waitFor(() -> weekList.getAdapter().getItemCount() > 0);
        // 323.00 is the sum of the week's three paid amounts, 100 + 125 + 98. DR2024120100012
        // (330.00) counts toward the month but not this week.
        assertEquals("本周订单总额：￥323.00", text(week, R.id.tv_order_total));
        assertEquals(Arrays.asList("订单号：DR2024120100011", "订单号：DR2024120100002", "订单号：DR2024120100003"),
                texts(weekList, R.id.tv_order_number));
        assertEquals("百草堂药店", text(rows(weekList).get(0), R.id.tv_contactName));

        click(record, R.id.rbtn_history);
        RecyclerView history = page(record, SmHistoryOrderFragment.class).findViewById(R.id.rv);
        waitFor(() -> history.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("订单号：DR2024120100011", "订单号：DR2024120100002", "订单号：DR2024120100003",
                "订单号：DR2024120100012", "订单号：DR2024110100004"), texts(history, R.id.tv_order_number));
        // Row 3 is DR2024120100012, the one order missing from this week's list.
        assertEquals("实付款￥330.00", text(rows(history).get(3), R.id.tv_pay));
    }
}
