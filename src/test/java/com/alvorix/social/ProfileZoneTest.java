package com.alvorix.social;

import static com.alvorix.run.AppDriver.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import backend.LocalBackend;

import com.alvorix.activity.YYSRemarkActivity;
import com.alvorix.run.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A user's profile zone: its counts, likes, dynamics, and the remark name (seed: Tomas follows Mira). */
@RunWith(RobolectricTestRunner.class)
public class ProfileZoneTest {
    private LocalBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = LocalBackend.start(LocalBackend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /** Job 67: the counts come from the stored follows; a like counts once. */
    @Test
    public void countsShowWhatIsStoredAndALikeCountsOnce() {
        AppDriver app = SignedIn.openZone(SignedIn.asMira(), SignedIn.TOMAS);
        assertEquals("Tomas follows Mira", "1", text(app, "tv_user_attention"));
        assertEquals("0", text(app, "tv_user_follow"));
        app.tap("iv_main_page_click_praise_icon").run(500);
        assertEquals("1", text(app, "tv_main_page_click_praise_number"));

        app.back();
        SignedIn.openZone(app, SignedIn.TOMAS).tap("iv_main_page_click_praise_icon").run(500);
        assertEquals("liked before", "You already liked this", lastToast());
        assertEquals("1", text(app, "tv_main_page_click_praise_number"));
        app.back();
        SignedIn.openZone(app, SignedIn.MIRA);
        assertEquals("Mira's fan", "1", text(app, "tv_user_follow"));
        assertEquals("on the Me tab too", "1", text(SignedIn.meTab(app), "tv_fans_main_tab_my"));
    }

    /** Job 76: the likes row of my own profile lists who liked it. */
    @Test
    public void likesRowListsWhoLikedMyProfile() {
        AppDriver app = SignedIn.openZone(SignedIn.asMira(), SignedIn.TOMAS).tap("iv_main_page_click_praise_icon").run(500);
        SignedIn.openZone(SignedIn.as(app, "tomas@example.com", SignedIn.TOMAS), SignedIn.TOMAS);
        app.tap("main_page_click_praise_layout").run(1000);
        assertEquals("PPUserZoneClickPraise", app.screenName());
        assertTrue(app.texts().toString(), app.texts().contains("Mira"));
    }

    /** Job 78: a user's dynamics, from the profile's dynamics row: that user's works only. */
    @Test
    public void dynamicsRowListsTheUsersOwnWorks() {
        AppDriver app = SignedIn.openZone(SignedIn.asMira(), SignedIn.TOMAS).tap("user_dynamic_info_layout").run(1500);
        assertEquals("YYSNewMainPageUserDynamicActivity", app.screenName());
        List<String> works = app.texts();
        assertTrue(works.toString(), works.contains("Sang this one last night") && works.contains("Our duet rehearsal"));
        assertFalse(works.contains("Sunny day at the lake"));
    }

    /** Job 80: a remark name is kept for a user one follows (nothing in the app opens the screen). */
    @Test
    public void remarkNameIsSavedForAFollowedUser() {
        AppDriver app = SignedIn.asMira();
        openRemark(app).type("et_remark", "Tom").tap("tv_save").run(500);
        assertEquals("未关注该用户", lastToast());

        app.back();
        SignedIn.openZone(app, SignedIn.TOMAS).tap("ll_guanzhu").run(500);
        openRemark(app).type("et_remark", "Tom").tap("tv_save").run(500);
        assertEquals("备注成功", lastToast());
        assertEquals("Tom", text(openRemark(app), "et_remark"));
    }

    private static AppDriver openRemark(AppDriver app) {
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), YYSRemarkActivity.class)
                .putExtra("ssId", SignedIn.TOMAS).putExtra("nickName", "Tomas").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return app.run(1000);
    }
}
