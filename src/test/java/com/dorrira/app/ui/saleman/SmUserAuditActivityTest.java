/*
 * Exercises the salesman's customer audit screen. It covers pending customers and their photo,
 * approval through a paging, searchable ERP unit picker popup, the audited tab, and the approval
 * message the customer then receives. setUp opens the screen for salesman id 1 and waits for the
 * pending list, so both tests start from the same three pending customers. The erpUnits helper
 * works on whatever popup it is given, so callers must pass the one the audit button just showed.
 */
package com.dorrira.app.ui.saleman;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrira.app.R;
import com.dorrira.app.ui.comm.MyLookImgActivity;
import com.dorrira.app.ui.mine.MineMsgActivity;
import com.dorrira.app.ui.mine.MineMsgSystemActivity;
import com.dorrira.app.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import static com.dorrira.app.Jobs.app;
import static com.dorrira.app.Jobs.click;
import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.loggedIn;
import static com.dorrira.app.Jobs.next;
import static com.dorrira.app.Jobs.open;
import static com.dorrira.app.Jobs.pullUp;
import static com.dorrira.app.Jobs.rows;
import static com.dorrira.app.Jobs.text;
import static com.dorrira.app.Jobs.texts;
import static com.dorrira.app.Jobs.view;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SmUserAuditActivityTest {

    private SmUserAuditActivity audit;
    private RecyclerView list;

    @Before
    public void setUp() {
        freshServer();
        SPUtils.put(app(), "user_id", "1");
        audit = open(SmUserAuditActivity.class);
        list = view(audit, R.id.rv);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
    }

    /** The ERP unit picker that an audit button opened, once it has listed the units the search finds. */
    private RecyclerView erpUnits(PopupWindow popup, String search, int found) {
        RecyclerView units = popup.getContentView().findViewById(R.id.rv);
        // The picker's first page holds 20 units, and the search is typed only after that page has
        // loaded. found is then the count the search must leave: 1 or 0 in these tests.
        waitFor(() -> units.getAdapter().getItemCount() == 20);
        EditText et = popup.getContentView().findViewById(R.id.et_search);
        et.setText(search);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> units.getAdapter().getItemCount() == found);
        return units;
    }

    @Test
    public void approvingWithAnErpUnitMovesTheCustomerToTheRecords() {
        assertEquals(Arrays.asList("康宁药店", "安康药房", "济民诊所"), texts(list, R.id.tv_contactName));
        View anKang = rows(list).get(1);
        assertEquals("浙江省宁波市海曙区中山西路8号", text(anKang, R.id.tv_address));
        assertEquals("审核中", text(anKang, R.id.tv_status));
        anKang.findViewById(R.id.iv_business).performClick();
        Intent photo = shadowOf(audit).getNextStartedActivity();
        assertEquals(MyLookImgActivity.class.getName(), photo.getComponent().getClassName());
        // Tapping iv_business opens MyLookImgActivity, with the photo's full URL as the image
        // extra.
        assertEquals("https://api.app.example/files/seed-4-business.jpg", photo.getStringExtra("image"));

        anKang.findViewById(R.id.tv_audit_sucess).performClick();
        // Approval goes through the picker: searching 安康 narrows the units to one, ERP1003, and
        // tapping that row completes the audit.
        RecyclerView units = erpUnits(shadowOf(app()).getLatestPopupWindow(), "安康", 1);
        assertEquals("ERP1003", text(rows(units).get(0), R.id.tv_no));
        rows(units).get(0).performClick();
        waitFor(() -> "审核成功".equals(ShadowToast.getTextOfLatestToast()));
        // On success, the approved customer leaves the pending list, which drops from 3 rows to 2.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("康宁药店", "济民诊所"), texts(list, R.id.tv_contactName));

        click(audit, R.id.rbtn_audited);
        // The audited tab lists approved and refused customers together. The refused status text
        // keeps a trailing space, and row 1, just approved, hides its ll_audit buttons.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("仁和大药房", "安康药房", "百草堂药店", "同仁药店"), texts(list, R.id.tv_contactName));
        assertEquals(Arrays.asList("审核通过", "审核通过", "审核通过", "拒绝 "), texts(list, R.id.tv_status));
        assertEquals(View.GONE, rows(list).get(1).findViewById(R.id.ll_audit).getVisibility());

        // The remaining checks switch to the account with this phone number. They expect two
        // system messages there, the newest being the shop's approval notice.
        loggedIn("13800000003");
        MineMsgActivity msg = open(MineMsgActivity.class);
        waitFor(() -> "2".equals(text(msg, R.id.tv_num_system)));
        click(msg, R.id.ll_system);
        RecyclerView system = view(next(msg, MineMsgSystemActivity.class), R.id.rv);
        waitFor(() -> system.getAdapter().getItemCount() == 2);
        assertEquals("店铺资料审核通过\n您的店铺资料已审核通过，可以下单采购了。", texts(system, R.id.tv_content).get(0));
    }

    @Test
    public void aSearchThatFindsNoErpUnitLeavesNothingToPickAndTheUserPending() {
        // The refuse button on row 0 opens a unit picker popup with the same views as approval.
        rows(list).get(0).findViewById(R.id.tv_audit_failure).performClick();
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        RecyclerView units = popup.getContentView().findViewById(R.id.rv);
        waitFor(() -> units.getAdapter().getItemCount() == 20);
        // Pulling up loads the next page, which adds one unit to the 20 already shown.
        pullUp(popup.getContentView().findViewById(R.id.srl));
        waitFor(() -> units.getAdapter().getItemCount() == 21);
        popup.dismiss(); // opened again, it lists from the first page
        // The test relies on the same PopupWindow object being shown again, so it passes the
        // reference kept above to erpUnits, which waits for 20 units again.
        rows(list).get(0).findViewById(R.id.tv_audit_failure).performClick();
        assertEquals(Collections.emptyList(), texts(erpUnits(popup, "不存在的单位", 0), R.id.tv_name));
        popup.dismiss();

        // A newly opened screen still shows all three customers pending, so neither the empty
        // search nor the dismissals changed their status.
        SmUserAuditActivity again = open(SmUserAuditActivity.class);
        RecyclerView pending = view(again, R.id.rv);
        waitFor(() -> pending.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("审核中", "审核中", "审核中"), texts(pending, R.id.tv_status));
        assertFalse(popup.isShowing());
    }
}
