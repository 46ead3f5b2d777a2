/*
 * Checks search from the home tab: openSearch taps the search box and waits for the history
 * labels, and labels reads them from the LabelsView in order. The test tries a blank keyword, runs
 * a real search, adds a result to the cart, opens another result, then reopens search to see the
 * new keyword placed in history.
 */
package com.dorrira.app.ui.home;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrira.app.R;
import com.dorrira.app.ui.MainActivity;
import com.dorrira.app.ui.fragment.HomeFragment;
import com.dorrira.app.ui.fragment.adapter.EnquiryAdapter;
import com.dorrira.app.ui.shop.GoodsDetailActivity;
import com.donkingliang.labels.LabelsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.logIn;
import static com.dorrira.app.Jobs.next;
import static com.dorrira.app.Jobs.row;
import static com.dorrira.app.Jobs.started;
import static com.dorrira.app.Jobs.tab;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Label texts are collected in child order, which is the order the history shows; an empty
     * result means the history has not been filled yet.
     */
    private static List<String> labels(SearchActivity search) {
        LabelsView view = search.findViewById(R.id.lab_history);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            out.add(((TextView) view.getChildAt(i)).getText().toString());
        }
        return out;
    }

    private static SearchActivity openSearch(MainActivity main) {
        tab(main, HomeFragment.class).getView().findViewById(R.id.tv_search).performClick();
        SearchActivity search = next(main, SearchActivity.class);
        // Waits for at least one label, so callers see a loaded history; this relies on the test
        // account already having history, two entries as asserted below.
        waitFor(() -> !labels(search).isEmpty());
        return search;
    }

    @Test
    public void searchShowsResultsAddsToCartAndKeepsTheKeyword() {
        StubServer server = freshServer();
        MainActivity main = next(logIn("13800000001", "123456"), MainActivity.class);
        SearchActivity search = openSearch(main);
        assertEquals(List.of("阿莫西林", "感冒"), labels(search));

        TextView keyword = search.findViewById(R.id.et_search);
        // Two spaces count as no keyword: the toast shows and no screen starts.
        keyword.setText("  ");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertNull(started(search));

        keyword.setText("胶囊");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity result = next(search, SearchResultActivity.class);
        RecyclerView list = result.findViewById(R.id.rv);
        EnquiryAdapter goods = (EnquiryAdapter) list.getAdapter();
        waitFor(() -> goods.getItemCount() == 2);
        assertEquals("阿莫西林胶囊", goods.getItem(0).getName());
        row(list, 0).findViewById(R.id.iv_cart).performClick();
        // The cart tap is checked on the server's recorded "carts" requests, which must contain
        // goods 101 with num 3.
        waitFor(() -> server.records("carts").contains("\"goodsId\":\"101\",\"num\":3"));
        row(list, 1).performClick();
        assertEquals(GoodsDetailActivity.class.getName(), started(result));

        // The new keyword "胶囊" comes first and the two older labels keep their order behind it.
        assertEquals(List.of("胶囊", "阿莫西林", "感冒"), labels(openSearch(main)));
    }
}
