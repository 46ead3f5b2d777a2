/*
 * Three tests over the message screens against the stub server. The first reads the unread counts
 * per kind, opens the system and order messages, sees each summary turn to "暂无消息" once read, then
 * refreshes the order list to check the rebound rows. The second stops the server while two lists
 * ask for page 2, then starts it again and pulls once more to show the failed page is requested
 * again. The third logs in as an account that also receives audit messages.
 */
package com.dorrira.app.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrira.app.Jobs;
import com.dorrira.app.R;
import com.dorrira.app.ui.order.OrderDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static com.dorrira.app.Jobs.app;
import static com.dorrira.app.Jobs.click;
import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.loggedIn;
import static com.dorrira.app.Jobs.next;
import static com.dorrira.app.Jobs.open;
import static com.dorrira.app.Jobs.pullUp;
import static com.dorrira.app.Jobs.rows;
import static com.dorrira.app.Jobs.texts;
import static com.dorrira.app.Jobs.text;
import static com.dorrira.app.Jobs.view;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineMsgActivityTest {

    @Test
    public void readingSystemAndOrderMessagesClearsTheirCounts() {
        freshServer();
        loggedIn("13800000001");
        MineMsgActivity msg = open(MineMsgActivity.class);
        // The system count of "2" marks that the summary has loaded; the order count and the
        // hidden audit row come from that same load.
        waitFor(() -> "2".equals(text(msg, R.id.tv_num_system)));
        assertEquals("你有2条系统消息", text(msg, R.id.tv_system));
        assertEquals("4", text(msg, R.id.tv_num_order));
        // The audit row is hidden for this account, while salesmanAlsoHasAuditMessages shows it
        // for another.
        assertEquals(View.GONE, view(msg, R.id.ll_audit).getVisibility());

        click(msg, R.id.ll_system);
        RecyclerView system = view(next(msg, MineMsgSystemActivity.class), R.id.rv);
        waitFor(() -> system.getAdapter().getItemCount() == 2);
        // Each content text holds a title and a body joined by a newline.
        assertEquals(Arrays.asList("店铺资料审核通过\n您的店铺资料已审核通过，可以下单采购了。",
                "春节发货安排\n春节期间暂停发货，节后按下单顺序发出。"), texts(system, R.id.tv_content));
        // Reading the list clears the unread text on the summary screen, which is still open
        // behind it.
        waitFor(() -> "暂无消息".equals(text(msg, R.id.tv_system)));

        click(msg, R.id.ll_order);
        MineMsgOrderActivity orders = next(msg, MineMsgOrderActivity.class);
        RecyclerView list = view(orders, R.id.rv);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("张仁和", "张仁和", "王药师", "张仁和"), texts(list, R.id.tv_name));
        assertEquals("浙江省杭州市西湖区文三路1号", texts(list, R.id.tv_address).get(0));
        waitFor(() -> "暂无消息".equals(text(msg, R.id.tv_order)));
        // A one-element array lets the observer set a flag that the waitFor lambda reads.
        boolean[] reloaded = {false};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded[0] = true;
            }
        });
        Jobs.<SmartRefreshLayout>view(orders, R.id.srl).autoRefresh(); // the rows are bound again
        waitFor(() -> reloaded[0]);
        // Each row holds a nested list; exactly one decoration after rebinding shows that binding
        // a row again does not stack another decoration.
        for (View row : rows(list)) {
            assertEquals(1, ((RecyclerView) row.findViewById(R.id.rv)).getItemDecorationCount());
        }
        // Tapping the first order message opens its order detail with order_id "501".
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("501", detail.getStringExtra("order_id"));
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgain() {
        StubServer server = freshServer();
        loggedIn("13800000002"); // 11 system messages, 11 orders
        List<Activity> lists = Arrays.asList(open(MineMsgOrderActivity.class), Robolectric.buildActivity(MineMsgSystemActivity.class,
                new Intent(app(), MineMsgSystemActivity.class).putExtra("status", "0")).setup().get());
        // Ten rows on each list is a full first page; the eleventh item of each still waits on
        // page 2.
        waitFor(() -> lists.stream().allMatch(list -> count(list) == 10));
        server.stop();
        ShadowToast.reset();
        // With the server stopped, each pull-up fails and shows one toast, two in all.
        lists.forEach(list -> pullUp(view(list, R.id.srl)));
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        StubServer.start();
        lists.forEach(list -> pullUp(view(list, R.id.srl)));
        // After the restart, reaching 11 rows means the second pull asked for page 2 again rather
        // than skipping past the page that failed.
        waitFor(() -> lists.stream().allMatch(list -> count(list) == 11));
    }

    private static int count(Activity list) {
        return Jobs.<RecyclerView>view(list, R.id.rv).getAdapter().getItemCount();
    }

    @Test
    public void salesmanAlsoHasAuditMessages() {
        freshServer();
        loggedIn("13900000001");
        MineMsgActivity msg = open(MineMsgActivity.class);
        waitFor(() -> "1".equals(text(msg, R.id.tv_num_audit)));
        assertEquals("你有1条系统消息", text(msg, R.id.tv_system));
        click(msg, R.id.ll_audit);
        MineMsgSystemActivity audit = next(msg, MineMsgSystemActivity.class);
        // The same MineMsgSystemActivity shows the audit title when it is opened from the audit
        // row.
        assertEquals(audit.getString(R.string.title_mine_msg_audit), text(audit, R.id.tv_title));
        RecyclerView list = view(audit, R.id.rv);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The audit message names the customer's store and number and asks for a review, in the
        // same title-newline-body form as the system messages.
        assertEquals("新客户待审核\n康宁药店（13800000002）已提交店铺资料，请及时审核。", texts(list, R.id.tv_content).get(0));
        waitFor(() -> "暂无消息".equals(text(msg, R.id.tv_audit)));
    }
}
