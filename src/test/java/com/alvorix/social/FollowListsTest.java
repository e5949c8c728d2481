package com.alvorix.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alvorix.run.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Profile zone, following, fans, friends and visitors (seed: Tomas follows Mira). */
@RunWith(RobolectricTestRunner.class)
public class FollowListsTest {
    @Rule
    public final ExternalResource backend = SignedIn.backendPerTest();

    @Test
    public void followFromProfileThenListedAsFollowingAndFriend() {
        AppDriver app = SignedIn.openZone(SignedIn.asMira(), SignedIn.TOMAS);
        assertEquals("YYSUserZoneActivity", app.screenName());
        assertTrue(app.texts().toString(), app.texts().contains("ID: 100002"));
        app.tap("ll_guanzhu").run(1000);
        assertTrue(app.texts().contains("Following"));
        app.tap("ll_user_follow").run(1000); // Tomas's fans
        assertEquals("YYSFollowActivity", app.screenName());
        assertTrue(app.texts().contains("Mira"));
        app.back().back();

        SignedIn.openZone(app, SignedIn.MIRA).tap("ll_user_attention").run(1000);
        assertEquals("YYSAttentionListActivity", app.screenName());
        assertTrue(app.texts().contains("Tomas"));
        app.back().tap("ll_user_haoyou").run(1000); // Tomas follows back: a friend
        assertEquals("YYSGoodFriendActivity", app.screenName());
        assertTrue(app.texts().contains("Tomas"));
    }

    @Test
    public void fansListTheUsersWhoFollowMe() {
        AppDriver app = SignedIn.openZone(SignedIn.asMira(), SignedIn.MIRA);
        app.tap("ll_user_follow").run(1000);
        assertEquals("YYSFollowActivity", app.screenName());
        assertTrue(app.texts().contains("Tomas"));
        app.back().tap("ll_user_attention").run(1000); // Mira follows no one yet
        assertFalse(app.texts().contains("Tomas"));
    }

    @Test
    public void profileViewIsListedAmongTheVisitors() {
        AppDriver app = SignedIn.openZone(SignedIn.asMira(), SignedIn.LENA);
        SignedIn.openZone(SignedIn.as(app, "lena@example.com", SignedIn.LENA), SignedIn.LENA).tap("ll_user_visit").run(1000);
        assertEquals("YYSVisitorActivity", app.screenName());
        assertTrue(app.texts().contains("Mira"));
    }
}
