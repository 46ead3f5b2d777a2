package com.just.agentweb;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stand-in for AgentWeb (com.just.agentweb), not the library's code: written from this app's calls.
 * Builds a WebView into the given parent with the given layout params, wires the given WebViewClient
 * and WebChromeClient, and loads the URL given to go() (an empty URL loads nothing). It shows no
 * progress indicator, so closeIndicator() has nothing to close.
 */
public class AgentWeb {

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public AgentWebSettings getAgentWebSettings() {
        return webView::getSettings;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle(webView);
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder closeIndicator() {
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            // The WebView keeps Android's default WebSettings, so JavaScript stays off until the
            // app turns it on; AgentWeb applies its own default settings, with JavaScript on.
            WebView webView = new WebView(activity);
            if (webViewClient != null) {
                webView.setWebViewClient(webViewClient);
            }
            if (webChromeClient != null) {
                webView.setWebChromeClient(webChromeClient);
            }
            // The WebView goes straight into the given parent; AgentWeb puts a layout of its own,
            // which holds its progress indicator, between the two.
            parent.addView(webView, layoutParams);
            return new PreAgentWeb(new AgentWeb(webView));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        private PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (!TextUtils.isEmpty(url)) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }

    public interface WebCreator {
        WebView getWebView();
    }

    public interface AgentWebSettings {
        WebSettings getWebSettings();
    }

    public static class WebLifeCycle {
        private final WebView webView;

        private WebLifeCycle(WebView webView) {
            this.webView = webView;
        }

        /**
         * Only this WebView is paused; AgentWeb's lifecycle also calls pauseTimers() here and
         * resumeTimers() in onResume().
         */
        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        public void onDestroy() {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
        }
    }
}
