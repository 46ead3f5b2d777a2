/*
 * Logs in through the login screen, then from the home tab opens the special, discount and spike
 * grids in turn, and for each one uses openFirst to check that the first row opens the goods
 * detail for good "102". The spike screen is built by hand from the started intent with an
 * ActivityController, so the test can later run its pause, stop and destroy steps. An adapter
 * observer, registered after the first load, tells when the pull-up answer has come back even
 * though that page adds no rows.
 */
package com.dorrira.app.ui.home;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrira.app.R;
import com.dorrira.app.ui.MainActivity;
import com.dorrira.app.ui.fragment.HomeFragment;
import com.dorrira.app.ui.shop.GoodsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.logIn;
import static com.dorrira.app.Jobs.next;
import static com.dorrira.app.Jobs.pullUp;
import static com.dorrira.app.Jobs.row;
import static com.dorrira.app.Jobs.tab;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The special, discounted and spike goods, each opened from its title on the home tab. */
@RunWith(RobolectricTestRunner.class)
public class GoodsGridsTest {

    @Test
    public void eachGridListsItsGoodsAndOpensTheirDetail() {
        freshServer();
        MainActivity main = next(logIn("13800000001", "123456"), MainActivity.class);
        View home = tab(main, HomeFragment.class).getView();

        home.findViewById(R.id.ll_special_title).performClick();
        // The count given to openFirst is the number of rows the grid must reach before the tap: 4
        // special goods here, 5 discounted ones below and 2 spikes.
        assertEquals("102", openFirst(next(main, SpecialAcitivity.class), 4).getStringExtra("good_id"));

        home.findViewById(R.id.ll_coupon_title).performClick();
        assertEquals("102", openFirst(next(main, DiscountsActivity.class), 5).getStringExtra("good_id"));

        home.findViewById(R.id.ll_spike_title).performClick();
        // Built through a controller instead of next so the same controller can drive the
        // lifecycle at the end of the test.
        ActivityController<SpikeActivity> spikeScreen = Robolectric.buildActivity(SpikeActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        SpikeActivity spike = spikeScreen.get();
        RecyclerView list = spike.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // A one-element array lets the anonymous observer set a flag that the lambda passed to
        // waitFor then reads; a plain local boolean could not be assigned from inside it.
        boolean[] answered = {false};
        // Registered only after the two first rows arrived, so only the pull-up answer flips the
        // flag; either a full change or an insertion counts as that answer.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answered[0] = true;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                answered[0] = true;
            }
        });
        pullUp(spike.findViewById(R.id.srl));
        waitFor(() -> answered[0]);
        // page 2 is empty: the two spikes stay
        Intent detail = openFirst(spike, 2);
        assertEquals("102", detail.getStringExtra("good_id"));
        // Unlike the other grids, the spike row also passes its spike entry id, "601", alongside
        // the good id.
        assertEquals("601", detail.getStringExtra("spikeGoodsId"));

        // leaving the screen stops the rows' countdowns
        TextView second = row(list, 0).findViewById(R.id.tv_second);
        spikeScreen.pause().stop().destroy();
        // The field is blanked after destroy and the main looper then runs two seconds of posted
        // work; a countdown still ticking would rewrite the text and fail the assert.
        second.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("", second.getText().toString());
    }

    /** Waits for the grid to hold count goods, taps the first one and returns the detail screen's intent. */
    private static Intent openFirst(android.app.Activity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter().getItemCount() == count);
        row(list, 0).performClick();
        // getNextStartedActivity takes the intent off the queue, so each call sees the screen
        // started by this tap.
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        return detail;
    }
}
