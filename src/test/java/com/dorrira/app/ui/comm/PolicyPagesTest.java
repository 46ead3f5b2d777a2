/*
 * Checks that the agreement links on the login screen and in the first-start privacy dialog each
 * open CustomWebActivity with the expected URL in extra_url. As the asserted URLs show, the login
 * links point at one host and the dialog links at another. It also checks that a tel: link tapped
 * inside the web page is handed to the system as an ACTION_VIEW intent. startedUrl looks for the
 * started intent on the application first and on the given activity second, so it works whichever
 * context started the page.
 */
package com.dorrira.app.ui.comm;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorrira.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.dorrira.app.Jobs.click;
import static com.dorrira.app.Jobs.newProcess;
import static com.dorrira.app.Jobs.next;
import static com.dorrira.app.Jobs.open;
import static com.dorrira.app.Jobs.tap;
import static com.dorrira.app.Jobs.view;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PolicyPagesTest {

    @Test
    public void loginLinksOpenTheAgreementPages() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_tip1);
        CustomWebActivity page = next(login, CustomWebActivity.class);
        assertEquals("https://server.web.example/protocol.html", page.getIntent().getStringExtra("extra_url"));
        assertEquals(login.getString(R.string.title_agreement1), page.getIntent().getStringExtra("extra_title"));
        // a non-http link tapped inside the page goes to the system
        WebView web = (WebView) ((ViewGroup) view(page, R.id.fl)).getChildAt(0);
        // Calls the page's WebViewClient directly with the request built by tap, as if the link
        // had been tapped.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, tap("tel:4000000000"));
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());

        // The second login link is pressed on the login screen and must open the privacy policy
        // page.
        click(login, R.id.tv_tip2);
        assertEquals("https://server.web.example/privacy_policy.html", startedUrl(login));
    }

    @Test
    public void privacyDialogLinksOpenTheAgreementPages() {
        // newProcess runs first so the splash screen starts with no stored consent and shows the
        // privacy dialog.
        newProcess();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        // The dialog's content text carries its links as ClickableSpans. As the asserted URLs
        // show, index 0 is the agreement and index 1 the privacy policy.
        ClickableSpan[] links = ((Spannable) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        assertEquals("https://server.example/protocol.html", startedUrl(splash));
        links[1].onClick(content);
        assertEquals("https://server.example/privacy_policy.html", startedUrl(splash));
    }

    private static String startedUrl(Activity from) {
        // Reads the application's queue first; if nothing was started there, falls back to the
        // activity's own queue.
        Intent intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        // Fails unless the started screen is CustomWebActivity, then returns its URL extra.
        assertEquals(CustomWebActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("extra_url");
    }
}
