/*
 * Drives the order tab of the main screen against a fresh stub server, reaching each status list
 * through the "type" argument of the tab's child fragments. setUp waits until the first tab title
 * reads four orders and the list of type "5" holds four rows. title, list, count and row look the
 * views up again on every call rather than keeping them, so they always read what the fragments
 * show at that moment. Each test taps row buttons, then checks which activity started, the latest
 * toast and the recounted tab titles.
 */
package com.dorrira.app.ui.fragment;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorrira.app.R;
import com.dorrira.app.ui.MainActivity;
import com.dorrira.app.ui.mine.LogisticsActivity;
import com.dorrira.app.ui.order.OrderDetailActivity;
import com.dorrira.app.ui.order.OrderPayActivity;
import com.dorrira.app.ui.shop.GoodsDetailActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.customerTab;
import static com.dorrira.app.Jobs.started;
import static com.dorrira.app.Jobs.tab;
import static com.dorrira.app.Jobs.text;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {

    /**
     * Main screen opened on the order tab in setUp; every test gets a new one over a fresh server.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        freshServer();
        main = customerTab(R.id.nav_order);
        // Both conditions are needed because the title counts and each list's rows arrive on
        // separate answers, so waiting on only one could leave the other unfilled.
        waitFor(() -> title(0).equals("全部（4）") && count("5") == 4);
    }

    private Fragment orders() {
        return tab(main, OrderFragment.class);
    }

    private String title(int i) {
        SmartTabLayout tabs = orders().getView().findViewById(R.id.tab);
        return ((TextView) tabs.getTabAt(i)).getText().toString();
    }

    /** The list of the tab that shows orders of this type. */
    private RecyclerView list(String type) {
        // Child fragments are matched by their "type" argument, not by pager position; a type with
        // no created fragment fails with an AssertionError.
        for (Fragment f : orders().getChildFragmentManager().getFragments()) {
            if (type.equals(f.getArguments().getString("type"))) {
                return f.getView().findViewById(R.id.rv);
            }
        }
        throw new AssertionError("no list of type " + type);
    }

    private int count(String type) {
        return list(type).getAdapter().getItemCount();
    }

    private View row(String type, int position) {
        // Only a bound position has a view holder; an unbound row gives null and the itemView call
        // throws, which is why the wait after cancelling checks for the holder first.
        return list(type).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tabsCountOrdersAndAnUnpaidOrderIsCancelled() {
        assertEquals("待支付（1）", title(1));
        assertEquals("待发货（1）", title(2));
        assertEquals("交易完成（1）", title(4));
        waitFor(() -> count("0") == 1); // each tab's list loads on its own answer
        View unpaid = row("0", 0);
        assertEquals("待支付", text(unpaid, R.id.tv_order_status));
        assertEquals("￥90.00", text(unpaid, R.id.tv_payment));

        unpaid.findViewById(R.id.tv_to_pay).performClick();
        assertEquals(OrderPayActivity.class.getName(), started(main));
        // Cancelling takes the title from "待支付（1）" to a bare "待支付", so a count of zero drops the
        // bracket, and the order reappears in the type "5" list with a cancelled status.
        unpaid.findViewById(R.id.tv_canel_order).performClick();
        // The holder check comes before row("5", 0) so the condition returns false, instead of
        // throwing, while that row is still unbound.
        waitFor(() -> "待支付".equals(title(1)) && count("0") == 0 && list("5").findViewHolderForAdapterPosition(0) != null
                && "已取消".equals(text(row("5", 0), R.id.tv_order_status)));
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());

        View cancelled = row("5", 0);
        cancelled.findViewById(R.id.ll_all).performClick();
        assertEquals(OrderDetailActivity.class.getName(), started(main));
        cancelled.findViewById(R.id.tv_buy_again).performClick();
        assertEquals(GoodsDetailActivity.class.getName(), started(main));
        // Deleting the cancelled order lowers the total from 4 to 3, both in the first tab title
        // and in the type "5" list.
        cancelled.findViewById(R.id.tv_del_order).performClick();
        waitFor(() -> "全部（3）".equals(title(0)) && count("5") == 3);
    }

    @Test
    public void ordersAreSearchedByGoodsNameAndReceiptIsConfirmed() {
        EditText search = orders().getView().findViewById(R.id.et_search);
        search.setText("板蓝根");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A goods-name search narrows the type "5" list from four orders to two.
        waitFor(() -> count("5") == 2);
        assertEquals("订单编号：DR2024120100001", text(row("5", 0), R.id.tv_order_number));

        ((ViewPager) orders().getView().findViewById(R.id.vp)).setCurrentItem(3);
        // The type "2" list is read after page 3 is selected; confirming its one order empties it
        // and moves the completed count in title(4) from 1 to 2.
        waitFor(() -> count("2") == 1);
        row("2", 0).findViewById(R.id.tv_see_logistics).performClick();
        assertEquals(LogisticsActivity.class.getName(), started(main));
        row("2", 0).findViewById(R.id.tv_confirm_get).performClick();
        waitFor(() -> "交易完成（2）".equals(title(4)) && count("2") == 0);
        assertEquals("已确认收货", ShadowToast.getTextOfLatestToast());
    }
}
