/*
 * Robolectric tests move orders between the status tabs of the order list. Each starts from the
 * mine tab of the main screen after a real log-in against a fresh stub server. setUp waits for the
 * to-pay badge to read 1, so every test begins with the server's orders loaded. The helpers reach
 * into the ViewPager's fragment pages for each tab's list and tap a button on its first row. The
 * badges on the still-open main screen are rechecked after each action to show that they refresh.
 */
package com.dorrira.app.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorrira.app.R;
import com.dorrira.app.ui.MainActivity;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dorrira.app.Jobs.click;
import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.logIn;
import static com.dorrira.app.Jobs.next;
import static com.dorrira.app.Jobs.rows;
import static com.dorrira.app.Jobs.texts;
import static com.dorrira.app.Jobs.text;
import static com.dorrira.app.Jobs.view;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrderAllActivityTest {

    /**
     * Kept open underneath the order list so its badges can be checked after orders change.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        freshServer();
        main = next(logIn("13800000001", "123456"), MainActivity.class);
        click(main, R.id.nav_mine);
        waitFor(() -> "1".equals(text(main, R.id.tv_to_pay_num)));
    }

    @Test
    public void unpaidOrderIsCancelledThenDeleted() {
        click(main, R.id.tv_no_payment);
        OrderAllActivity orders = next(main, OrderAllActivity.class);
        // Opening from the unpaid shortcut selects tab 1 rather than the all-orders tab 0.
        assertEquals(1, pager(orders).getCurrentItem());
        RecyclerView unpaid = list(orders, 1);
        waitFor(() -> unpaid.getAdapter().getItemCount() == 1);
        assertEquals("待支付", texts(unpaid, R.id.tv_order_status).get(0));
        tap(unpaid, R.id.tv_canel_order);
        waitFor(() -> unpaid.getAdapter().getItemCount() == 0);
        assertTrue(ShadowToast.showedToast("订单已取消"));
        // Once no unpaid order is left, the badge is hidden instead of showing 0.
        waitFor(() -> view(main, R.id.tv_to_pay_num).getVisibility() == View.GONE);

        // Tab 0 lists every order, and the just-cancelled one is at the top with its new status.
        RecyclerView all = list(orders, 0);
        waitFor(() -> "已取消".equals(texts(all, R.id.tv_order_status).get(0)));
        tap(all, R.id.tv_del_order);
        waitFor(() -> all.getAdapter().getItemCount() == 3);
        assertTrue(ShadowToast.showedToast("订单已删除"));
    }

    @Test
    public void shippedOrderIsReceived() {
        click(main, R.id.tv_wait_receiving);
        OrderAllActivity orders = next(main, OrderAllActivity.class);
        // The wait-receiving shortcut opens the list, and tab 3 holds the shipped orders awaiting
        // receipt.
        RecyclerView toReceive = list(orders, 3);
        waitFor(() -> toReceive.getAdapter().getItemCount() == 1);
        tap(toReceive, R.id.tv_confirm_get);
        waitFor(() -> toReceive.getAdapter().getItemCount() == 0);
        assertTrue(ShadowToast.showedToast("已确认收货"));
        // The received order joins the completed ones: the badge reads 2 and tab 4 lists two rows.
        waitFor(() -> "2".equals(text(main, R.id.tv_over_num)));
        RecyclerView done = list(orders, 4);
        waitFor(() -> done.getAdapter().getItemCount() == 2);
    }

    private static ViewPager pager(OrderAllActivity orders) {
        return view(orders, R.id.vp);
    }

    /** The order list on one tab. */
    private static RecyclerView list(OrderAllActivity orders, int tab) {
        // Selecting the tab first makes the pager create its fragment; until then the page or its
        // view can be null, which is why the wait checks both.
        pager(orders).setCurrentItem(tab);
        FragmentPagerItemAdapter pages = (FragmentPagerItemAdapter) pager(orders).getAdapter();
        waitFor(() -> pages.getPage(tab) != null && pages.getPage(tab).getView() != null);
        return pages.getPage(tab).getView().findViewById(R.id.rv);
    }

    /** Taps a button of the first order in the list. */
    private static void tap(RecyclerView list, int button) {
        // get(0) fails on an empty list, so callers wait for a row count before tapping.
        rows(list).get(0).findViewById(button).performClick();
    }
}
