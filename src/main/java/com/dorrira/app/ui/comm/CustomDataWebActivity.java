/*
 * Shows HTML content fetched from the server in a web view under a title bar. initView reads the
 * title and a status value from the launching intent, builds an AgentWeb view inside binding.fl
 * with an empty start URL, and keeps its WebView. getData posts the status to the CMS setup
 * endpoint. onSuccess takes the "content" field of the response, adds an inline style to each img
 * tag and loads the result as HTML. The AgentWeb instance created in initView is also used by
 * onPause, onResume and onDestroy, so those calls rely on initView having run.
 */
package com.dorrira.app.ui.comm;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.just.agentweb.AgentWeb;
import com.dorrira.app.base.BaseActivity;
import com.dorrira.app.databinding.ActivityWebBinding;
import com.dorrira.app.http.CommonHttp;
import com.dorrira.app.utils.StatusBarUtil;
import com.dorrira.app.vo.Root;

import java.util.HashMap;
import java.util.Map;

/**
 * 自定义Web页面Activity
 */

public class CustomDataWebActivity extends BaseActivity<ActivityWebBinding> {

    private String html;
    private String title;
    /**
     * WebView created by AgentWeb; onSuccess loads content into it directly, so it must be set
     * before a response arrives.
     */
    private WebView web;
    /**
     * Sent unchanged as the "status" parameter of the CMS request; it is null when the intent has
     * no "status" extra.
     */
    private String status;
    @Override
    protected ActivityWebBinding getViewBinding() {
        return ActivityWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        super.initView();
        Intent intent = getIntent();
        html = intent.getStringExtra("extra_url");
        title = intent.getStringExtra("extra_title");
        status =  intent.getStringExtra("status");
        setTitle(binding.viewTitle.tvTitle, title);
        setBack(binding.viewTitle.ivBack, true);
        // Starts with go(""), so the page stays blank until onSuccess loads the server content.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.fl, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        String html = request.getUrl().toString();
                        // Any URL not starting with "http:" or "https:", such as a tel: or mailto:
                        // link, is handed to the system as an ACTION_VIEW intent. If no app can
                        // handle it, startActivity throws and the exception is only printed. http
                        // and https links return false so the WebView loads them itself.
                        if (!html.startsWith("http:") && !html.startsWith("https:")) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(html));
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // After the intent is launched, the base WebViewClient's answer is
                            // returned.
                            return super.shouldOverrideUrlLoading(view, request);
                        }
                        return false;
                    }
                })
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                    }
                })
                .createAgentWeb()
                .ready()
                .go("");
        // Kept so onSuccess can call loadDataWithBaseURL on the same view that AgentWeb shows.
        web = mAgentWeb.getWebCreator().getWebView();
    }

    @Override
    protected void initData() {
        super.initData();
        getData();
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("status", status);
        CommonHttp.post(getContext(), "https://server.app.example/api/cms/getCmsSetup", params, "getCmsSetup", this, true);
    }

    @Override
    public void onSuccess(String tag, Root data) {
        super.onSuccess(tag, data);
        // The response data is expected to be a JSON object whose "content" string becomes the
        // page body.
        JSONObject jsonObject = JSON.parseObject(data.getData());
        String content = jsonObject.getString("content");
        // Every "<img" gains a style attribute that caps its width at 100%, so images scale to the
        // view width. For example "<img src=a>" becomes "<img style=\"...max-width:100%;\"
        // src=a>".
        content = content.replace("<img", "<img style=\"display:" +
                "        ;max-width:100%;\"");
        // With a null base URL, relative links inside content have nothing to resolve against; the
        // text is read as UTF-8 HTML.
        web.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }
    /**
     * Created in initView; the three lifecycle callbacks below forward to its web lifecycle.
     */
    private AgentWeb mAgentWeb;

    @Override
    protected void onPause() {
        // The web view is paused through AgentWeb before the activity itself pauses.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // AgentWeb tears down its WebView before the activity is destroyed.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }


}
