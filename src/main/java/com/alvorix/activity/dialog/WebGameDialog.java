/*
 * Hosts a web game in a WebView after signing the request with an MD5 of two user ids and the game
 * id. The constructor inflates the layout and computes sign. Then initWebView configures the page,
 * wires the buttons and calls loadGame, which builds the URL from urlFormat with the login key,
 * the game parameters and sign, or opens login instead. Page scripts can open diamond recharge
 * through WebJsInterface. Back, by key or by button, closes the dialog and then either tells the
 * private-message presenter to exit the game or hides the kit.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSSendPrivateMsgActivity;
import com.alvorix.activity.diamonds.RechargeDiamondsActivity;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.Md5Utils;
import com.alvorix.utils.PermissionUtils;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.MyWebView;

import app.event.MessageSender;
import api.AppApiClient;

import java.util.Locale;

public class WebGameDialog extends AdaptiveDialog implements View.OnClickListener {
    private String pageTitle;

    private String gameUrlTemplate = "https://games.example/gamelist/game/justOperateOneGame?gameid=yygame2&loginKey=";
    private MyWebView webView;
    private ImageButton backButton;
    private ImageButton shareButton;
    private TextView titleView;
    private String loginKey;
    private String sign;
    private boolean fromPrivateMsg;
    private String urlFormat;
    private String gameParam;
    public String gameId;

    public WebGameDialog(String gameId, Context context, String gameUrl, String params, boolean isPrivate, long userId, boolean isMyusserId) {
        super(context, R.style.send_gift_dialog);
        setContentView(R.layout.dialog_h5_game_web);
        setWidthRatio(0.0);
        setHeightDp(-1.0F);
        this.urlFormat = gameUrl;
        this.gameId = gameId;
        this.fromPrivateMsg = isPrivate;
        this.gameParam = params;
        try {
            // The order of the ids depends on isMyusserId: with current id 7 and userId 9, true
            // formats 7 then 9, and false formats 9 then 7, each followed by gameId.
            String str = String.format(Locale.CHINA, "%dzelix%d%s", isMyusserId ? Sheng.getInstance().getCurrentUser().getSsId() : userId, isMyusserId ? userId : Sheng.getInstance().getCurrentUser().getSsId(), this.gameId);
            sign = Md5Utils.md5ToHex(str).toLowerCase();
        } catch (Exception e) {
            // An empty sign makes loadGame show an error toast and close the dialog.
            sign = "";
            e.printStackTrace();
        }

        // Runs after sign is set, because initWebView ends by calling loadGame, which checks it.
        initWebView();
        applyWindowParams();
    }

    private void initWebView() {
        // This loading toast stays until onPageFinished hides it.
        DialogUtils.showToastLong(context, getString2(R.string.loading_text));
        if (!fromPrivateMsg) {
            // Only games opened outside private messages post this event.
            MessageSender.postEvent9002();
        }
        Window window = getWindow();
        if (window != null) {
            // The keyboard is hidden at start, and the window resizes when the keyboard opens.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        backButton = (ImageButton) findViewById(R.id.ibt_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        shareButton = (ImageButton) findViewById(R.id.ibt_web_share);
        webView = (MyWebView) findViewById(R.id.webView);
        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // HTTP resources inside an HTTPS page are blocked.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.getSettings().setLoadsImagesAutomatically(true);

        // Replaces the whole user-agent string instead of appending to it.
        webView.getSettings().setUserAgentString("mchangapp/android");
        webView.setWebChromeClient(new GameWebChromeClient());
        // This later call replaces LOAD_CACHE_ELSE_NETWORK, so pages load without the cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Scripts reach this object as webJsInstence, and only its @JavascriptInterface methods
        // can be called.
        webView.addJavascriptInterface(new WebJsInterface(getContext()), "webJsInstence");//添加js监听 这样html里面的js可以调用这个类的方法
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                DialogUtils.hideToast();

                // Turns image loading back on if anything switched it off before the page
                // finished.
                if (!webView.getSettings().getLoadsImagesAutomatically()) {
                    webView.getSettings().setLoadsImagesAutomatically(true);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Default handling, so links load inside this WebView.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });


        loadGame();

    }

    private void loadGame() {
        if (TextUtils.isEmpty(sign)) {
            showToastMessage("异常请重新进入");
            dismiss();
            return;
        }
        try {
            // If fetching the key throws, loginKey keeps its previous value (null on first load),
            // and String.format writes that value as "null".
            loginKey = AppApiClient.getInstance().getLoginKey();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Sheng.getInstance().isLoggedIn()) {
            // urlFormat must take its three arguments in this order: login key, game parameters,
            // sign.
            webView.loadUrl(String.format(Locale.CHINA, urlFormat, loginKey, gameParam, sign));
        } else {
            // When the user is not logged in, the login screen opens and no page loads.
            context.startActivity(new Intent(context, YYKkLoginActivity.class));
        }
    }

    private final class GameWebChromeClient extends WebChromeClient {
        /**
         * 在JS中调用alert函数，会触发此函数。message是alert的内容。
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Confirming at once and returning true suppresses the alert dialog, so page alerts
            // never block the game.
            result.confirm();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The title updates only once the page reports a non-empty one; pageTitle keeps the
            // last value seen.
            if (!TextUtils.isEmpty(view.getTitle())) {
                pageTitle = view.getTitle();
                titleView.setText(view.getTitle());
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true claims the request, so the WebView shows no chooser of its own.
            return true;
        }

    }


    @Override
    public void onBackPressed() {
        // The permission check decides whether the default back handling also runs; dismiss
        // follows either way.
        if (PermissionUtils.checkOverlayPermissionAndExit(context)) {
            super.onBackPressed();
        }
        dismiss();
        // In private messages, context must be a YYSSendPrivateMsgActivity, because it is cast to
        // reach that activity's presenter.
        if (fromPrivateMsg) {
            ((YYSSendPrivateMsgActivity) context).privateMsgPresenter.exitGame();
        } else {
            MessageSender.hideDoKit();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ibt_back) {
            if (PermissionUtils.checkOverlayPermissionAndExit(context)) {
                // super is used so that the dialog's default back handling runs without
                // re-entering the override above.
                super.onBackPressed();
            }
            dismiss();
            if (fromPrivateMsg) {
                ((YYSSendPrivateMsgActivity) context).privateMsgPresenter.exitGame();
            } else {
                MessageSender.hideDoKit();
            }

        }
    }

    // JS调用我们的Android代码的时候需要定义一个java类，跟Js对应起来
    public class WebJsInterface {
        Context context;

        WebJsInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void adToActivity(String paramString) {
            Intent intent = new Intent(context, RechargeDiamondsActivity.class);
            intent.putExtra("tag_wallet_type", 0);
            context.startActivity(intent);
        }
    }

}
