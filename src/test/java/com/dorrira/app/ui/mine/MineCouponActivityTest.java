package com.dorrira.app.ui.mine;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorrira.app.R;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.loggedIn;
import static com.dorrira.app.Jobs.open;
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
        pager.setCurrentItem(2);
        assertEquals(Arrays.asList("满50减5"), titles(pager, 2));
    }

    /** The coupon titles on one tab, once its list has loaded. */
    private static java.util.List<String> titles(ViewPager pager, int tab) {
        waitFor(() -> ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(tab) != null
                && ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(tab).getView() != null);
        android.view.View page = ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(tab).getView();
        RecyclerView list = page.findViewById(R.id.rv);
        assertNotNull(list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return texts(list, R.id.tv_title);
    }
}
