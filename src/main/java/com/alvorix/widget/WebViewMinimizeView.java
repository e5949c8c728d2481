/*
 * Hosts a WebView inside a rounded container and links page JavaScript back to native code.
 * Construction inflates the layout, then initViews creates the web view and finds the container,
 * then setupWebView configures it, registers the webJsInstence bridge and adds it to the
 * container. That order matters because setupWebView reads both fields. The page reports an
 * automation flag through the bridge; if it later reports an empty wallet while that flag is on, a
 * dialog offers to open RechargeDiamondsActivity. A WebViewClient keeps navigation inside this
 * view and routes SSL errors to a shared dialog.
 */
package com.alvorix.widget;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alvorix.R;
import com.alvorix.activity.diamonds.RechargeDiamondsActivity;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.MyUtils;

import java.lang.ref.WeakReference;

public class WebViewMinimizeView extends RelativeLayout implements View.OnClickListener {

    private LinearLayout containerLayout;

    // Set by the page through the automationFlag bridge call
    public boolean automationEnabled;

    private RoundWebView webView;

    public WebViewMinimizeView(Context context) {
        this(context, null);
    }

    public WebViewMinimizeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebViewMinimizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.webview_minimize_view_layout, this);
        initViews();
        setupWebView();
    }

    private void initViews() {
        findViewById(R.id.null_view).setOnClickListener(this);

        containerLayout = (LinearLayout) findViewById(R.id.web_view_container);
        // The web view is built in code rather than inflated, so it joins the container only later
        // in setupWebView.
        webView = new RoundWebView(getContext());
    }

    public void onBackgroundClick() {
    }

    private void setupWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        MinimizeWebViewClient webViewClient = new MinimizeWebViewClient(this);
        webView.setWebViewClient(webViewClient);
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUserAgentString("mchangapp/android");
        // This second cache-mode call replaces the earlier LOAD_CACHE_ELSE_NETWORK, so pages load
        // without using the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Scripts reach WebJsBridge as window.webJsInstence; only its @JavascriptInterface methods
        // are callable from the page.
        webView.addJavascriptInterface(new WebJsBridge(this), "webJsInstence");

        containerLayout.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Passes dp_15 as the first two radius arguments and zero as the last two.
        webView.setRadius(getResources().getDimension(R.dimen.dp_15), getResources().getDimension(R.dimen.dp_15), 0, 0);
    }

    public class WebJsBridge {
        private WebViewMinimizeView activity;

        public WebJsBridge(WebViewMinimizeView activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void automationFlag(String data) {
            // Null or empty data leaves the flag unchanged; any other value except exactly "false"
            // turns it on, so "0" or "no" also count as enabled.
            if (!TextUtils.isEmpty(data)) {
                activity.automationEnabled = !TextUtils.equals(data, "false");
            }
        }

        @JavascriptInterface
        public void capsuleToysInfo(String data) {
        }

        @JavascriptInterface
        public void emptyWallet(String data) {
            try {
                // Both conditions are needed, so an empty-wallet report while automation is off
                // shows nothing; any exception from building or showing the dialog is caught and
                // printed.
                if (TextUtils.equals(data, "true") && activity.automationEnabled) {
                    DialogUtils.showMsgDialog(activity.getContext(), "自动扭蛋失败", WebViewMinimizeView.this.getContext().getString(R.string.YourBalancePleaseRecharge), "取消", "充值", new DialogUtils.ConfirmListener() {
                        @Override
                        public void onCancel2() {
                            activity.hideView();
                        }

                        @Override
                        public void onConfirm() {
                            // Starts the recharge screen from this view's context, then calls
                            // hideView.
                            activity.getContext().startActivity(new Intent(activity.getContext(), RechargeDiamondsActivity.class));
                            activity.hideView();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void hideView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Taps on the null_view background are forwarded to onBackgroundClick.
            case R.id.null_view:
                onBackgroundClick();
                break;
        }
    }

    private class MinimizeWebViewClient extends WebViewClient {
        private WeakReference<WebViewMinimizeView> view;

        public MinimizeWebViewClient(WebViewMinimizeView webViewMinimizeView) {
            this.view = new WeakReference<WebViewMinimizeView>(webViewMinimizeView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning false lets the WebView load every navigated URL itself, inside this view.
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            try {
                // If the weak reference has been cleared, get() returns null and the resulting
                // exception is caught below; otherwise image loading is switched back on whenever
                // something turned it off.
                if (!this.view.get().webView.getSettings().getLoadsImagesAutomatically())
                    this.view.get().webView.getSettings().setLoadsImagesAutomatically(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The handler and error go to MyUtils.showSslErrorDialog without calling super, so
            // this method neither proceeds nor cancels the load itself.
            MyUtils.showSslErrorDialog(getContext(), handler, error);
        }
    }
}
