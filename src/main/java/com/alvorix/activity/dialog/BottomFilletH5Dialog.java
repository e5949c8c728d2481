/*
 * Presents a web page in a bottom-anchored dialog whose content is built in code as a FrameLayout
 * holding a FilletRelativeLayout holding a WebView. initView recovers both inner views by child
 * index 0, so the build order in getLayoutId has to stay as it is. showUrl opens the dialog and
 * loads a URL extended with a login key and a lan query parameter, and the WebView client turns
 * any link to the bag gift page into a call on the hosting room screen. FilletRelativeLayout clips
 * its drawing to rounded top corners whenever the dialog's corner radius is positive.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.DialogUtils;

import base.BaseBottomDialog;

public class BottomFilletH5Dialog extends BaseBottomDialog {
    private String url;
    /**
     * Any navigation whose URL contains this path is intercepted instead of loaded.
     */
    private String targetPath ="/zeroombaggift.html";
    private int height;
    private int cornerRadius;
    private WebView webView;
    private FilletRelativeLayout filletLayout;
    /**
     * height is a pixel value that sizes both the window and the fillet layout; cornerRadius is
     * the top-corner radius in pixels.
     */
    public BottomFilletH5Dialog(Context context, int height, int cornerRadius) {
        super(context);
        this.height = height;
        this.cornerRadius = cornerRadius;
    }
    public void showUrl(String url) {
        // Calls the base show rather than the override, so the url field is not loaded as well.
        super.show();
        // A URL ending in loginKey= gets the current login key appended as that parameter's value.
        if(url.endsWith("loginKey=")){
            url = url+ Sheng.getInstance().getCurrentUserLoginKey();
        }
        // Uses & when a query already exists, else ?: page?a=1 becomes page?a=1&lan= plus the
        // level, and page becomes page?lan= plus the level.
        url = url.contains("?")?url+"&lan="+Sheng.getInstance().getSdkLogLevel():url+"?lan="+ Sheng.getInstance().getSdkLogLevel();
        webView.loadUrl(url);
    }

    @Override
    protected Object getLayoutId() {
        // The WebView created below is a local; it reaches the webView field only through
        // initView's child lookup.
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(new  RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FilletRelativeLayout rlLayout = new FilletRelativeLayout(context);
        rlLayout.setLayoutParams(new  RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frameLayout.addView(rlLayout);
        WebView webView = new WebView(context);
        webView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rlLayout.addView(webView);
        return frameLayout;
    }

    public void showFilletUrl(String url, boolean isShowAnim) {
        showUrl(url);
        if (isShowAnim) {
            // 366.5 dp is converted to pixels for a fixed sheet height, and the gravity pins the
            // sheet to the bottom center of the frame.
            filletLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            filletLayout.getLayoutParams().height = DensityUtils.dpToPx(context,366.5f);
            // The cast holds because addView into the FrameLayout replaced the RelativeLayout
            // params with FrameLayout params.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) filletLayout.getLayoutParams();
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            filletLayout.setLayoutParams(layoutParams);
            filletLayout.setCorners(cornerRadius,isShowAnim);
        }
    }

    @Override
    protected void initView(View contentView) {
        filletLayout =(FilletRelativeLayout) ((FrameLayout)contentView).getChildAt(0);
        webView= (WebView) filletLayout.getChildAt(0);
        // JavaScript and DOM storage are on for the page's scripts, mixed content is refused, and
        // LOAD_NO_CACHE sends every load to the network.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setUserAgentString("mchangapp/android");
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides any toast left from loading and turns automatic image loading back on if
                // something switched it off.
                DialogUtils.hideToast();
                if (!webView.getSettings().getLoadsImagesAutomatically()) {
                    webView.getSettings().setLoadsImagesAutomatically(true);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The bag gift page is handled natively by the room screen
                if (url.contains(targetPath)) {
                    // Only the room screen can open its gift dialog on the bag tab; from any other
                    // context the link is simply dropped.
                    if (context instanceof YYSGroupKRoomActivity) {
                            ((YYSGroupKRoomActivity) context).presenter.showGiftDialog(true, false, false, 0, false, null);
                            ((YYSGroupKRoomActivity) context).presenter.giftSendDialog.selectBag();
                    }
                    // Returning true keeps the WebView from loading the gift page; false lets
                    // every other URL load normally.
                    return true;
                }
                return false;
            }
        });

        // Applies the constructor's pixel height and radius; setRadius leaves clipEnabled as it
        // was.
        filletLayout.getLayoutParams().height = height;
        filletLayout.setRadius(cornerRadius);

    }

    @Override
    protected void configWindow(BaseBottomDialog.WindowParams2 windowParams) {
        // Anchors the window to the bottom at full width, with the same height as the fillet
        // layout and the AnimBottom animation style.
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = height;
        windowParams.windowAnimations = R.style.AnimBottom;
    }

    @Override
    public void show() {
        super.show();
        if (CommonUtils.isNotNullOrEmpty(url)){
            webView.loadUrl(url);
        }
    }

    /**
     * As an inner class it reads the dialog's cornerRadius field in onDraw.
     */
    class FilletRelativeLayout extends RelativeLayout {

        private int radius;
        /**
         * Shadows the dialog's height and holds the last measured height from onLayout.
         */
        private int height;
        private int width;
        /**
         * 圆角是否开启
         */
        private boolean clipEnabled = false;
        public FilletRelativeLayout(Context context) {
            super(context);
            // A ViewGroup skips onDraw by default; this makes the clip in onDraw run.
            setWillNotDraw(false);
        }
        public void setRadius(int radius) {
            this.radius = radius;
            postInvalidate();
        }
        public void setCorners(int radius, boolean enabled) {
            this.radius = radius;
            clipEnabled = enabled;
            postInvalidate();
        }
        @Override
        protected void onDraw(Canvas canvas) {
            if (cornerRadius > 0) {
                Path path = new Path();
                RectF rectF = new RectF(0, 0, width, height);
                // radii lists x,y pairs for top-left, top-right, bottom-right and bottom-left, so
                // a radius of 20 curves the top corners by 20 px and leaves the bottom square.
                float[] radii = new float[]{radius, radius, radius, radius, 0, 0, 0, 0};
                path.addRoundRect(rectF, radii, Path.Direction.CW);
                canvas.clipPath(path);
            }
            super.onDraw(canvas);
        }
        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            // Caches the measured size so onDraw can size its clip rectangle; both values are 0
            // until the first layout.
            this.width = getMeasuredWidth();
            this.height = getMeasuredHeight();

        }
    }
}
