/*
 * Opens the after-sale screen without starting a server and checks that tapping the phone number
 * starts an ACTION_DIAL intent with that number as a tel URI, which opens the dialer without
 * placing the call.
 */
package com.dorrira.app.ui.mine;

import android.content.Intent;

import com.dorrira.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorrira.app.Jobs.click;
import static com.dorrira.app.Jobs.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AfterSaleActivityTest {

    @Test
    public void tappingTheNumberDialsIt() {
        AfterSaleActivity afterSale = open(AfterSaleActivity.class);
        click(afterSale, R.id.tv_phone);
        Intent dial = shadowOf(afterSale).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }
}
