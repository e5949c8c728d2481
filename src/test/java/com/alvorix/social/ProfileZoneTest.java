package com.alvorix.social;

import static com.alvorix.social.SignedIn.awaitText;
import static com.alvorix.social.SignedIn.awaitTexts;
import static com.alvorix.social.SignedIn.awaitToast;
import static com.alvorix.social.SignedIn.tapShown;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.alvorix.activity.YYSRemarkActivity;
import com.alvorix.run.AppDriver;
import com.alvorix.run.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A user's profile zone: its counts, likes, dynamics, and the remark name (seed: Tomas follows Mira). */
@RunWith(RobolectricTestRunner.class)
public class ProfileZoneTest {
    @Rule
    public final Backend backend = new Backend();

    /** The counts come from the stored follows, the family from the rooms; a like counts once. */
    @Test
    public void countsShowWhatIsStoredAndALikeCountsOnce() {
        AppDriver app = SignedIn.openZone(SignedIn.asMira(), SignedIn.TOMAS);
        awaitText(app, "tv_user_attention", "1"); // Tomas follows Mira
        awaitText(app, "tv_user_follow", "2"); // Mira and Lena follow Tomas
        awaitText(app.tap("iv_main_page_click_praise_icon"), "tv_main_page_click_praise_number", "1");

        app.back();
        awaitText(SignedIn.openZone(app, SignedIn.TOMAS), "tv_main_page_click_praise_number", "1");
        awaitToast(app.tap("iv_main_page_click_praise_icon"), "You already liked this");
        app.back();
        awaitText(SignedIn.openZone(app, SignedIn.MIRA), "tv_user_follow", "3"); // Tomas, Lena and Kai
        awaitTexts(app, "Night owls"); // the family of her room
        awaitText(SignedIn.meTab(app), "tv_fans_main_tab_my", "3");
    }

    /** The profile's menu blocks its user. */
    @Test
    public void profileMenuBlocksTheUser() {
        AppDriver app = tapShown(SignedIn.openZone(SignedIn.asMira(), SignedIn.TOMAS), "toolbar_rightbutton");
        awaitToast(tapShown(app, "layout_block"), "Blocked");
    }

    /** The likes row of my own profile lists who liked it. */
    @Test
    public void likesRowListsWhoLikedMyProfile() {
        AppDriver app = awaitText(SignedIn.openZone(SignedIn.asMira(), SignedIn.TOMAS), "tv_user_attention", "1");
        awaitToast(app.tap("iv_main_page_click_praise_icon"), "Success");
        SignedIn.openZone(SignedIn.as(app, "tomas@example.com", SignedIn.TOMAS), SignedIn.TOMAS);
        tapShown(app, "main_page_click_praise_layout");
        awaitTexts(app.waitFor("PPUserZoneClickPraise"), "Mira");
    }

    /** A pull-down on the likes list reloads it: a like given meanwhile (Lena's) shows. */
    @Test
    public void likesListPullDownShowsANewLike() {
        AppDriver app = awaitText(SignedIn.openZone(SignedIn.asMira(), SignedIn.TOMAS), "tv_user_attention", "1");
        awaitToast(app.tap("iv_main_page_click_praise_icon"), "Success");
        SignedIn.openZone(SignedIn.as(app, "tomas@example.com", SignedIn.TOMAS), SignedIn.TOMAS);
        tapShown(app, "main_page_click_praise_layout");
        awaitTexts(app.waitFor("PPUserZoneClickPraise"), "Mira");

        SignedIn.openZone(SignedIn.as(app, "lena@example.com", SignedIn.LENA), SignedIn.TOMAS);
        awaitText(app.tap("iv_main_page_click_praise_icon"), "tv_main_page_click_praise_number", "2");
        SignedIn.as(app.back(), "tomas@example.com", SignedIn.TOMAS);
        awaitTexts(app.waitFor("PPUserZoneClickPraise").pull("down"), "Lena", "Mira");
    }

    /** A user's dynamics, from the profile's dynamics row: that user's works only. */
    @Test
    public void dynamicsRowListsTheUsersOwnWorks() {
        AppDriver app = SignedIn.openZone(SignedIn.asMira(), SignedIn.TOMAS);
        tapShown(app, "user_dynamic_info_layout");
        awaitTexts(app.waitFor("YYSNewMainPageUserDynamicActivity"), "Sang this one last night", "A song for the evening");
        assertFalse(app.texts().contains("Sunny day at the lake"));
    }

    /** A remark name is kept for a user one follows (nothing in the app opens the screen). */
    @Test
    public void remarkNameIsSavedForAFollowedUser() {
        AppDriver app = SignedIn.asMira();
        awaitToast(openRemark(app).type("et_remark", "Lenny").tap("tv_save"), "未关注该用户");

        app.back();
        tapShown(SignedIn.openZone(app, SignedIn.LENA), "ll_guanzhu");
        awaitTexts(app, "Following");
        awaitToast(openRemark(app).type("et_remark", "Lenny").tap("tv_save"), "备注成功");
        awaitText(openRemark(app), "et_remark", "Lenny");
    }

    private static AppDriver openRemark(AppDriver app) {
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), YYSRemarkActivity.class)
                .putExtra("ssId", SignedIn.LENA).putExtra("nickName", "Lena").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return awaitTexts(app.waitFor("YYSRemarkActivity"), "Lena");
    }
}
