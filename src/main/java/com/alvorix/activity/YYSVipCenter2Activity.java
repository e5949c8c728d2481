/*
 * Shows two tabs, each backed by its own web view: one loads the page at
 * ResourceUrls.wealthClassUrl and the other the page at ResourceUrls.commonerUrl. onCreate binds
 * the views, shows a long loading toast, then configures and starts loading both web views. If the
 * intent's "flag" extra is 1, it then switches to the second tab. The shared pageLoaded array lets
 * either page's finish callback hide the toast, but only once both pages have finished. The tab
 * handlers swap label colors and visibility so that only one web view is shown at a time.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.widget.MyWebView;

public class YYSVipCenter2Activity extends YYSBaseActivity  {
    /**
     * Loaded unchanged into permissionWebView by setupPermissionWeb.
     */
    private String permissionUrl= ResourceUrls.commonerUrl;

    /**
     * If this URL ends with "loginKey=", setupRichLevelWeb appends the current user's login key to
     * it; otherwise the URL is loaded as it is.
     */
    private String richLevelUrl = ResourceUrls.wealthClassUrl;

    private MyWebView richLevelWebView;

    private MyWebView permissionWebView;
    private TextView tabOneLabel;
    private TextView tabTwoLabel;

    /*0:richLevelWebview
    1:permissionWebView*/
    private int entryFlag;
    /**
     * Index 0 is set by the rich level page's finish callback and index 1 by the permission
     * page's. The loading toast is hidden only when both are true, and neither flag is ever reset.
     */
    private boolean[] pageLoaded = {false, false};

    private String loginKey;
    /**
     * A link in the permission page whose URL contains this path is handled natively instead of
     * being loaded in the web view.
     */
    private final String vipShopPath = "/vipShop.html";

    /**
     * Must run before the setup methods, because they dereference the web view fields assigned
     * here.
     */
    private void bindViews() {
        tabOneLabel = (TextView) findViewByIdSafe(R.id.txt_mywallet_richlevel);
        tabTwoLabel = (TextView) findViewByIdSafe(R.id.txt_mywallet_vipperv);
        richLevelWebView = (MyWebView) findViewByIdSafe(R.id.webView_rich_level);
        permissionWebView = (MyWebView) findViewByIdSafe(R.id.webView_vip_permission);
    }

    /**
     * Loads with no cache, so each opening fetches the page fresh. JavaScript and DOM storage are
     * enabled for the page's scripts, mixed content is refused, and a fixed user agent string is
     * sent.
     */
    private void setupRichLevelWeb() {
        richLevelWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        richLevelWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        richLevelWebView.getSettings().setSupportZoom(false);
        richLevelWebView.getSettings().setBuiltInZoomControls(false);
        richLevelWebView.getSettings().setTextZoom(100);
        richLevelWebView.getSettings().setJavaScriptEnabled(true);
        richLevelWebView.getSettings().setDomStorageEnabled(true);
        richLevelWebView.getSettings().setBlockNetworkImage(false);
        richLevelWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        richLevelWebView.getSettings().setLoadsImagesAutomatically(true);
        richLevelWebView.getSettings().setUserAgentString("mchangapp/android");
        richLevelWebView.setWebChromeClient(new WebChromeClient());
        richLevelWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Automatic image loading is already enabled during setup, so this branch only
                // acts if it was switched off afterward.
                if (!richLevelWebView.getSettings().getLoadsImagesAutomatically()) {
                    richLevelWebView.getSettings().setLoadsImagesAutomatically(true);
                }
                pageLoaded[0] = true;
                if (pageLoaded[0] && pageLoaded[1]) {
                    DialogUtils.hideToast();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The shared dialog receives the handler, so the user's choice decides whether the
                // load proceeds or is cancelled.
                MyUtils.showSslErrorDialog(context, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link opens inside this same web view; returning true tells WebView that
                // the app has handled the navigation.
                view.loadUrl(url);
                return true;
            }
        });
        loginKey = Sheng.getInstance().getCurrentUserLoginKey();
        // Example: for ".../page?loginKey=" and a logged-in user with key K, the view loads
        // ".../page?loginKey=K". A logged-out user is sent to the login screen instead, and this
        // view loads nothing, so pageLoaded[0] stays false and this page never hides the toast.
        if (richLevelUrl.endsWith("loginKey=")) {
            if (Sheng.getInstance().isLoggedIn()) {
                richLevelWebView.loadUrl(richLevelUrl + loginKey);
            } else {
                startActivity(new Intent(YYSVipCenter2Activity.this, YYKkLoginActivity.class));
            }
        } else {
            richLevelWebView.loadUrl(richLevelUrl);
        }

    }

    /**
     * Reuses the tab click handler; the sender argument is not read there.
     */
    private void showPermissionTab() {
        onTabTwo(tabTwoLabel);
    }

    private void setupPermissionWeb() {
        permissionWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        permissionWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        permissionWebView.getSettings().setSupportZoom(false);
        permissionWebView.getSettings().setBuiltInZoomControls(false);
        permissionWebView.getSettings().setTextZoom(100);
        permissionWebView.getSettings().setJavaScriptEnabled(true);
        permissionWebView.getSettings().setDomStorageEnabled(true);
        permissionWebView.getSettings().setBlockNetworkImage(false);
        permissionWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        permissionWebView.getSettings().setLoadsImagesAutomatically(true);
        permissionWebView.getSettings().setUserAgentString("mchangapp/android");
        permissionWebView.setWebChromeClient(new WebChromeClient());
        permissionWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!permissionWebView.getSettings().getLoadsImagesAutomatically()) {
                    permissionWebView.getSettings().setLoadsImagesAutomatically(true);
                }
                pageLoaded[1] = true;
                if (pageLoaded[0] && pageLoaded[1]) {
                    DialogUtils.hideToast();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                MyUtils.showSslErrorDialog(context, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A vip shop link opens the avatar box store at viewPosition 1 for a logged-in
                // user, or the login screen otherwise. Returning true stops the web view from
                // navigating, while false lets WebView load any other URL itself.
                if (url.contains(vipShopPath)) {
                    if (Sheng.getInstance().isLoggedIn()) {
                        Intent intent = new Intent(context, YYSAvatarBoxStoreActivity.class);
                        intent.putExtra("viewPosition", 1);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(context, YYKkLoginActivity.class));
                    }
                    return true;
                }
                return false;
            }

        });
        permissionWebView.loadUrl(permissionUrl);
    }

    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called before any WebView is created, which is why it comes ahead of
        // setContentView.
        WebView.enableSlowWholeDocumentDraw();
        setContentView(R.layout.activity_vip_center2);
        // A value of 1 starts on the permission tab; any other value, including the default 0,
        // keeps the layout's initial tab.
        entryFlag = getIntent().getIntExtra("flag", 0);
        bindViews();
        // The toast is shown before either load starts and is hidden from the web view callbacks.
        DialogUtils.showToastLong(this,getResources().getString(R.string.loading_text));
        setupRichLevelWeb();
        setupPermissionWeb();
        // Both pages load whichever tab is shown first, so switching tabs later shows content that
        // is already loading.
        if (entryFlag == 1) {
            showPermissionTab();
        }
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    public void onClickBack(View sender) {
        onBackPressed();
    }

    /**
     * The selected label gets textcolor and the other gets textcolor9, and only the matching web
     * view stays visible while the other is GONE.
     */
    public void onTabOne(View sender) {
        tabOneLabel.setTextColor( getResources().getColor(R.color.textcolor));
        tabTwoLabel.setTextColor(getResources().getColor(R.color.textcolor9));
        richLevelWebView.setVisibility(View.VISIBLE);
        permissionWebView.setVisibility(View.GONE);
    }

    public void onTabTwo(View sender) {
        tabOneLabel.setTextColor( getResources().getColor(R.color.textcolor9));
        tabTwoLabel.setTextColor(getResources().getColor(R.color.textcolor));
        richLevelWebView.setVisibility(View.GONE);
        permissionWebView.setVisibility(View.VISIBLE);
    }
}
