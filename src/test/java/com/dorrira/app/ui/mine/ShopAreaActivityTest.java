/*
 * Robolectric tests cover the address list, both as a picker opened from the order confirm screen
 * and as a managed list opened with isSel false. The first test picks the second address and
 * watches the confirm screen update its name and address lines. The second adds an address through
 * the region picker popup, exercising refresh, re-selection, removal, reset and the history row.
 * It then marks that address as the default, edits it, and deletes it through a confirm dialog.
 * Small helpers find rows and item counts of a list in an activity or in the popup.
 */
package com.dorrira.app.ui.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrira.app.Jobs;
import com.dorrira.app.R;
import com.dorrira.app.ui.order.OrderActivity;
import com.dorrira.app.vo.GoodsRoot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.dorrira.app.Jobs.app;
import static com.dorrira.app.Jobs.click;
import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.next;
import static com.dorrira.app.Jobs.type;
import static com.dorrira.app.Jobs.loggedIn;
import static com.dorrira.app.Jobs.text;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopAreaActivityTest {

    @Before
    public void setUp() {
        freshServer();
        loggedIn("13800000001");
    }

    private static View row(Activity activity, int position) {
        // The row at position in the activity's list with id rv.
        return Jobs.row(activity.findViewById(R.id.rv), position);
    }

    private static void tap(View popup, int listId, int position) {
        // Clicks the row at position in one of the popup's lists, picked by listId.
        Jobs.row(popup.findViewById(listId), position).performClick();
    }

    private static int count(Activity activity) {
        // Searching from the decor view lets the same two-argument count serve activities and
        // popups alike.
        return count(activity.getWindow().getDecorView(), R.id.rv);
    }

    private static int count(View in, int listId) {
        // The cast gives access to the RecyclerView's adapter, whose item count includes rows not
        // yet laid out.
        return ((RecyclerView) in.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void anotherAddressIsChosenForTheOrder() {
        // A buy-now good for the confirm screen, which loads the default address on opening.
        GoodsRoot goods = new GoodsRoot();
        goods.setGoodsId("102");
        goods.setPriceH(18.0);
        goods.setBuyNum(1);
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class,
                new Intent(app(), OrderActivity.class).putExtra("object", goods)).setup().get();
        waitFor(() -> text(order, R.id.tv_name).equals("张仁和"));
        click(order, R.id.ll_dz);
        ShopAreaActivity addresses = next(order, ShopAreaActivity.class);
        waitFor(() -> count(addresses) == 2);
        // Row 1 is the second address; choosing it finishes the list at once, while the confirm
        // screen fills the new name in asynchronously.
        row(addresses, 1).performClick();
        assertEquals(true, addresses.isFinishing());
        waitFor(() -> text(order, R.id.tv_name).equals("王药师"));
        assertEquals("收货地址：浙江省杭州市拱墅区湖墅南路8号", text(order, R.id.tv_address));
    }

    @Test
    public void anAddressIsAddedWithThePickerEditedAndDeleted() {
        ShopAreaActivity addresses = Robolectric.buildActivity(ShopAreaActivity.class,
                new Intent(app(), ShopAreaActivity.class).putExtra("isSel", false)).setup().get();
        waitFor(() -> count(addresses) == 2);
        click(addresses, R.id.tv_add);
        AddAreaActivity add = next(addresses, AddAreaActivity.class);
        // A new address has nothing to delete, so the delete button is hidden.
        assertEquals(View.GONE, add.findViewById(R.id.btn_delete).getVisibility());
        type(add, R.id.et_name, "赵店长");
        type(add, R.id.et_tel, "13800000021");
        click(add, R.id.btn_save);
        // Saving before a region is picked is refused with a toast asking for the region.
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());

        click(add, R.id.tv_pro);
        // The test keeps this view for later openings, relying on the popup reusing its content
        // view.
        View picker = shadowOf(app()).getLatestPopupWindow().getContentView();
        // Neither refresh nor location can fill in a region here, so the field keeps its
        // placeholder.
        picker.findViewById(R.id.tv_refresh).performClick(); // no location can be had here
        picker.findViewById(R.id.tv_location).performClick();
        assertEquals("请选择省市区", text(add, R.id.tv_pro));
        tap(picker, R.id.rl_province, 2); // 广东省
        // Once a province is chosen, row 0 of the province list is that province itself; tapping
        // it lists its 4 cities.
        tap(picker, R.id.rl_province, 0); // the chosen one, again
        assertEquals(4, count(picker, R.id.rl_city));
        tap(picker, R.id.rl_city, 1); // 深圳市
        // In the same way, city row 0 is the chosen city, and tapping it lists its 7 areas.
        tap(picker, R.id.rl_city, 0);
        assertEquals(7, count(picker, R.id.rl_area));
        // The remove icon on the chosen province row clears the selection, so confirm leaves the
        // field unfilled.
        Jobs.row(picker.findViewById(R.id.rl_province), 0).findViewById(R.id.iv_remove).performClick();
        picker.findViewById(R.id.tv_confirm).performClick(); // nothing chosen, nothing filled in
        assertEquals("请选择省市区", text(add, R.id.tv_pro));

        click(add, R.id.tv_pro);
        tap(picker, R.id.rl_province, 0);
        tap(picker, R.id.rl_city, 0);
        tap(picker, R.id.rl_area, 5);
        // Reset clears the province, city and area chosen just before, so confirm again fills
        // nothing.
        picker.findViewById(R.id.tv_reset).performClick();
        picker.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择省市区", text(add, R.id.tv_pro));

        click(add, R.id.tv_pro);
        tap(picker, R.id.rl_province, 1); // 上海市, then the last choice from the history row
        // History row position 2 restores an earlier full choice; the field joins province, city
        // and area with no separators, which is why the city name appears twice.
        tap(picker, R.id.rl_history, 2);
        picker.findViewById(R.id.tv_confirm).performClick();
        assertEquals("北京市北京市海淀区", text(add, R.id.tv_pro));
        type(add, R.id.et_xxdz, "中关村大街27号");
        // fl_mrdz marks the new address as default, which puts it first in the list with the
        // tv_mrdz badge.
        click(add, R.id.fl_mrdz);
        click(add, R.id.btn_save);
        waitFor(() -> count(addresses) == 3);
        View first = row(addresses, 0);
        assertEquals("赵店长", text(first, R.id.tv_name));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_mrdz).getVisibility());

        first.findViewById(R.id.tv_edit).performClick();
        AddAreaActivity edit = next(addresses, AddAreaActivity.class);
        type(edit, R.id.et_name, "赵经理");
        click(edit, R.id.btn_save);
        // Only the name changes, and the list reloads so row 0 shows it.
        waitFor(() -> text(row(addresses, 0), R.id.tv_name).equals("赵经理"));

        row(addresses, 0).findViewById(R.id.tv_edit).performClick();
        AddAreaActivity delete = next(addresses, AddAreaActivity.class);
        click(delete, R.id.btn_delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> count(addresses) == 2);
        // After deletion two addresses remain, and the top one still carries the default badge.
        assertEquals(View.VISIBLE, row(addresses, 0).findViewById(R.id.tv_mrdz).getVisibility());
    }
}
