/*
 * Checks the cart tab of a customer's MainActivity against a StubServer, whose cart holds three
 * rows at the start of each test. setUp waits for those rows; tap presses a view inside a given
 * row, and bar reads texts from the bottom balance bar. The first test checks price totals and
 * that a quantity change is saved to the server's carts records and survives a refresh. It also
 * checks that checkout needs a selection all of one type and that only the chosen rows go to
 * OrderActivity. The second test removes a row in edit mode after a confirmation dialog, then
 * opens a recommended product.
 */
package com.dorrira.app.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrira.app.R;
import com.dorrira.app.ui.MainActivity;
import com.dorrira.app.ui.order.OrderActivity;
import com.dorrira.app.ui.shop.GoodsDetailActivity;
import com.dorrira.app.vo.CartListRoot;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

import static com.dorrira.app.Jobs.click;
import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.customerTab;
import static com.dorrira.app.Jobs.row;
import static com.dorrira.app.Jobs.started;
import static com.dorrira.app.Jobs.tab;
import static com.dorrira.app.Jobs.text;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CartFragmentTest {

    private StubServer server;
    private MainActivity main;
    private View cart;

    @Before
    public void setUp() {
        server = freshServer();
        main = customerTab(R.id.nav_cart);
        cart = tab(main, CartFragment.class).getView();
        // Every test relies on these three server rows being shown first.
        waitFor(() -> lines().getAdapter().getItemCount() == 3);
    }

    private RecyclerView lines() {
        return cart.findViewById(R.id.rv_cart);
    }

    private void tap(int position, int id) {
        row(lines(), position).findViewById(id).performClick();
    }

    /** A text of the bottom bar (the rows have a tv_price too). */
    private String bar(int id) {
        // Looks inside ll_balance so the bar's total is read rather than a row's price.
        return text(cart.findViewById(R.id.ll_balance), id);
    }

    @Test
    public void quantityIsSavedAndOneTypeIsCheckedOut() {
        tap(0, R.id.fl_check);
        // Checking row 0 alone gives 25.00, and one more unit raises it to 37.50. So the unit
        // price is 12.50 and the quantity goes from 2 to 3.
        assertEquals("￥25.00", bar(R.id.tv_price));
        tap(0, R.id.iv_add);
        // Waits for both the new total and a server record with num 3 for goods 101, so the
        // quantity is saved remotely and not just shown.
        waitFor(() -> bar(R.id.tv_price).equals("￥37.50") && server.records("carts").contains("\"goodsId\":\"101\",\"num\":3"));
        ((SmartRefreshLayout) cart.findViewById(R.id.srl)).autoRefresh();
        // After the refresh nothing is checked, so the total falls to 0.00, yet row 0 still shows
        // the saved quantity of 3.
        waitFor(() -> bar(R.id.tv_price).equals("￥0.00"));
        assertEquals("3", text(row(lines(), 0), R.id.tv_num));

        click(main, R.id.tv_balance);
        // With nothing checked, checkout is refused.
        assertEquals("您还没有选择商品", ShadowToast.getTextOfLatestToast());
        tap(0, R.id.fl_check);
        tap(2, R.id.fl_check);
        // Rows 0 and 2 are of different types, so checking both is refused.
        assertEquals("必须选择同一种类型", ShadowToast.getTextOfLatestToast());
        // Tapping the medicinal-slices selector gives a total of 45.00, and the order below
        // carries only cart 203.
        cart.findViewById(R.id.ll_medicinal_slices).performClick();
        assertEquals("去结算￥45.00", bar(R.id.tv_balance));

        click(main, R.id.tv_balance);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), intent.getComponent().getClassName());
        // The chosen rows travel to the order screen as a parcelable list under object_array.
        List<CartListRoot> chosen = intent.getParcelableArrayListExtra("object_array");
        assertEquals(1, chosen.size());
        assertEquals("203", chosen.get(0).getCartId());
    }

    @Test
    public void editModeRemovesTheSelectedAfterConfirming() {
        // tv_right switches the cart into edit mode, which shows the delete button.
        click(main, R.id.tv_right);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.tv_del).getVisibility());
        tap(2, R.id.fl_check);
        click(main, R.id.tv_del);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation message counts the one selected row.
        assertEquals("是否将这1个商品移出购物车", text(confirm.getWindow().getDecorView(), R.id.tv_msg));
        confirm.findViewById(R.id.tv_confirm).performClick();
        // After confirming, the list drops to two rows.
        waitFor(() -> lines().getAdapter().getItemCount() == 2);
        cart.findViewById(R.id.ll_medicinal_slices).performClick();
        // Removing row 2 left no medicinal-slices item, so selecting that type is refused.
        assertEquals("缺少饮片商品", ShadowToast.getTextOfLatestToast());

        RecyclerView recommended = cart.findViewById(R.id.rv_recommend);
        // The recommended list fills separately from the cart rows, so it gets its own wait.
        waitFor(() -> recommended.getAdapter().getItemCount() > 0);
        row(recommended, 0).performClick();
        assertEquals(GoodsDetailActivity.class.getName(), started(main));
    }
}
