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

    /** Job 82: the pat switch and its message are stored; the heart-bet text shows on reopen. */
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

    /** Job 83: my collections list the rooms, then the works I collected. */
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

    /**
     * The text of the page the shown web view has loaded, fetched from its address as the web engine does (a web
     * app's view, named after '#', as the page's script fetches it: /activities/webapp/#/12ss?q is /activities/webapp/12ss?q).
     */
    private static String page(AppDriver app, String webView) throws IOException {
        await(app, webView + " loaded", a -> a.find(webView) != null && ((WebView) a.find(webView)).getUrl() != null);
        try (InputStream in = new URL(((WebView) app.find(webView)).getUrl().replace("#/", "")).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ");
        }
    }

    /** Job 118: the VIP center's tabs: Mira's wealth and VIP level, then what each VIP level gives. */
    @Test
    public void vipCenterTabsShowTheWealthAndVipLevels() throws IOException {
        AppDriver app = meTabFromTheStart("mira@example.com", SignedIn.MIRA).tap("ll_rich_level").waitFor("YYSVipCenter2Activity");
        String wealth = page(app, "webView_rich_level");
        assertTrue(wealth, wealth.contains("Mira Diamonds spent: 80 Wealth ranking: No. 2 VIP level: VIP1"));
        String privileges = page(app.tap("txt_mywallet_vipperv"), "webView_vip_permission");
        assertTrue(privileges, privileges.contains("VIP3: the name shown in its colour in rooms"));
        await(app, "the wealth tab hidden", a -> a.find("webView_rich_level") == null);
    }

    /** Job 123: the agency, certification and agency-rank rows: Mira's agency and certification, the agencies' ranking. */
    @Test
    public void agencyCertificationAndRankingPagesShowTheStoredState() throws IOException {
        AppDriver app = meTabFromTheStart("mira@example.com", SignedIn.MIRA).tap("ll_create_agency").waitFor("YYSWebViewActivity");
        String agency = page(app, "webView");
        assertTrue(agency, agency.contains("Your agency: Meet new friends (room 200003, owner Lena)"));
        String certification = page(app.back().tap("ll_authentication_center_main_tab_my").waitFor("YYSWebViewActivity"), "webView");
        assertTrue(certification, certification.contains("Identity check: verified (Mira Roth) Certified skills: none"));
        String ranking = page(app.back().tap("ll_agency_rank_main_tab_my").waitFor("YYSWebViewActivity"), "webView");
        assertTrue(ranking, ranking.contains("Evening talk (Night owls): 100 diamonds of gifts, members: 1 Meet new friends: 50 diamonds of gifts, members: 3"));
    }

    /** Job 101: the order-taker application shows which skills Tomas is certified for. */
    @Test
    public void orderTakerApplicationShowsTheSkillsCertified() throws IOException {
        String skills = page(meTabFromTheStart("tomas@example.com", SignedIn.TOMAS).tap("becomeOrderGodLl").waitFor("YYSWebViewActivity"), "webView");
        assertTrue(skills, skills.contains("Singer (歌手) (Sings the songs you ask for): certified Chat mate (Talks with you for half an hour): certified"
                + " Game mate (Plays a round with you): not applied"));
    }
}
