/*
 * Checks the coupon screen's pager by status tab. titles waits until a tab's fragment and view
 * exist and its list has rows, then returns the coupon titles. Tab 0 lists two coupons, and the
 * first one's 去使用 button opens the main screen; tab 2 lists one coupon whose button is hidden.
 */
package com.dorrira.app.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorrira.app.R;
import com.dorrira.app.ui.MainActivity;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.loggedIn;
import static com.dorrira.app.Jobs.open;
import static com.dorrira.app.Jobs.row;
import static com.dorrira.app.Jobs.started;
import static com.dorrira.app.Jobs.texts;
import static com.dorrira.app.Jobs.view;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class MineCouponActivityTest {

    @Test
    public void couponsByStatus() {
        freshServer();
        loggedIn("13800000001");
        MineCouponActivity coupons = open(MineCouponActivity.class);
        ViewPager pager = view(coupons, R.id.vp);
        assertEquals(Arrays.asList("满100减10", "满300减30"), titles(pager, 0));
        // only a usable coupon offers 去使用, and it takes the user to the shop
        FragmentPagerItemAdapter tabs = (FragmentPagerItemAdapter) pager.getAdapter();
        View toUse = row(tabs.getPage(0).getView().findViewById(R.id.rv), 0).findViewById(R.id.tv_to_use);
        assertEquals(View.VISIBLE, toUse.getVisibility());
        toUse.performClick();
        assertEquals(MainActivity.class.getName(), started(coupons));
        // Tab 2 is selected before it is read, since titles can only pass once the pager has built
        // that page and its view.
        pager.setCurrentItem(2);
        assertEquals(Arrays.asList("满50减5"), titles(pager, 2));
        assertEquals(View.GONE, row(tabs.getPage(2).getView().findViewById(R.id.rv), 0).findViewById(R.id.tv_to_use).getVisibility());
    }

    /** The coupon titles on one tab, once its list has loaded. */
    private static java.util.List<String> titles(ViewPager pager, int tab) {
        // Both checks are needed: getPage gives nothing until the pager has made that page, and a
        // made page may not have its view yet.
        waitFor(() -> ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(tab) != null
                && ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(tab).getView() != null);
        android.view.View page = ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(tab).getView();
        RecyclerView list = page.findViewById(R.id.rv);
        assertNotNull(list);
        // Waiting for more than zero rows means only tabs that hold coupons can be read through
        // this helper.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return texts(list, R.id.tv_title);
    }
}
