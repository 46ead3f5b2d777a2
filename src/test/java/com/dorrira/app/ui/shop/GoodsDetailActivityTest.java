/*
 * Exercises the goods detail screen reached from a logged-in customer's home. It covers
 * favouriting, adding to the cart and buying now for an ordinary item, the disabled cart button
 * for a spike item, and the blocked confirm for an item out of stock. setUp logs in, moves to
 * MainActivity and waits for the spike and new-product lists, so their rows can be tapped. The
 * quantity popup shared by cart and purchase is driven by choose(). Server-side effects are
 * checked through the server's records, matched as JSON text fragments.
 */
package com.dorrira.app.ui.shop;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrira.app.R;
import com.dorrira.app.ui.MainActivity;
import com.dorrira.app.ui.fragment.HomeFragment;
import com.dorrira.app.ui.home.SearchActivity;
import com.dorrira.app.ui.home.SearchResultActivity;
import com.dorrira.app.ui.order.OrderActivity;
import com.dorrira.app.vo.GoodsRoot;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static com.dorrira.app.Jobs.app;
import static com.dorrira.app.Jobs.click;
import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.logIn;
import static com.dorrira.app.Jobs.next;
import static com.dorrira.app.Jobs.row;
import static com.dorrira.app.Jobs.tab;
import static com.dorrira.app.Jobs.text;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {

    private StubServer server;
    private MainActivity main;
    private View home;

    @Before
    public void setUp() {
        // The server handle is kept so tests can read what the app sent to it.
        server = freshServer();
        main = next(logIn("13800000001", "123456"), MainActivity.class);
        home = tab(main, HomeFragment.class).getView();
        RecyclerView spike = home.findViewById(R.id.rv_spike);
        RecyclerView newProducts = home.findViewById(R.id.rv_new_product);
        waitFor(() -> spike.getAdapter().getItemCount() > 0 && newProducts.getAdapter().getItemCount() > 0);
    }

    /** The quantity popup: taps plus n times and confirms. */
    private static void choose(int plus) {
        // The popup is taken as the application's latest popup window, so it must be the one the
        // last tap opened.
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < plus; i++) {
            popup.findViewById(R.id.iv_add).performClick();
        }
        // Confirming with no taps keeps the starting quantity, which the buy-now test shows is 1.
        popup.findViewById(R.id.tv_pop_ok).performClick();
    }

    @Test
    public void favouriteAddToCartAndBuyNow() {
        row(home.findViewById(R.id.rv_new_product), 0).performClick();
        GoodsDetailActivity detail = next(main, GoodsDetailActivity.class);
        RecyclerView recommended = detail.findViewById(R.id.rv_good_recommend);
        waitFor(() -> "阿莫西林胶囊".equals(text(detail, R.id.tv_good_name)) && recommended.getAdapter().getItemCount() == 4);
        assertEquals("12.50", text(detail, R.id.tv_price));
        assertEquals("200", text(detail, R.id.tv_stock));
        // The banner holds two photos and rv_good_img holds three detail images; getRealCount
        // counts banner items without the copies added for looping.
        assertEquals(2, ((Banner<?, ?>) detail.findViewById(R.id.banner)).getRealCount());
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.rv_good_img)).getAdapter().getItemCount());

        // Item 101 starts as a favourite. The first tap removes it on the server and the second
        // restores it, and each step is waited for through the button text.
        assertEquals("已收藏", text(detail, R.id.tv_collect));
        click(detail, R.id.tv_collect);
        waitFor(() -> "收藏".equals(text(detail, R.id.tv_collect)));
        // The records are searched as text, so this checks that no favourite entry names goodsId
        // 101.
        assertFalse(server.records("favourites").contains("\"goodsId\":\"101\""));
        click(detail, R.id.tv_collect);
        waitFor(() -> "已收藏".equals(text(detail, R.id.tv_collect)));

        click(detail, R.id.tv_add_cart);
        choose(2);
        // The cart record must carry goodsId 101 with num 5, matched as exact JSON text; the
        // buy-now case below shows the popup itself starts at 1.
        waitFor(() -> server.records("carts").contains("\"goodsId\":\"101\",\"num\":5"));

        click(detail, R.id.tv_to_buy);
        // With no taps, the order carries a quantity of 1 and the goods object itself as a
        // serializable extra.
        choose(0);
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        GoodsRoot good = (GoodsRoot) order.getSerializableExtra("object");
        assertEquals("101", good.getGoodsId());
        assertEquals(1, good.getBuyNum());

        click(detail, R.id.iv_right);
        // -1 is only a default that makes a missing extra fail; the button is expected to pass
        // index 2.
        assertEquals(2, shadowOf(detail).getNextStartedActivity().getIntExtra("extra_fg_index", -1));
    }

    @Test
    public void spikeGoodsShowTheSpikePriceAndCannotGoToTheCart() {
        row(home.findViewById(R.id.rv_spike), 0).performClick();
        GoodsDetailActivity detail = next(main, GoodsDetailActivity.class);
        waitFor(() -> "板蓝根颗粒".equals(text(detail, R.id.tv_good_name)));
        assertEquals("15.00", text(detail, R.id.tv_price));
        assertEquals("55", text(detail, R.id.tv_stock));
        // For a spike item, the price shown is the spike price and the cart button stays disabled.
        assertFalse(detail.findViewById(R.id.tv_add_cart).isEnabled());
    }

    @Test
    public void soldOutGoodsCannotBeConfirmed() {
        home.findViewById(R.id.tv_search).performClick();
        SearchActivity search = next(main, SearchActivity.class);
        TextView keyword = search.findViewById(R.id.et_search);
        keyword.setText("氨咖黄敏");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search action leads to the result screen, whose single match, 氨咖黄敏, has a stock of
        // 0.
        SearchResultActivity result = next(search, SearchResultActivity.class);
        RecyclerView list = result.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        GoodsDetailActivity detail = next(result, GoodsDetailActivity.class);
        waitFor(() -> "0".equals(text(detail, R.id.tv_stock)));

        click(detail, R.id.tv_add_cart);
        // With no stock, the popup's confirm button reads 库存不足 and is disabled, so no quantity can
        // be sent.
        TextView confirm = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pop_ok);
        assertEquals("库存不足", confirm.getText().toString());
        assertFalse(confirm.isEnabled());
    }
}
