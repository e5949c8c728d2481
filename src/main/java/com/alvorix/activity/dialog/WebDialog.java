/*
 * Hosts a web page in a rounded dialog and turns links clicked in it into native app screens. The
 * constructor sets up the window and reads the app version, then configures the web view and loads
 * the page. Loading can add the login key and, for the points page, the capped online minutes and
 * the version name. A web view client checks each navigated URL for path fragments: a match opens
 * an activity, enters a room, closes the dialog or shows a gift dialog. Each call to show reloads
 * the page.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSAvatarBoxStoreActivity;
import com.alvorix.activity.YYSIntegralDetailActivity;
import com.alvorix.activity.YYSMainTabNewActivity;
import com.alvorix.activity.YYSUserVoiceSignRecordActivity;
import com.alvorix.activity.YYSUserZoneActivity;
import com.alvorix.activity.diamonds.RechargeDiamondsActivity;
import com.alvorix.activity.knapsack.MyKnapsackActivity;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.GiftDialog;
import com.alvorix.widget.MyWebView;

import app.callback.DataCallback;
import api.AppApiClient;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 加载网页的dialog
 */
public class WebDialog extends AdaptiveDialog implements View.OnClickListener {

    /**
     * Used for every activity launch, the package lookup and the dp-to-pixel conversions.
     */
    private Context context16;

    private String url;


    /**
     * User id passed to the gift dialog; it changes only when a sendGift link carries "ssId=", so
     * it otherwise keeps the previous value, starting at 0.
     */
    private long sendGiftSsId;

    /**
     * Set in loadPage; if the fetch throws it keeps its old value, and a null key is added to URLs
     * as the text "null".
     */
    private String loginKey;
    /**
     * Created on the first sendGift link and reused after that.
     */
    private GiftDialog giftDialog;

    private MyWebView webView;

    /**
     * initWindow8 must run first, because setContentView there inflates the layout that
     * initWebView searches with findViewById.
     */
    public WebDialog(Context context, String url) {
        super(context, R.style.send_gift_dialog);
        this.context16 = context;
        this.url = url;
        initWindow8();
        initWebView();
    }

