/*
 * Edits the logged-in user's profile against a fresh stub server: it waits for the stored name and
 * phone to load, checks that a blank name is refused, picks a new avatar photo, changes the name
 * and sex, and submits. A second screen then loads the saved values again, showing that they were
 * stored on the server and not only in the first screen's views.
 */
package com.dorrira.app.ui.mine;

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
import static com.dorrira.app.Jobs.started;
import static com.dorrira.app.Jobs.text;
import static com.dorrira.app.Jobs.type;
import static com.dorrira.app.Jobs.view;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EditMineInfoActivityTest {

    @Test
    public void newAvatarNameAndSexAreSaved() throws Exception {
        freshServer();
        loggedIn("13800000001");
        EditMineInfoActivity edit = open(EditMineInfoActivity.class);
        waitFor(() -> "张仁和".equals(text(edit, R.id.et_user_name)));
        assertEquals("13800000001", text(edit, R.id.tv_phone));

        // A single space is refused like an empty name, and the screen stays open.
        type(edit, R.id.et_user_name, " ");
        click(edit, R.id.btn_submit);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        pickPhoto(edit, R.id.ll_avator);
        // The view's tag under R.id.tag_glide containing "/files/" shows the picked photo went to
        // the server and its returned path was loaded into the avatar.
        waitFor(() -> String.valueOf(view(edit, R.id.iv_avator).getTag(R.id.tag_glide)).contains("/files/"));
        type(edit, R.id.et_user_name, "张药师");
        click(edit, R.id.tv_sex_women);
        click(edit, R.id.btn_submit);
        // Finishing the screen marks that the save was answered, so the toast is checked only
        // after it.
        waitFor(edit::isFinishing);
        assertTrue(ShadowToast.showedToast("保存成功"));

        EditMineInfoActivity again = open(EditMineInfoActivity.class);
        waitFor(() -> "张药师".equals(text(again, R.id.et_user_name)));
        // After the reload the avatar is an https URL ending in a numbered .jpg under /files/.
        assertTrue(String.valueOf(view(again, R.id.iv_avator).getTag(R.id.tag_glide)).matches("https://.*/files/\\d+\\.jpg"));
        assertTrue(view(again, R.id.tv_sex_women).isSelected());
        click(again, R.id.ll_address);
        assertEquals(ShopAreaActivity.class.getName(), started(again));
    }
}
