/*
 * Loads the customer home tab after a login and checks every section the refresh fills: banner,
 * notices, new products, spikes, special list, menu and the full-reduction texts. It then pages in
 * one more new product with a pull-up, and follows the discounts link and a spike row. It taps a
 * menu category, which switches to the enquiry tab with that theme filter applied and marked in
 * its panel. Last, it destroys MainActivity and checks that a spike row's countdown no longer
 * writes its seconds field. text is a local helper that reads the text of a TextView under a
 * parent view.
 */
package com.dorrira.app.ui.fragment;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrira.app.R;
import com.dorrira.app.ui.MainActivity;
import com.dorrira.app.ui.home.DiscountsActivity;
import com.dorrira.app.ui.shop.GoodsDetailActivity;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.logIn;
import static com.dorrira.app.Jobs.pullUp;
import static com.dorrira.app.Jobs.row;
import static com.dorrira.app.Jobs.rows;
import static com.dorrira.app.Jobs.started;
import static com.dorrira.app.Jobs.tab;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void refreshShowsEverySectionAndACategoryFiltersTheEnquiryTab() {
        freshServer();
        // MainActivity is built from the intent the login screen started. Its ActivityController
        // is kept so the screen can be destroyed at the end.
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class,
                shadowOf(logIn("13800000001", "123456")).getNextStartedActivity()).setup();
        MainActivity main = mainScreen.get();
        View home = tab(main, HomeFragment.class).getView();
        RecyclerView newProducts = home.findViewById(R.id.rv_new_product);
        RecyclerView spike = home.findViewById(R.id.rv_spike);
        Banner<?, ?> banner = home.findViewById(R.id.banner);
        MarqueeView notices = home.findViewById(R.id.mv_notice);
        RecyclerView special = home.findViewById(R.id.rv_special);
        RecyclerView menu = home.findViewById(R.id.rv_menu);
        // the six requests answer in any order
        waitFor(() -> newProducts.getAdapter().getItemCount() == 10 && spike.getAdapter().getItemCount() > 0
                && banner.getRealCount() > 0 && !notices.getNotices().isEmpty() && special.getAdapter().getItemCount() > 0
                && menu.getAdapter().getItemCount() > 0 && !text(home, R.id.tv_full_reduction4).isEmpty());

        assertEquals(2, banner.getRealCount());
        assertEquals(Arrays.asList("春节期间发货安排通知", "新客首单满100减10"), notices.getNotices());
        assertEquals(4, special.getAdapter().getItemCount());
        assertEquals("板蓝根颗粒", text(home, R.id.tv_full_reduction1));
        assertEquals("硝苯地平缓释片", text(home, R.id.tv_full_reduction4));
        // the running spikes only (the ended one is left out), with their countdown
        assertEquals(2, spike.getAdapter().getItemCount());
        // Row 0 is the first running spike; its progress reads 45% and its countdown hour field
        // reads 01.
        View spikeRow = row(spike, 0);
        assertEquals("已抢45%", text(spikeRow, R.id.tv_total));
        assertEquals("01", text(spikeRow, R.id.tv_hour));

        // The pull-up loads the next page, adding one product to the first ten.
        pullUp(home.findViewById(R.id.srl));
        waitFor(() -> newProducts.getAdapter().getItemCount() == 11);

        home.findViewById(R.id.tv_discounts).performClick();
        assertEquals(DiscountsActivity.class.getName(), started(main));

        // spikeRow was taken before the pull-up and is still the first spike; its click passes
        // spike goods id 601.
        spikeRow.performClick();
        android.content.Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("601", detail.getStringExtra("spikeGoodsId"));

        // Row 1 of the menu is the 肠胃用药 category; tapping it opens the enquiry tab filtered to
        // three products.
        row(menu, 1).performClick();
        waitFor(() -> tab(main, EnquiryFragment.class) != null);
        View enquiry = tab(main, EnquiryFragment.class).getView();
        RecyclerView goods = enquiry.findViewById(R.id.rv);
        waitFor(() -> goods.getAdapter().getItemCount() == 3);
        assertEquals("肠胃用药", text(enquiry, R.id.tv_filter_themed_merchandise));
        // the theme panel marks the applied theme, also when its list arrives after the tap
        RecyclerView themes = enquiry.findViewById(R.id.rv_filter);
        // Opening the panel is repeated inside the wait until the theme list has arrived, so the
        // marking is checked even when the list comes after the tap.
        waitFor(() -> {
            enquiry.findViewById(R.id.fl_filter_themed_merchandise).performClick();
            return themes.getAdapter().getItemCount() > 0;
        });
        // Exactly one row, the applied theme, must be selected.
        List<String> marked = new ArrayList<>();
        for (View theme : rows(themes)) {
            if (theme.findViewById(R.id.tv_content).isSelected()) {
                marked.add(text(theme, R.id.tv_content));
            }
        }
        assertEquals(Collections.singletonList("肠胃用药"), marked);

        // closing the app stops the spike rows' countdowns
        TextView second = spikeRow.findViewById(R.id.tv_second);
        mainScreen.pause().stop().destroy();
        // Clearing the field after the destroy means any text seen after two seconds of
        // main-looper time could only come from a countdown still running.
        second.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("", second.getText().toString());
    }
}
