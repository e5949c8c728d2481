package com.alvorix.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alvorix.Sheng;
import com.alvorix.R;
import com.alvorix.activity.YYSVipCenter2Activity;
import com.alvorix.activity.YYSWebViewActivity;
import com.alvorix.utils.ResourceUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

/** The H5 container as the "Me" tab's links open it, with its JS bridge; the VIP center's H5 tabs; invite rewards. */
@RunWith(RobolectricTestRunner.class)
public class WebContainerTest extends WalletTestBase {

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void charmPageLoadsWithTheSessionAndItsBridgeOpensTheRecharge() throws Exception {
        signIn();
        String url = ResourceUrls.glamourRatingUrl + Sheng.getInstance().getCurrentUser().getLoginKey();
        Application context = RuntimeEnvironment.getApplication();
        context.startActivity(new Intent(context, YYSWebViewActivity.class).putExtra("weburltag", url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.runUntil(d -> d.screenName().startsWith("YYSWebViewActivity"), 10000);
        WebView web = webView(app.activity().getWindow().getDecorView());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // No page can load here: the WebView reports the page finished, as it would once loaded.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        app.waitFor("YYSWebViewActivity");

        // The page talks to the app through the bridge it was handed as "webJsInstence".
        Object bridge = shadowOf(web).getJavascriptInterface("webJsInstence");
        Method title = bridge.getClass().getMethod("title", String.class);
        title.invoke(bridge, "Charm level");
        app.run(300);
        assertTrue(app.texts().contains("Charm level"));
        bridge.getClass().getMethod("adToActivity", String.class).invoke(bridge, "recharge");
        app.waitFor("RechargeDiamondsActivity");
        waitForText("x500");
    }

    /** The VIP center's two H5 tabs; the privileges page's shop link opens the store. */
    @Test
    public void vipCenterShowsTheRichLevelPageAndItsShopLinkOpensTheStore() {
        signIn();
        Application context = RuntimeEnvironment.getApplication();
        context.startActivity(new Intent(context, YYSVipCenter2Activity.class)
                .putExtra("user_info", Sheng.getInstance().getCurrentUser()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.runUntil(d -> d.screenName().startsWith("YYSVipCenter2Activity"), 10000);
        WebView richLevel = (WebView) app.activity().findViewById(R.id.webView_rich_level);
        WebView privileges = (WebView) app.activity().findViewById(R.id.webView_vip_permission);
        assertEquals(ResourceUrls.wealthClassUrl + Sheng.getInstance().getCurrentUser().getLoginKey(),
                shadowOf(richLevel).getLastLoadedUrl());
        assertEquals(ResourceUrls.commonerUrl, shadowOf(privileges).getLastLoadedUrl());
        // No page can load here: each WebView reports its page finished, as it would once loaded.
        shadowOf(richLevel).getWebViewClient().onPageFinished(richLevel, shadowOf(richLevel).getLastLoadedUrl());
        shadowOf(privileges).getWebViewClient().onPageFinished(privileges, ResourceUrls.commonerUrl);
        app.waitFor("YYSVipCenter2Activity");

        String shopLink = ResourceUrls.commonerUrl.replaceAll("/[^/]*$", "") + "/vipShop.html";
        assertTrue(shadowOf(privileges).getWebViewClient().shouldOverrideUrlLoading(privileges, shopLink));
        app.waitFor("YYSAvatarBoxStoreActivity");
    }

    /** An H5 page's bridge opens the invite rewards; the sign-up reward of a user invited this week is claimed. */
    @Test
    public void inviteRewardIsClaimedFromTheBridgesPage() throws Exception {
        signIn();
        Application context = RuntimeEnvironment.getApplication();
        context.startActivity(new Intent(context, YYSWebViewActivity.class).putExtra("weburltag", ResourceUrls.commonerUrl)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.runUntil(d -> d.screenName().startsWith("YYSWebViewActivity"), 10000);
        WebView web = webView(app.activity().getWindow().getDecorView());
        shadowOf(web).getWebViewClient().onPageFinished(web, ResourceUrls.commonerUrl);
        Object bridge = shadowOf(web).getJavascriptInterface("webJsInstence");
        bridge.getClass().getMethod("adToActivity", String.class).invoke(bridge, "activityAward");
        app.waitFor("YYSRewardForListActivity");
        waitForText("当前已获得邀请人数：1人");
        waitForText("Tomas"); // invited this week
        app.tap("iv_reward1"); // Tomas's sign-up reward
        app.waitFor("YYSRewardForListActivity > AdaptiveDialog");
        assertTrue(app.texts().contains("100钻石"));
        app.tap("tv_desc"); // "see the bills"
        app.waitFor("YYSWalletDetailActivity");
        waitForText("邀请码注册奖励");
        assertTrue(app.texts().contains("数量：100"));
    }
}
