/*
 * Robolectric tests of the order confirm screen, which prices goods as goods plus postage minus
 * coupon. They cover cart items with postage, a coupon taken off once and kept across an address
 * change, a spike good priced without coupons, and refusal when there is no address. buyNow builds
 * the GoodsRoot extra and starts the screen directly. A pay-method icon is selected before each
 * confirm. A successful confirm finishes this screen and starts the pay screen with the same
 * total.
 */
package com.dorrira.app.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrira.app.R;
import com.dorrira.app.ui.MainActivity;
import com.dorrira.app.ui.fragment.CartFragment;
import com.dorrira.app.ui.mine.ShopAreaActivity;
import com.dorrira.app.vo.GoodsRoot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dorrira.app.Jobs.app;
import static com.dorrira.app.Jobs.click;
import static com.dorrira.app.Jobs.customerTab;
import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.next;
import static com.dorrira.app.Jobs.started;
import static com.dorrira.app.Jobs.type;
import static com.dorrira.app.Jobs.loggedIn;
import static com.dorrira.app.Jobs.row;
import static com.dorrira.app.Jobs.tab;
import static com.dorrira.app.Jobs.text;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    @Before
    public void setUp() {
        freshServer();
    }

    /** The total in the bottom bar (the goods rows have a tv_price too). */
    private static String total(Activity order) {
        // Reading within the bottom bar avoids matching a goods row's price first.
        return text(order.findViewById(R.id.bottom), R.id.tv_price);
    }

    /** The confirm screen as GoodsDetailActivity opens it after "buy now" with a quantity. */
    private static OrderActivity buyNow(String goodsId, double priceH, int buyNum) {
        return buyNow(goodsId, priceH, buyNum, null);
    }

    private static OrderActivity buyNow(String goodsId, double priceH, int buyNum, String spikeGoodsId) {
        GoodsRoot goods = new GoodsRoot();
        // A null spike id orders at the plain price; a non-null one switches the order to spike
        // pricing.
        goods.setSpikeGoodsId(spikeGoodsId);
        goods.setGoodsId(goodsId);
        goods.setPriceH(priceH);
        goods.setBuyNum(buyNum);
        Intent intent = new Intent(app(), OrderActivity.class).putExtra("object", goods);
        return Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
    }

    @Test
    public void cartItemsArePricedWithPostageAndOrdered() {
        MainActivity main = customerTab(R.id.nav_cart);
        RecyclerView cart = tab(main, CartFragment.class).getView().findViewById(R.id.rv_cart);
        waitFor(() -> cart.getAdapter().getItemCount() == 3);
        // Selects the patent medicine group, so that two of the three cart rows go to the order.
        click(main, R.id.ll_patent_medicine);
        click(main, R.id.tv_balance);
        OrderActivity order = next(main, OrderActivity.class);
        waitFor(() -> text(order, R.id.tv_post_fee).equals("￥8.0") && text(order, R.id.tv_coupon).equals("无可用优惠券"));
        assertEquals("收货地址：浙江省杭州市西湖区文三路1号", text(order, R.id.tv_address));
        assertEquals(2, ((RecyclerView) order.findViewById(R.id.rl)).getAdapter().getItemCount());
        // With ￥8.0 postage, the ￥51.00 total leaves ￥43.00 for the goods.
        assertEquals("￥51.00", total(order));

        click(order, R.id.tv_order_ok);
        // Confirming without a pay method gives a toast asking for one, and nothing is ordered.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        click(order, R.id.iv_balance);
        type(order, R.id.et_msg, "放门卫室");
        click(order, R.id.tv_order_ok);
        waitFor(order::isFinishing);
        OrderPayActivity pay = next(order, OrderPayActivity.class);
        assertEquals("￥51.00", text(pay, R.id.tv_money));
        // The ordered rows leave the cart, so 3 rows drop to 1.
        waitFor(() -> cart.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aGoodTakesOneUsableCouponOnce() {
        loggedIn("13800000001");
        OrderActivity order = buyNow("101", 12.5, 8);
        waitFor(() -> text(order, R.id.tv_coupon).equals("1张可用") && text(order, R.id.tv_post_fee).equals("￥0.0"));
        // 12.5 × 8 = 100.00 with ￥0.0 postage, which makes one coupon usable.
        assertEquals("￥100.00", total(order));
        for (int i = 0; i < 2; i++) { // choosing again must not take the coupon off twice
            click(order, R.id.tv_coupon);
            View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
            RecyclerView coupons = popup.findViewById(R.id.rl);
            row(coupons, 0).performClick();
            popup.findViewById(R.id.tv_confirm).performClick();
        }
        assertEquals("满100减10", text(order, R.id.tv_coupon));
        assertEquals("￥10.0", text(order, R.id.tv_money_yh));
        // The coupon takes ￥10 off once: 100.00 − 10.0 = 90.00, even after it was chosen twice.
        assertEquals("￥90.00", total(order));
        click(order, R.id.ll_dz); // another address: the chosen coupon still comes off
        RecyclerView addresses = next(order, ShopAreaActivity.class).findViewById(R.id.rv);
        waitFor(() -> addresses.getAdapter().getItemCount() == 2);
        row(addresses, 1).performClick();
        waitFor(() -> text(order, R.id.tv_name).equals("王药师"));
        // A new address reprices the order, but the chosen coupon stays applied.
        assertEquals("￥90.00", total(order));

        click(order, R.id.iv_balance);
        click(order, R.id.tv_order_ok);
        waitFor(order::isFinishing);
        OrderPayActivity pay = next(order, OrderPayActivity.class);
        assertEquals("￥90.00", text(pay, R.id.tv_money));
        click(pay, R.id.btn_pay);
        waitFor(pay::isFinishing);
        OrderActivity again = buyNow("101", 12.5, 24); // 满300减30 is left: the paid order used 满100减10 up
        // The paid order consumed its coupon, so this one offers one usable coupon again.
        waitFor(() -> text(again, R.id.tv_coupon).equals("1张可用"));
    }

    @Test
    public void aSpikeGoodIsOrderedAtItsSpikePriceWithoutCoupons() {
        loggedIn("13800000001");
        OrderActivity order = buyNow("102", 15.0, 2, "601");
        waitFor(() -> text(order, R.id.tv_post_fee).equals("￥8.0"));
        assertEquals(View.GONE, order.findViewById(R.id.ll_yhj).getVisibility());
        // Two at ￥15.0 plus ￥8.0 postage gives 38.00, and the coupon row ll_yhj is hidden.
        assertEquals("￥38.00", total(order));
        click(order, R.id.iv_balance);
        click(order, R.id.tv_order_ok);
        waitFor(order::isFinishing);
        assertEquals("￥38.00", text(next(order, OrderPayActivity.class), R.id.tv_money));
    }

    @Test
    public void withoutAnAddressNothingIsOrdered() {
        loggedIn("13800000002");
        OrderActivity order = buyNow("102", 18.0, 1);
        // This user has no address, so the empty-address block shows.
        waitFor(() -> order.findViewById(R.id.rl_address_null).getVisibility() == View.VISIBLE);
        click(order, R.id.iv_balance);
        click(order, R.id.tv_order_ok);
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast());
        // No activity was started, so no order went through.
        assertEquals(null, started(order));
    }
}
