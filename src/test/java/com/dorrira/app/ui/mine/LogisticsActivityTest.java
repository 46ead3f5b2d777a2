package com.dorrira.app.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrira.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dorrira.app.Jobs.app;
import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.logIn;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LogisticsActivityTest {

    /** The tracking screen as SkipUtils.toLogisticsActivity opens it. */
    private static LogisticsActivity open(String orderId) {
        Intent intent = new Intent(app(), LogisticsActivity.class).putExtra("order_id", orderId);
        return Robolectric.buildActivity(LogisticsActivity.class, intent).setup().get();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void shippedOrderShowsCarrierEventsAndReceiverAddress() {
        freshServer();
        logIn("13800000001", "123456");
        LogisticsActivity logistics = open("503");
        RecyclerView events = logistics.findViewById(R.id.rv);
        waitFor(() -> events.getAdapter().getItemCount() == 2);
        View root = logistics.getWindow().getDecorView();
        assertEquals("顺丰速运", text(root, R.id.tv_wuliu));
        assertEquals("SF1402233445566", text(root, R.id.tv_kd));
        assertEquals("浙江省杭州市拱墅区湖墅南路8号", text(root, R.id.tv_address));
        View newest = events.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("快件已到达【杭州转运中心】", text(newest, R.id.tv_desc));
        assertEquals("运输中", text(newest, R.id.tv_status));

        ShadowToast.reset();
        open("502"); // paid, not shipped yet
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("暂无物流信息", ShadowToast.getTextOfLatestToast());
    }
}
