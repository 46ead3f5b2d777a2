/*
 * Checks the favourites list: the first page of 10 arrives newest first, tapping a row's content
 * opens that good, and a pull-up loads an 11th. Opening a row's right swipe menu and tapping its
 * first button removes that favourite, after which the list reloads from page one and holds
 * exactly the remaining 10.
 */
package com.dorrira.app.ui.mine;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrira.app.R;
import com.dorrira.app.ui.shop.GoodsDetailActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.loggedIn;
import static com.dorrira.app.Jobs.open;
import static com.dorrira.app.Jobs.pullUp;
import static com.dorrira.app.Jobs.row;
import static com.dorrira.app.Jobs.texts;
import static com.dorrira.app.Jobs.view;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineCollectActivityTest {

    @Test
    public void favouritesNewestFirstOpenTheGoodAndSwipeToRemove() {
        freshServer();
        loggedIn("13800000001");
        MineCollectActivity collect = open(MineCollectActivity.class);
        RecyclerView list = view(collect, R.id.rv_collect_list);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Only the first three rows are compared here; names and cities are read per row in list
        // order.
        assertEquals(Arrays.asList("黄芪饮片", "板蓝根颗粒", "阿莫西林胶囊"), texts(list, R.id.tv_good_name).subList(0, 3));
        assertEquals(Arrays.asList("甘肃", "中国", "中国"), texts(list, R.id.tv_city).subList(0, 3));

        ((ViewGroup) list.getChildAt(1).findViewById(R.id.swipe_content)).getChildAt(0).performClick();
        android.content.Intent detail = shadowOf(collect).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("102", detail.getStringExtra("good_id"));

        pullUp(view(collect, R.id.srl));
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        // Scrolled to the top so row 0 has a bound view for row(list, 0).
        list.scrollToPosition(0);
        SwipeMenuLayout swiped = (SwipeMenuLayout) row(list, 0);
        // The menu is opened with a zero duration and one computeScroll step, so its button can
        // take the click that follows.
        swiped.smoothOpenRightMenu(0);
        swiped.computeScroll();
        ((ViewGroup) swiped.findViewById(R.id.swipe_right)).getChildAt(0).performClick();
        // Removing row 0, the newest favourite, leaves 10 rows, and the list now starts with what
        // was row 1.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(ShadowToast.showedToast("已取消收藏"));
        // the list reloads from page 1 (after a second page was loaded): exactly the remaining favourites
        assertEquals(Arrays.asList("板蓝根颗粒", "阿莫西林胶囊", "蒲地蓝消炎片", "健胃消食片", "藿香正气口服液", "当归饮片",
                "枸杞子", "硝苯地平缓释片", "阿托伐他汀钙片", "蒙脱石散"), texts(list, R.id.tv_good_name));
    }
}
