/*
 * Robolectric tests of the order detail screen. One covers an unpaid order's amounts and its pay
 * and cancel buttons; the other covers a shipped order's copy, logistics and receipt confirmation.
 * After each change the screen is reopened to show the server's new state. open waits until the
 * order number has loaded before a test reads any field.
 */
package com.dorrira.app.ui.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorrira.app.R;
import com.dorrira.app.ui.mine.LogisticsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dorrira.app.Jobs.app;
import static com.dorrira.app.Jobs.click;
import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.started;
import static com.dorrira.app.Jobs.loggedIn;
import static com.dorrira.app.Jobs.text;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    @Before
    public void setUp() {
        freshServer();
        loggedIn("13800000001");
    }

    /** The detail screen as SkipUtils.toOrderDetailActivity opens it, once the order has loaded. */
    private OrderDetailActivity open(String orderId) {
        Intent intent = new Intent(app(), OrderDetailActivity.class).putExtra("order_id", orderId);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // The order number prefix appears only once the server response is shown, so the fields
        // are filled from then on.
        waitFor(() -> text(detail, R.id.tv_order_sn).startsWith("订单号：DR"));
        return detail;
    }

    @Test
    public void unpaidOrderShowsItsAmountsAndIsPaidOrCancelled() {
        OrderDetailActivity detail = open("501");
        assertEquals("等待买家支付", text(detail, R.id.tv_status));
        // The paid amount is the total minus the discount: 90.00 − 0.00 = 90.00.
        assertEquals("总价￥90.00，优惠￥0.00", text(detail, R.id.tv_total));
        assertEquals("实付款￥90.00", text(detail, R.id.tv_pay));
        assertEquals("浙江省杭州市西湖区文三路1号", text(detail, R.id.tv_address_detail));

        click(detail, R.id.tv_to_pay);
        // Pay only starts the pay screen and leaves the detail open, so cancelling still works on
        // the same screen.
        assertEquals(OrderPayActivity.class.getName(), started(detail));
        click(detail, R.id.tv_canel_order);
        waitFor(detail::isFinishing);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        OrderDetailActivity cancelled = open("501");
        assertEquals("已取消", text(cancelled, R.id.tv_status));
        // Once the order is cancelled, the pay button is hidden.
        assertEquals(View.GONE, cancelled.findViewById(R.id.tv_to_pay).getVisibility());
    }

    @Test
    public void shippedOrderShowsItsParcelAndReceiptIsConfirmed() {
        OrderDetailActivity detail = open("503");
        assertEquals("卖家已发货", text(detail, R.id.tv_status));
        assertEquals("实付款￥98.00", text(detail, R.id.tv_pay));
        click(detail, R.id.tv_copy);
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the order number on the clipboard after a label prefix.
        assertEquals("订单编号：DR2024120100003", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(detail, R.id.tv_see_logistics);
        assertEquals(LogisticsActivity.class.getName(), started(detail));

        click(detail, R.id.tv_confirm_get);
        waitFor(detail::isFinishing);
        assertEquals("已确认收货", ShadowToast.getTextOfLatestToast());
        // Receipt sets a completion time, and the pattern checks that it starts with a four-digit
        // year and a dash.
        assertTrue(text(open("503"), R.id.tv_order_time_complete).matches("完成时间：\\d{4}-.*"));
    }
}
