/*
 * Logs in, waits until the home tab's marquee holds two notices, taps the second, and checks that
 * the notice detail screen shows that notice's title and, once loaded, content starting with the
 * expected text.
 */
package com.dorrira.app.ui.home;

import android.widget.TextView;

import com.dorrira.app.R;
import com.dorrira.app.ui.MainActivity;
import com.dorrira.app.ui.fragment.HomeFragment;
import com.sunfusheng.marqueeview.MarqueeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.logIn;
import static com.dorrira.app.Jobs.next;
import static com.dorrira.app.Jobs.tab;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NoticeDetailActivityTest {

    @Test
    public void tappingANoticeOnTheHomeTabShowsIt() {
        freshServer();
        MainActivity main = next(logIn("13800000001", "123456"), MainActivity.class);
        MarqueeView notices = tab(main, HomeFragment.class).getView().findViewById(R.id.mv_notice);
        // A child count of 2 marks that the notices have arrived; getChildAt(1) picks the second
        // one, whose title the detail screen must then show.
        waitFor(() -> notices.getChildCount() == 2);
        notices.getChildAt(1).performClick();

        NoticeDetailActivity notice = next(main, NoticeDetailActivity.class);
        TextView content = notice.findViewById(R.id.tv_notice_content);
        // The content is awaited and matched only by its start, and the title is checked only
        // after this wait.
        waitFor(() -> content.getText().toString().startsWith("新审核通过的门店"));
        assertEquals("新客首单满100减10", ((TextView) notice.findViewById(R.id.tv_notice_title)).getText().toString());
    }
}