    private void initWindow8() {
        // Android requires this static switch before any WebView is created, so it comes before
        // setContentView inflates the layout holding the web view.
        WebView.enableSlowWholeDocumentDraw();
        setContentView(R.layout.task_item_dialog);
        // The window resizes for the soft keyboard, and the keyboard starts hidden.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        setCanceledOnTouchOutside(true);
        setGravity2(0);
        setWidthDp(-1.0F);
        setHeightDp(600.0F);

        // If the lookup fails, versionName stays "" and the points URL carries an empty
        // versionName.
        PackageManager pm = context16.getPackageManager();
        try {
            packageInfo = pm.getPackageInfo(context16.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        // Applies the gravity, width and height set above, after the version lookup.
        applyWindowParams();
    }

    /**
     * Field initializers run before the constructor body, even though they appear after it in the
     * file, so initWindow8's assignment is not overwritten by this "". The final path constants
     * below are likewise ready before loadPage runs during construction.
     */
    private PackageInfo packageInfo = null;
    private String versionName = "";

    private void initWebView() {
        webView = (MyWebView) findViewById(R.id.webView);
        // Fixing the zoom at 100 keeps page text from following the system font scale.
        webView.getSettings().setTextZoom(100);
        // Rounds all four corners with the same 10 dp radius.
        webView.setRoundRadius(DensityUtils.dp2px(context16, 10.0F), DensityUtils.dp2px(context16, 10.0F), DensityUtils.dp2px(context16, 10.0F), DensityUtils.dp2px(context16, 10.0F));
        webView.getSettings().setJavaScriptEnabled(true);  //设置与Js交互的权限
        webView.getSettings().setDomStorageEnabled(true);//打开本地缓存提供JS调用
        webView.getSettings().setBlockNetworkImage(false);
        // An HTTPS page loaded here will not load HTTP subresources.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.getSettings().setLoadsImagesAutomatically(true);  //支持自动加载图片

        // Replaces the whole default user agent, so pages see only this string.
        webView.getSettings().setUserAgentString("demoapp/android");

        // Every load goes to the network, so the reload in show always fetches fresh content.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setDf(new MyWebView.DrawListener() {
            @Override
            public void onAfterDraw() {
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the toast through DialogUtils once a page has finished loading.
                DialogUtils.hideToast();
                if (!webView.getSettings().getLoadsImagesAutomatically()) {
                    webView.getSettings().setLoadsImagesAutomatically(true);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The SSL handler is passed to MyUtils, which decides whether to proceed or
                // cancel; this client does not answer it itself.
                MyUtils.showSslErrorDialog(context16, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url0) {
                if (url0.contains(infoUrlPath)) {
                    // Example: "/info.html?ssId=123&x=1" leaves "123&x=1", and the split gives
                    // "123". A value that is not a number throws NumberFormatException.
                    long ssId = Long.parseLong(url0.substring(url0.indexOf(infoUrlPath) + infoUrlPath.length()).split("&")[0]);
                    Intent intent = new Intent(context16, YYSUserZoneActivity.class);
                    intent.putExtra("userzonessid", ssId);
                    context16.startActivity(intent);
                    return true;
                } else if (url0.contains(roomUrlPath)) {
                    // Takes the text between the first and second "=": "/room.html?roomId=55"
                    // gives "55".
                    String[] strings = url0.split("=");
                    RoomEnterHelper.resetAndEnterRoom(context16, String.valueOf(strings[1]));
                    return true;
                } else if (url0.contains(beikeUrlPath)) {
                    context16.startActivity(new Intent(context16, RechargeDiamondsActivity.class));
                    // After the native screen opens, the web view steps back one history entry.
                    webView.goBack();
                    return true;
                } else if (url0.contains(toushiUrlPath)) {
                    Intent i = new Intent(context16, YYSAvatarBoxStoreActivity.class);
                    context16.startActivity(i);
                    webView.goBack();
                    return true;
                } else if (url0.contains(myToushiUrlPath)) {
                    Intent i = new Intent(context16, MyKnapsackActivity.class);
                    context16.startActivity(i);
                    webView.goBack();
                    return true;
                } else if (url0.contains(integralDetailsUrlPath)) {
                    Intent i = new Intent(context16, YYSIntegralDetailActivity.class);
                    context16.startActivity(i);
                    webView.goBack();
                    return true;
                } else if (url0.contains(voiceSignatureUrlPath)) {
                    Intent i = new Intent(context16, YYSUserVoiceSignRecordActivity.class);
                    context16.startActivity(i);
                    webView.goBack();
                    return true;
                } else if (url0.contains(matchRapidAccessRoomUrlPath)) {
                    // These four paths only close the dialog.
                    dismiss();
                    return true;
                } else if (url0.contains(matchHottestRoomUrlPath)) {
                    dismiss();
                    return true;
                } else if (url0.contains(giveGiftsUrlPath)) {
                    dismiss();
                    return true;
                } else if (url0.contains(sendMessageUrlPath)) {
                    dismiss();
                    return true;
                } else if (url0.contains(likenumUrlPath)) { // 帖子界面
                    Intent intent = new Intent(context16, YYSMainTabNewActivity.class);
                    intent.putExtra("jumpTieBa", true);
                    context16.startActivity(intent);
                    webView.goBack();
                    return true;
                }
                else if (url0.endsWith("apk")) {
                    // The apk URL goes to an ACTION_VIEW intent, and the code then falls through
                    // to return false.
                    Uri uri = Uri.parse(url0);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context16.startActivity(intent);
                } else if (url0.contains(sendGiftUrlPath)) {
                    if (url0.contains("ssId=")) {
                        // 5 is the length of "ssId=": "/sendGift.html?ssId=42&t=1" gives "42".
                        String substring = url0.substring(url0.indexOf("ssId=") + 5).split("&")[0];
                        sendGiftSsId = Long.valueOf(substring);
                    }
                    if (giftDialog == null) {
                        giftDialog = new GiftDialog(context16);
                    }
                    giftDialog.setTargetUserId(sendGiftSsId);
                    giftDialog.show();
                }
                return false;
            }
        });

        loadPage();

    }

    /**
     * Tracks online time per local day and user. When at least 30 minutes (1,800,000 ms) are
     * stored and the day's marker is not -1001, it asks the server to check eligibility. A true
     * answer stores -1001, so later calls that day skip the request.
     */
    private void accumulateOnlineTime() {
        Date date = new Date(System.currentTimeMillis());
        // The yyyy-MM-dd key uses the default time zone, so a new local day starts a fresh count.
        final String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(date);
        long PERIOD = 30 * 60 * 1000;
        if (PERIOD <= AppConfig.getOnlineTimeLen(dateStr, Sheng.getInstance().getCurrentUser().getSsId())
                && -1001 != AppConfig.getOnlineTimeC(dateStr, Sheng.getInstance().getCurrentUser().getSsId())) {
            String micTime = String.valueOf(System.currentTimeMillis());
            if(!Sheng.getInstance().isLoggedIn()){
                return;
            }
            AppApiClient.getInstance().checkUserEligible(2, micTime, new DataCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean response) {
                    if (null == response) {
                        LogUtils.warn("AccumulatePoints", "OnlineTimeCountDownTimer finish() integralTaskComplete() response null");
                    } else {
                        if (response) {
                            LogUtils.debug("AccumulatePoints", "OnlineTimeCountDownTimer finish() integralTaskComplete() onSuccess()");
                            AppConfig.setOnlineTimeC(dateStr, Sheng.getInstance().getCurrentUser().getSsId(), -1001);
                        } else {
                            LogUtils.warn("AccumulatePoints", "OnlineTimeCountDownTimer finish() integralTaskComplete() failed");
                        }
                    }
                }

                @Override
                public void onError(Exception e) {
                    LogUtils.warn("AccumulatePoints", "OnlineTimeCountDownTimer finish() integralTaskComplete() onError()");
                }
            });
            // Runs right after the request is sent, without waiting for the callback, and caps the
            // stored length at exactly 30 minutes.
            AppConfig.setOnlineTimeLen(dateStr, Sheng.getInstance().getCurrentUser().getSsId(), PERIOD);
            LogUtils.debug("AccumulatePoints", "OnlineTimeCountDownTimer finish()");
        }
    }

