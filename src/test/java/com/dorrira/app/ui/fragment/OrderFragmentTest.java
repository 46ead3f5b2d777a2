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
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.customerTab;
import static com.dorrira.app.Jobs.fragment;
import static com.dorrira.app.Jobs.started;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {

    private MainActivity main;

    @Before
    public void setUp() {
        freshServer();
        main = customerTab(R.id.nav_order);
        waitFor(() -> tab(0).equals("全部（4）") && count("5") == 4);
    }

    private Fragment orders() {
        return fragment(main, OrderFragment.class);
    }

    private String tab(int i) {
        SmartTabLayout tabs = orders().getView().findViewById(R.id.tab);
        return ((TextView) tabs.getTabAt(i)).getText().toString();
    }

    /** The list of the tab that shows orders of this type. */
    private RecyclerView list(String type) {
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
        return list(type).findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsCountOrdersAndAnUnpaidOrderIsCancelled() {
        assertEquals("待支付（1）", tab(1));
        assertEquals("待发货（1）", tab(2));
        assertEquals("交易完成（1）", tab(4));
        assertEquals(1, count("0"));
        View unpaid = row("0", 0);
        assertEquals("待支付", text(unpaid, R.id.tv_order_status));
        assertEquals("￥90.00", text(unpaid, R.id.tv_payment));

        unpaid.findViewById(R.id.tv_canel_order).performClick();
        waitFor(() -> "待支付".equals(tab(1)) && count("0") == 0);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("已取消", text(row("5", 0), R.id.tv_order_status));
    }

    @Test
    public void ordersAreSearchedByGoodsNameAndReceiptIsConfirmed() {
        EditText search = orders().getView().findViewById(R.id.et_search);
        search.setText("板蓝根");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> count("5") == 2);
        assertEquals("订单编号：DR2024120100001", text(row("5", 0), R.id.tv_order_number));

        ((ViewPager) orders().getView().findViewById(R.id.vp)).setCurrentItem(3);
        waitFor(() -> count("2") == 1);
        row("2", 0).findViewById(R.id.tv_see_logistics).performClick();
        assertEquals(LogisticsActivity.class.getName(), started(main));
        row("2", 0).findViewById(R.id.tv_confirm_get).performClick();
        waitFor(() -> "交易完成（2）".equals(tab(4)) && count("2") == 0);
        assertEquals("已确认收货", ShadowToast.getTextOfLatestToast());
    }
}
