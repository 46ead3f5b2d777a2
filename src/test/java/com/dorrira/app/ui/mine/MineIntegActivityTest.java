/*
 * Opens the points screen without starting a server or logging in, and checks, straight after
 * setup and with no wait, that it shows a total of "0" and an empty records list.
 */
package com.dorrira.app.ui.mine;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrira.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorrira.app.Jobs.open;
import static com.dorrira.app.Jobs.text;
import static com.dorrira.app.Jobs.view;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MineIntegActivityTest {

    @Test
    public void pointsScreenShowsNoPointsYet() {
        MineIntegActivity points = open(MineIntegActivity.class);
        assertEquals("0", text(points, R.id.tv_integ));
        RecyclerView records = view(points, R.id.rv);
        assertEquals(0, records.getAdapter().getItemCount());
    }
}
