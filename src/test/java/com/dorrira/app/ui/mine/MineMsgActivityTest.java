package com.dorrira.app.ui.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrira.app.R;
import com.dorrira.app.ui.order.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.dorrira.app.Jobs.click;
import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.loggedIn;
import static com.dorrira.app.Jobs.next;
import static com.dorrira.app.Jobs.open;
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
        waitFor(() -> "2".equals(text(msg, R.id.tv_num_system)));
        assertEquals("你有2条系统消息", text(msg, R.id.tv_system));
        assertEquals("4", text(msg, R.id.tv_num_order));
        assertEquals(View.GONE, view(msg, R.id.ll_audit).getVisibility());

        click(msg, R.id.ll_system);
        RecyclerView system = view(next(msg, MineMsgSystemActivity.class), R.id.rv);
        waitFor(() -> system.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("店铺资料审核通过\n您的店铺资料已审核通过，可以下单采购了。",
                "春节发货安排\n春节期间暂停发货，节后按下单顺序发出。"), texts(system, R.id.tv_content));
        waitFor(() -> "暂无消息".equals(text(msg, R.id.tv_system)));

        click(msg, R.id.ll_order);
        MineMsgOrderActivity orders = next(msg, MineMsgOrderActivity.class);
        RecyclerView list = view(orders, R.id.rv);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("张仁和", "张仁和", "王药师", "张仁和"), texts(list, R.id.tv_name));
        assertEquals("浙江省杭州市西湖区文三路1号", texts(list, R.id.tv_address).get(0));
        waitFor(() -> "暂无消息".equals(text(msg, R.id.tv_order)));
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("501", detail.getStringExtra("order_id"));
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
        assertEquals(audit.getString(R.string.title_mine_msg_audit), text(audit, R.id.tv_title));
        RecyclerView list = view(audit, R.id.rv);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("新客户待审核\n康宁药店（13800000002）已提交店铺资料，请及时审核。", texts(list, R.id.tv_content).get(0));
        waitFor(() -> "暂无消息".equals(text(msg, R.id.tv_audit)));
    }
}
