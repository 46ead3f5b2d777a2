/*
 * Checks the enquiry tab after a password login: a keyword search, the efficacy and initial-letter
 * filters, their reset, adding a product to the cart, and opening a product's detail page. Each
 * filter panel opens from its fl_filter_ view, a row is picked in the shared rv_filter list, and
 * tv_confirm applies it. The counts 10, 6, 2 and 1 show each step narrowing the server's result.
 * The second test stops the server before the tab opens. It checks that resetting three filter
 * panels whose lists never arrived still closes the panel.
 */
package com.dorrira.app.ui.fragment;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrira.app.R;
import com.dorrira.app.ui.MainActivity;
import com.dorrira.app.ui.fragment.adapter.EnquiryAdapter;
import com.dorrira.app.ui.shop.GoodsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.dorrira.app.Jobs.click;
import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.logIn;
import static com.dorrira.app.Jobs.next;
import static com.dorrira.app.Jobs.row;
import static com.dorrira.app.Jobs.tab;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EnquiryFragmentTest {

    @Test
    public void searchFilterResetAddToCartAndOpenDetail() {
        StubServer server = freshServer();
        MainActivity main = next(logIn("13800000001", "123456"), MainActivity.class);
        click(main, R.id.nav_enquiry);
        // Waits until the fragment is attached before its view is used.
        waitFor(() -> tab(main, EnquiryFragment.class) != null);
        View enquiry = tab(main, EnquiryFragment.class).getView();
        RecyclerView list = enquiry.findViewById(R.id.rv);
        EnquiryAdapter goods = (EnquiryAdapter) list.getAdapter();
        waitFor(() -> goods.getItemCount() == 10);

        TextView search = enquiry.findViewById(R.id.et_search);
        search.setText("片");
        // Fires the keyboard's search action; 片 narrows the ten products to six.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> goods.getItemCount() == 6);

        enquiry.findViewById(R.id.fl_filter_efficacy).performClick();
        row(enquiry.findViewById(R.id.rv_filter), 5).performClick(); // 降压降脂
        // Confirming applies the efficacy filter on top of the search, leaving two products and
        // showing the choice in the filter label.
        enquiry.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> goods.getItemCount() == 2);
        assertEquals("降压降脂", ((TextView) enquiry.findViewById(R.id.tv_filter_efficacy)).getText().toString());

        enquiry.findViewById(R.id.fl_filter_spell_query).performClick();
        row(enquiry.findViewById(R.id.rv_filter), 1).performClick(); // A
        enquiry.findViewById(R.id.tv_confirm).performClick();
        // The initial-letter filter A narrows the two products to one.
        waitFor(() -> goods.getItemCount() == 1);
        assertEquals("阿托伐他汀钙片", goods.getItem(0).getName());

        enquiry.findViewById(R.id.fl_filter_spell_query).performClick();
        // Resetting the initial-letter panel drops only that filter, so the count returns to the
        // two left by the search and efficacy filters, and the panel closes.
        enquiry.findViewById(R.id.tv_reset).performClick();
        waitFor(() -> goods.getItemCount() == 2);
        assertEquals(View.GONE, enquiry.findViewById(R.id.ll_filter).getVisibility());

        // Clears earlier toasts so the wait below sees only the one from the cart tap.
        ShadowToast.reset();
        row(list, 0).findViewById(R.id.iv_cart).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The server's cart records must end with the new line: cart 204, user 2, goods 109,
        // quantity 1.
        assertTrue(server.records("carts").endsWith("{\"id\":\"204\",\"userId\":\"2\",\"goodsId\":\"109\",\"num\":1}]"));

        row(list, 1).performClick();
        android.content.Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Row 1's goods id 110 reaches the detail screen as good_id.
        assertEquals("110", detail.getStringExtra("good_id"));
    }

    @Test
    public void aFilterIsResetBeforeItsListHasArrived() {
        StubServer server = freshServer();
        MainActivity main = next(logIn("13800000001", "123456"), MainActivity.class);
        server.stop(); // the filter lists can't be had
        click(main, R.id.nav_enquiry);
        waitFor(() -> tab(main, EnquiryFragment.class) != null);
        View enquiry = tab(main, EnquiryFragment.class).getView();
        // Each of the three panels is opened and reset with no list loaded, and the filter area
        // must close each time.
        for (int filter : new int[]{R.id.fl_filter_efficacy, R.id.fl_filter_morphological, R.id.fl_filter_themed_merchandise}) {
            enquiry.findViewById(filter).performClick();
            enquiry.findViewById(R.id.tv_reset).performClick();
            assertEquals(View.GONE, enquiry.findViewById(R.id.ll_filter).getVisibility());
        }
    }
}
