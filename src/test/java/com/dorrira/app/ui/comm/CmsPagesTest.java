/*
 * Checks the app's content pages end to end under Robolectric. These are web pages whose text
 * comes from the backend, fixed policy pages loaded by URL, and the swipeable image viewer. Each
 * test opens a starting screen, moves to the next screen through the app's own navigation, and
 * asserts on titles and on what the WebView loaded. The tests that need backend text reset the
 * backend first.
 */
package com.dorrira.app.ui.comm;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.dorrira.app.Jobs;
import com.dorrira.app.R;
import com.dorrira.app.ui.mine.AfterSaleActivity;
import com.dorrira.app.ui.mine.MineSettingActivity;
import com.dorrira.app.utils.SkipUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static com.dorrira.app.Jobs.click;
import static com.dorrira.app.Jobs.freshServer;
import static com.dorrira.app.Jobs.next;
import static com.dorrira.app.Jobs.open;
import static com.dorrira.app.Jobs.tap;
import static com.dorrira.app.Jobs.text;
import static com.dorrira.app.Jobs.view;
import static com.dorrira.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CmsPagesTest {

    @Test
    public void afterSalePageShowsItsCmsTextAndItsPhoneLinkDials() {
        // A fresh backend from its seed guarantees that the after-sale text the assertion looks
        // for is present.
        freshServer();
        Activity orders = open(AfterSaleActivity.class);
        // The argument "2" selects which stored text the page fetches; the assertion below expects
        // the after-sale heading for it.
        SkipUtils.toCustomDataWebActivity(orders, orders.getString(R.string.title_mine_after_sale), "2");
        CustomDataWebActivity page = next(orders, CustomDataWebActivity.class);
        assertEquals(orders.getString(R.string.title_mine_after_sale), text(page, R.id.tv_title));
        // The WebView is added at runtime as the first child of fl rather than declared with its
        // own id, so it is reached by position.
        WebView web = (WebView) ((ViewGroup) view(page, R.id.fl)).getChildAt(0);
        // The page text arrives from the backend on another thread, so the test waits until
        // loadDataWithBaseURL has run.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h3>售后服务</h3>"));

        // Calls the page's WebView client directly with a simulated gesture tap. The page should
        // hand the tel link to the system as a VIEW intent carrying the same URI, rather than load
        // it.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, tap("tel:4000000000"));
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
    }

    @Test
    public void settingsChatAndPolicyPages() {
        freshServer();
        MineSettingActivity settings = open(MineSettingActivity.class);
        click(settings, R.id.ll_chat);
        CustomDataWebActivity chat = next(settings, CustomDataWebActivity.class);
        WebView web = (WebView) ((ViewGroup) view(chat, R.id.fl)).getChildAt(0);
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h3>联系客服</h3>"));

        // The clicks and the next calls alternate, because each next takes the most recently
        // started activity off the settings screen's queue.
        click(settings, R.id.ll_user_tip);
        CustomWebActivity policy = next(settings, CustomWebActivity.class);
        assertEquals(settings.getString(R.string.title_agreement1), text(policy, R.id.tv_title));
        WebView policyWeb = (WebView) ((ViewGroup) view(policy, R.id.fl)).getChildAt(0);
        // The policy page loads a fixed URL straight away, so no waiting for the backend is needed
        // here.
        assertEquals("http://shop.example/api/protocol.html", shadowOf(policyWeb).getLastLoadedUrl());
        click(settings, R.id.ll_introduction);
        CustomWebActivity privacy = next(settings, CustomWebActivity.class);
        assertEquals(settings.getString(R.string.title_agreement2), text(privacy, R.id.tv_title));
        // The privacy page is checked through its intent extra rather than the loaded URL, which
        // shows the URL the settings screen passed.
        assertEquals("http://shop.example/api/privacy_policy.html", privacy.getIntent().getStringExtra("extra_url"));
    }

    @Test
    public void swipeThroughImages() {
        // Opens no backend, since the image viewer only shows the URLs it is given.
        Activity from = open(AfterSaleActivity.class);
        // Index 1 opens the second of three images; the counter is 1-based, so it reads 2/3.
        SkipUtils.toLookImgActivity(from, 1, new ArrayList<>(Arrays.asList("https://a.example/1.jpg", "https://a.example/2.jpg", "https://a.example/3.jpg")));
        MyLookImgActivity images = next(from, MyLookImgActivity.class);
        assertEquals("2/3", text(images, R.id.tv_img_count));
        // Moving to index 2 shows the third image. The counter is read right after, with no looper
        // idle, so it must update as the page changes.
        Jobs.<ViewPager>view(images, R.id.vp_look_img).setCurrentItem(2);
        assertEquals("3/3", text(images, R.id.tv_img_count));
    }
}
