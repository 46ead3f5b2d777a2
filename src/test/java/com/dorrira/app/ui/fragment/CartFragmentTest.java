package com.dorrira.app.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrira.app.R;
import com.dorrira.app.ui.MainActivity;
import com.dorrira.app.ui.order.OrderActivity;
import com.dorrira.app.vo.CartListRoot;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.dorrira.app.Jobs.click;
import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.customerTab;
import static com.dorrira.app.Jobs.fragment;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CartFragmentTest {

    private MainActivity main;
    private View cart;

    @Before
    public void setUp() {
        freshServer();
        main = customerTab(R.id.nav_cart);
        cart = fragment(main, CartFragment.class).getView();
        waitFor(() -> lines().getAdapter().getItemCount() == 3);
    }

    private RecyclerView lines() {
        return cart.findViewById(R.id.rv_cart);
    }

    private void tap(int position, int id) {
        lines().findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    /** A text of the bottom bar (the rows have a tv_price too). */
    private String text(int id) {
        return ((TextView) cart.findViewById(R.id.ll_balance).findViewById(id)).getText().toString();
    }

    @Test
    public void quantityIsSavedAndOneTypeIsCheckedOut() {
        tap(0, R.id.fl_check);
        assertEquals("￥25.00", text(R.id.tv_price));
        tap(0, R.id.iv_add);
        waitFor(() -> text(R.id.tv_price).equals("￥37.50"));
        ((SmartRefreshLayout) cart.findViewById(R.id.srl)).autoRefresh();
        waitFor(() -> text(R.id.tv_price).equals("￥0.00"));
        assertEquals("3", ((TextView) lines().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_num)).getText().toString());

        click(main, R.id.tv_balance);
        assertEquals("您还没有选择商品", ShadowToast.getTextOfLatestToast());
        tap(0, R.id.fl_check);
        tap(2, R.id.fl_check);
        assertEquals("必须选择同一种类型", ShadowToast.getTextOfLatestToast());
        cart.findViewById(R.id.ll_medicinal_slices).performClick();
        assertEquals("去结算￥45.00", text(R.id.tv_balance));

        click(main, R.id.tv_balance);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), intent.getComponent().getClassName());
        List<CartListRoot> chosen = intent.getParcelableArrayListExtra("object_array");
        assertEquals(1, chosen.size());
        assertEquals("203", chosen.get(0).getCartId());
    }

    @Test
    public void editModeRemovesTheSelectedAfterConfirming() {
        click(main, R.id.tv_right);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.tv_del).getVisibility());
        tap(2, R.id.fl_check);
        click(main, R.id.tv_del);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否将这1个商品移出购物车", ((TextView) confirm.findViewById(R.id.tv_msg)).getText().toString());
        confirm.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> lines().getAdapter().getItemCount() == 2);
        cart.findViewById(R.id.ll_medicinal_slices).performClick();
        assertEquals("缺少饮片商品", ShadowToast.getTextOfLatestToast());
    }
}
