/*
 * Checks that reaching the salesman home after freshServer() leaves user id "1" and level 1 in
 * SPUtils preferences. The level is stored as an int, so the default 0 marks a missing value.
 */
package com.dorrira.app.ui.saleman;

import com.dorrira.app.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorrira.app.Jobs.app;
import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.salesmanHome;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SalesmanLoginActivityTest {

    @Test
    public void salesmanLoginStoresLevelOneAndOpensTheSalesmanHome() {
        freshServer();
        salesmanHome();
        assertEquals("1", SPUtils.get(app(), "user_id", ""));
        assertEquals(1, SPUtils.get(app(), "level", 0));
    }
}