    private void loadPage() {
        try {
            // The key is fetched before the branches below, which may add it to the URL.
            loginKey = AppApiClient.getInstance().getLoginKey();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // endsWith needs the URL to end with the path itself. A points URL that already has a
            // query string misses this branch and loads unchanged.
            if (url.endsWith(forPoints3UrlPath)) {  // 积分赚取界面
                if (Sheng.getInstance().isLoggedIn()) {
                    accumulateOnlineTime();
                    Date date = new Date(System.currentTimeMillis());
                    String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(date);
                    // Integer division turns milliseconds into whole minutes: 1,500,000 ms gives
                    // 25.
                    long onlineTimeMinute = AppConfig.getOnlineTimeLen(dateStr, Sheng.getInstance().getCurrentUser().getSsId()) / 1000 / 60;
                    // Stays 0 when the minutes are negative; 45 minutes give 30 and 12 give 12.
                    long showTime = 0;
                    final long PERIOD = 30;
                    // 在线分钟数限制在 0 到 30 之间
                    if (PERIOD <= onlineTimeMinute) {
                        showTime = PERIOD;
                    } else if (0 <= onlineTimeMinute) {
                        showTime = onlineTimeMinute;
                    }
                    // Example:
                    // ".../forPoints3.html?loginKey=K&onlineTime=25&versionName=V&android=android".
                    String url2 = url + "?loginKey=" + loginKey + "&onlineTime=" + showTime+"&versionName="+versionName+"&android=android"; // 网页需要使用到的参数
                    webView.loadUrl(url2);
                } else { // 未登录的状态下打开登陆页面
                    // When no one is logged in, the login screen opens and the web view loads
                    // nothing.
                    context16.startActivity(new Intent(context16, YYKkLoginActivity.class));
                }
            } else if (url.endsWith("loginKey=")) { // 需要登录的界面登录后打开,未登陆的状态下打开登陆页面
                if (Sheng.getInstance().isLoggedIn()) {
                    // The URL already ends with "loginKey=", so appending the key completes the
                    // parameter.
                    String url2 = url + loginKey;
                    webView.loadUrl(url2);
                } else {
                    context16.startActivity(new Intent(context16, YYKkLoginActivity.class));
                }
            } else {
                // Any other URL loads as given.
                webView.loadUrl(url);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Path fragments tested with contains in shouldOverrideUrlLoading. Fragments that end in a
     * query key, such as infoUrlPath, put the value right after the match.
     */
    private final String infoUrlPath = "/info.html?ssId=";
    private final String skillUrlPath = "/skill.html?skillId=";
    private final String roomUrlPath = "/room.html?roomId=";
    private final String beikeUrlPath = "/beike.html";
    private final String toushiUrlPath = "/toushi.html";
    private final String meetStrangersUrlPath = "/meetStrangers.html";
    private final String myToushiUrlPath = "/mytoushi";
    private final String integralDetailsUrlPath = "/integralDetails.html";
    private final String voiceSignatureUrlPath = "/voiceSignature.html";
    private final String voicePropertyUrlPath = "/voiceProperty.html";
    private final String bindingPhoneUrlPath = "/bindingPhone.html";
    private final String forPoints3UrlPath = "/forPoints3.html";
    private final String giveGiftsUrlPath = "/giveGifts.html";
    private final String sendMessageUrlPath = "/sendMessage.html";
    private final String likenumUrlPath = "/likenumInt.html";
    private final String giftWallNoteUrlPath = "/giftWallNote.html";
    private final String publishVideoUrlPath = "/publishVideo.html";
    private final String vedioShareUrlPath = "/vedioshare.html";
    private final String matchRoomUrlPath = "/matchRoom.html";
    private final String sendGiftUrlPath = "/sendGift.html";
    private final String matchGuessRoomUrlPath = "/matchGuessRoom.html?roomId=";
    private final String matchArbitrarilyRoomUrlPath = "/matchArbitrarilyRoom.html";
    private final String matchHottestRoomUrlPath = "/matchHottestRoom.html";
    private final String matchOrderPageUrlPath = "/matchOrderPage.html";
    private final String matchMyWalletUrlPath = "/matchMyWallet.html";
    private final String matchRapidAccessRoomUrlPath = "/matchRapidAccessRoom.html";
    private final String shareUrlPath = "/shareUrl.html";

    @Override
    public void show() {
        // The first show after construction reloads the page that loadPage has just started
        // loading.
        super.show();
        if (null != webView) {
            webView.reload();
        }
    }

}
