/*
 * Checks the salesman's customer list for user id 1 and the history opened from a customer row,
 * which lists only that customer's paid orders. Customers are compared in the order shown, and the
 * history rows are compared by order number and then by the price lines of the second row.
 */
package com.dorrira.app.ui.saleman;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrira.app.R;
import com.dorrira.app.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static com.dorrira.app.Jobs.app;
import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.next;
import static com.dorrira.app.Jobs.open;
import static com.dorrira.app.Jobs.rows;
import static com.dorrira.app.Jobs.text;
import static com.dorrira.app.Jobs.texts;
import static com.dorrira.app.Jobs.view;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SmMineCustomerActivityTest {

    @Test
    public void myCustomersOpenACustomersPaidOrders() {
        freshServer();
        // Set before open(), because the list starts loading as soon as the activity is created.
        SPUtils.put(app(), "user_id", "1");
        SmMineCustomerActivity customers = open(SmMineCustomerActivity.class);
        RecyclerView list = view(customers, R.id.rv);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("仁和大药房", "康宁药店", "安康药房", "济民诊所", "百草堂药店", "同仁药店"),
                texts(list, R.id.tv_contactName));
        View renHe = rows(list).get(0);
        assertEquals("浙江省杭州市西湖区文三路1号", text(renHe, R.id.tv_address));

        renHe.findViewById(R.id.tv_history_order).performClick();
        SmHistoryOrderActivity history = next(customers, SmHistoryOrderActivity.class);
        RecyclerView orders = view(history, R.id.rv);
        waitFor(() -> orders.getAdapter().getItemCount() > 0);
        // the unpaid order DR2024120100001 is not among them
        assertEquals(Arrays.asList("订单号：DR2024120100002", "订单号：DR2024120100003", "订单号：DR2024110100004"),
                texts(orders, R.id.tv_order_number));
        List<View> rows = rows(orders);
        // Row 1 is DR2024120100003. Its paid amount, 98.00, is not the total minus the discount
        // (90.00 − 0.00), and it matches the 98.00 that the month's performance counts for that
        // order.
        assertEquals("总价￥90.00，优惠￥0.00", text(rows.get(1), R.id.tv_total));
        assertEquals("实付款￥98.00", text(rows.get(1), R.id.tv_pay));
    }
}
