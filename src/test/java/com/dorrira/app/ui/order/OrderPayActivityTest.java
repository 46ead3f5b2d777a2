package com.dorrira.app.ui.order;

import android.content.Intent;
import android.widget.TextView;

import com.dorrira.app.R;
import com.dorrira.app.ui.MainActivity;
import com.dorrira.app.ui.fragment.MineFragment;
import com.dorrira.app.vo.GoodsRoot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.dorrira.app.Jobs.app;
import static com.dorrira.app.Jobs.click;
import static com.dorrira.app.Jobs.customerTab;
import static com.dorrira.app.Jobs.fragment;
import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.logIn;
import static com.dorrira.app.Jobs.next;
import static com.dorrira.app.Jobs.started;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderPayActivityTest {

    @Before
    public void setUp() {
        freshServer();
        started(logIn("13800000001", "123456")); // home, as the login opens it
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Orders a good on the confirm screen with the pay method icon payId; the pay screen it opens. */
    private static ActivityController<OrderPayActivity> ordered(String goodsId, double priceH, int buyNum, int payId) {
        GoodsRoot goods = new GoodsRoot();
        goods.setGoodsId(goodsId);
        goods.setPriceH(priceH);
        goods.setBuyNum(buyNum);
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class,
                new Intent(app(), OrderActivity.class).putExtra("object", goods)).setup().get();
        waitFor(() -> text(order, R.id.tv_address).startsWith("收货地址：浙江"));
        click(order, payId);
        click(order, R.id.tv_order_ok);
        waitFor(order::isFinishing);
        return Robolectric.buildActivity(OrderPayActivity.class, shadowOf(order).getNextStartedActivity()).setup();
    }

    /** The user leaves for the payment app and comes back: the pay screen asks for the order. */
    private static String comeBack(ActivityController<OrderPayActivity> pay) {
        pay.pause().resume();
        waitFor(pay.get()::isFinishing);
        return started(pay.get());
    }

    @Test
    public void balancePaysTheOrderAndIsDeducted() {
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(app(), OrderDetailActivity.class).putExtra("order_id", "501")).setup().get();
        waitFor(() -> text(detail, R.id.tv_pay).equals("实付款￥90.00"));
        click(detail, R.id.tv_to_pay);
        OrderPayActivity pay = next(detail, OrderPayActivity.class);
        assertEquals("￥90.00", text(pay, R.id.tv_money));
        click(pay, R.id.btn_pay);
        waitFor(pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("90.00", text(next(pay, OrderPayCompleteActivity.class), R.id.tv_pay_money));

        MainActivity main = customerTab(R.id.nav_mine);
        TextView balance = fragment(main, MineFragment.class).getView().findViewById(R.id.tv_balance);
        waitFor(() -> balance.getText().toString().equals("410.00"));
    }

    @Test
    public void tooSmallABalanceIsRefused() {
        ActivityController<OrderPayActivity> pay = ordered("103", 45.0, 12, R.id.iv_balance);
        assertEquals("￥540.00", text(pay.get(), R.id.tv_money));
        click(pay.get(), R.id.btn_pay);
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.get().isFinishing());
    }

    @Test
    public void tonglianAndWechatLeaveTheOrderUnpaid() {
        ActivityController<OrderPayActivity> tonglian = ordered("102", 18.0, 1, R.id.iv_aplipay);
        click(tonglian.get(), R.id.btn_pay);
        waitFor(() -> shadowOf(tonglian.get()).peekNextStartedActivity() != null);
        Intent qr = shadowOf(tonglian.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, qr.getAction());
        assertTrue(qr.getDataString().startsWith("alipayqr://platformapi/startapp?saId=10000007"));
        assertEquals(OrderDetailActivity.class.getName(), comeBack(tonglian));

        ActivityController<OrderPayActivity> wechat = ordered("102", 18.0, 1, R.id.iv_wx);
        click(wechat.get(), R.id.btn_pay);
        assertEquals(OrderDetailActivity.class.getName(), comeBack(wechat));
    }
}
