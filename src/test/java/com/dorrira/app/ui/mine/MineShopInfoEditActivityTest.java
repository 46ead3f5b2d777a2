/*
 * One Robolectric test loads the shop profile from a fresh stub server into the edit screen. It
 * checks that a malformed phone number is refused before anything is saved, then saves a new name,
 * phone and business licence photo. Reopening the screen shows those values coming back. waitFor
 * is used wherever text or images arrive asynchronously.
 */
package com.dorrira.app.ui.mine;

import android.view.View;

import com.dorrira.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dorrira.app.Jobs.click;
import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.loggedIn;
import static com.dorrira.app.Jobs.open;
import static com.dorrira.app.Jobs.pickPhoto;
import static com.dorrira.app.Jobs.text;
import static com.dorrira.app.Jobs.type;
import static com.dorrira.app.Jobs.view;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class MineShopInfoEditActivityTest {

    @Test
    public void shopInformationAndADocumentPhotoAreSaved() throws Exception {
        freshServer();
        loggedIn("13800000001");
        MineShopInfoEditActivity shop = open(MineShopInfoEditActivity.class);
        // The shop name appearing marks that the profile has loaded, so the other fields can be
        // checked at once.
        waitFor(() -> "仁和大药房".equals(text(shop, R.id.et_shop_name)));
        assertEquals("张仁和", text(shop, R.id.et_legal_person));
        assertEquals("13800000001", text(shop, R.id.et_phone));
        assertEquals("浙江省杭州市西湖区文三路1号", text(shop, R.id.tv_address));
        // No licence is stored yet, so the add tile shows instead of an image.
        assertEquals(View.VISIBLE, view(shop, R.id.v_business_license_add).getVisibility());

        // Ten digits, one short of an 11-digit mobile number, so submit gives a format toast and
        // the screen stays open.
        type(shop, R.id.et_phone, "1380000009");
        click(shop, R.id.btn_submit);
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(shop.isFinishing());

        // pickPhoto hands an image to the add tile; the preview only turns visible after it has
        // been handled, hence the wait.
        pickPhoto(shop, R.id.v_business_license_add);
        waitFor(() -> view(shop, R.id.iv_business_license).getVisibility() == View.VISIBLE);
        type(shop, R.id.et_shop_name, "仁和大药房西湖店");
        type(shop, R.id.et_phone, "13800000099");
        click(shop, R.id.btn_submit);
        waitFor(shop::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // A new instance loads from the server again, so matching values show they were saved, and
        // the certificate image stays hidden because only the licence was picked.
        MineShopInfoEditActivity again = open(MineShopInfoEditActivity.class);
        waitFor(() -> "仁和大药房西湖店".equals(text(again, R.id.et_shop_name)));
        assertEquals("13800000099", text(again, R.id.et_phone));
        assertEquals(View.VISIBLE, view(again, R.id.iv_business_license).getVisibility());
        assertEquals(View.GONE, view(again, R.id.iv_certificate).getVisibility());
    }
}
