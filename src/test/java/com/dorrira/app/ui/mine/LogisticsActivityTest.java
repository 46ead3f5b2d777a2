/*
 * Opens the tracking screen directly with an order_id extra for two orders of the same user. The
 * shipped one shows its carrier, tracking number, receiver address and two events, newest first;
 * the paid but unshipped one only shows a toast.
 */
package com.dorrira.app.ui.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrira.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dorrira.app.Jobs.app;
import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.loggedIn;
import static com.dorrira.app.Jobs.row;
import static com.dorrira.app.Jobs.text;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LogisticsActivityTest {

    /** The tracking screen as SkipUtils.toLogisticsActivity opens it. */
    private static LogisticsActivity open(String orderId) {
        Intent intent = new Intent(app(), LogisticsActivity.class).putExtra("order_id", orderId);
        return Robolectric.buildActivity(LogisticsActivity.class, intent).setup().get();
    }

    @Test
    public void shippedOrderShowsCarrierEventsAndReceiverAddress() {
        freshServer();
        loggedIn("13800000001");
        LogisticsActivity logistics = open("503");
        RecyclerView events = logistics.findViewById(R.id.rv);
        // Two rows mark that the answer has arrived, so the header fields are read only after this
        // wait.
        waitFor(() -> events.getAdapter().getItemCount() == 2);
        View root = logistics.getWindow().getDecorView();
        assertEquals("顺丰速运", text(root, R.id.tv_wuliu));
        assertEquals("SF1402233445566", text(root, R.id.tv_kd));
        assertEquals("浙江省杭州市拱墅区湖墅南路8号", text(root, R.id.tv_address));
        // Row 0 holds the latest event, the arrival scan with its in-transit status.
        View newest = row(events, 0);
        assertEquals("快件已到达【杭州转运中心】", text(newest, R.id.tv_desc));
        assertEquals("运输中", text(newest, R.id.tv_status));

        // Cleared so the wait below sees only the toast raised for order 502, not one left over
        // from the first screen.
        ShadowToast.reset();
        open("502"); // paid, not shipped yet
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("暂无物流信息", ShadowToast.getTextOfLatestToast());
    }
}
