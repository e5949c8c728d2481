package com.alvorix.social;

import static com.alvorix.social.SignedIn.await;
import static com.alvorix.social.SignedIn.awaitText;
import static com.alvorix.social.SignedIn.awaitTexts;
import static com.alvorix.social.SignedIn.awaitToast;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.Sheng;
import com.alvorix.activity.HeartBetSettingActivity;
import com.alvorix.run.AppDriver;
import com.alvorix.run.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Entries of the "Me" tab: pat and heart-bet settings, collections (seed: Mira collected two rooms and two works). */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    @Rule
    public final Backend backend = new Backend();

    /** The pat switch and its message are stored; the heart-bet text shows on reopen. */
    @Test
    public void patSettingIsStoredAndHeartBetTextKept() {
        AppDriver app = SignedIn.meTab(SignedIn.asMira()).tap("ll_pat").waitFor("PatSettingActivity");
        awaitToast(app.type("mETMsg", "A pat in return, how sweet of you!").tap("mTvSave"), "文本过长");
        awaitToast(app.type("mETMsg", "Pat pat!").tap("mCheckNiMing"), "提交成功");
        app.back().tap("ll_pat").waitFor("PatSettingActivity");
        awaitText(app, "mETMsg", "Pat pat!");
        await(app, "the switch on", a -> ((ToggleButton) a.find("mCheckNiMing")).isChecked());

        SignedIn.open(app, HeartBetSettingActivity.class).type("mETMsg", "Hi, shall we sing?").tap("mTvSave");
        await(app, "saved and closed", a -> !a.screenName().equals("HeartBetSettingActivity"));
        awaitText(SignedIn.open(app, HeartBetSettingActivity.class), "mETMsg", "Hi, shall we sing?");
    }

    /** My collections list the rooms, then the works I collected. */
    @Test
    public void collectionsListRoomsAndWorks() {
        AppDriver app = SignedIn.meTab(SignedIn.asMira()).tap("ll_collection").waitFor("YYSMyCollectionActivity");
        awaitTexts(app, "Karaoke night", "Meet new friends");
        View work = awaitTexts(app.tap("tv_voice"), "Sang this one last night").find("Sang this one last night");
        while (!(work.getParent() instanceof RecyclerView)) {
            work = (View) work.getParent();
        }
        ((RecyclerView) work.getParent()).scrollToPosition(1); // as a user scrolls
        awaitTexts(app, "Sunny day at the lake");
    }

    /** The "Me" tab after a sign-in from the app's start, which loads the switches that show the agency and order-taker rows. */
    private static AppDriver meTabFromTheStart(String email, long ssId) {
        return SignedIn.meTab(SignedIn.as(new AppDriver(null).quiet().launch().waitFor("YYKkLoginActivity > AdaptiveDialog").tap("tv_confrim"), email, ssId));
    }

    /** Waits until the shown web view loads this page of the backend, with the signed-in user's loginKey where the address asks one. */
    private AppDriver loads(AppDriver app, String webView, String page) {
        String url = backend.running().getBaseUrl() + page + (page.endsWith("loginKey=") ? Sheng.getInstance().getCurrentUserLoginKey() : "");
        return await(app, webView + " loads " + url, a -> a.find(webView) != null && String.valueOf(((WebView) a.find(webView)).getUrl()).startsWith(url));
    }

    /** The VIP center's tabs: Mira's wealth and VIP level (the page's text, as the web engine fetches it), then what each VIP level gives. */
    @Test
    public void vipCenterTabsShowTheWealthAndVipLevels() throws IOException {
        AppDriver app = loads(meTabFromTheStart("mira@example.com", SignedIn.MIRA).tap("ll_rich_level").waitFor("YYSVipCenter2Activity"),
                "webView_rich_level", "/h5Share/WealthClass.html?loginKey=");
        try (InputStream in = new URL(((WebView) app.find("webView_rich_level")).getUrl()).openStream()) {
            String wealth = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ");
            assertTrue(wealth, wealth.contains("Mira Diamonds spent: 80 Wealth ranking: No. 2 VIP level: VIP1"));
        }
        loads(app.tap("txt_mywallet_vipperv"), "webView_vip_permission", "/h5Share/commoner.html");
        await(app, "the wealth tab hidden", a -> a.find("webView_rich_level") == null);
    }

    /** The agency, certification and agency-rank rows load Mira's agency, her certification and the agencies' ranking pages. */
    @Test
    public void agencyCertificationAndRankingRowsLoadTheirPages() {
        AppDriver app = loads(meTabFromTheStart("mira@example.com", SignedIn.MIRA).tap("ll_create_agency").waitFor("YYSWebViewActivity"),
                "webView", "/activities/webapp/#/12ss?loginKey=");
        loads(app.back().tap("ll_authentication_center_main_tab_my").waitFor("YYSWebViewActivity"), "webView", "/h5Share/.html?loginKey=");
        loads(app.back().tap("ll_agency_rank_main_tab_my").waitFor("YYSWebViewActivity"), "webView", "/activities/webapp/#/iGnc?loginKey=");
    }

    /** The order-taker application loads the page of Tomas's skills, with his loginKey. */
    @Test
    public void orderTakerApplicationLoadsTheSkillsPage() {
        loads(meTabFromTheStart("tomas@example.com", SignedIn.TOMAS).tap("becomeOrderGodLl").waitFor("YYSWebViewActivity"),
                "webView", "/activities/webapp/#/skillApply?loginKey=");
    }
}
