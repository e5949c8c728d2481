package com.alvorix.social;

import static com.alvorix.social.SignedIn.await;
import static com.alvorix.social.SignedIn.awaitTexts;
import static com.alvorix.social.SignedIn.tapShown;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.run.AppDriver;
import com.alvorix.run.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Profile zone, following, fans, friends and visitors (seed: Tomas follows Mira). */
@RunWith(RobolectricTestRunner.class)
public class FollowListsTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void followFromProfileThenListedAsFollowingAndFriend() {
        AppDriver app = SignedIn.openZone(SignedIn.asMira(), SignedIn.LENA);
        awaitTexts(app, "ID: 100003");
        awaitTexts(tapShown(app, "ll_guanzhu"), "Following");
        awaitTexts(app.tap("ll_user_follow").waitFor("YYSFollowActivity"), "Mira"); // Lena's fans
        app.back().back();

        awaitTexts(tapShown(SignedIn.openZone(app, SignedIn.MIRA), "ll_user_attention").waitFor("YYSAttentionListActivity"), "Lena");
        tapShown(app.back(), "ll_user_haoyou").waitFor("YYSGoodFriendActivity"); // Lena follows back: a friend, after Tomas and Kai
        await(app, "three friends", a -> ((RecyclerView) a.activity().findViewById(R.id.rv_follow_list)).getAdapter().getItemCount() == 3);
    }

    @Test
    public void fansListTheUsersWhoFollowMe() {
        AppDriver app = SignedIn.openZone(SignedIn.asMira(), SignedIn.MIRA);
        awaitTexts(tapShown(app, "ll_user_follow").waitFor("YYSFollowActivity"), "Tomas", "Lena"); // and Kai
        awaitTexts(tapShown(app.back(), "ll_user_attention").waitFor("YYSAttentionListActivity"), "Tomas", "Kai"); // Mira follows two of them
        assertFalse(app.texts().contains("Lena"));
    }

    @Test
    public void pullDownOnTheFansListShowsANewFan() {
        long kai = 100016;
        AppDriver app = SignedIn.openZone(SignedIn.asMira(), SignedIn.TOMAS);
        awaitTexts(tapShown(app, "ll_user_follow").waitFor("YYSFollowActivity"), "Mira", "Lena"); // Tomas's fans
        awaitTexts(tapShown(SignedIn.openZone(SignedIn.as(app, "kai@example.com", kai), SignedIn.TOMAS), "ll_guanzhu"), "Following");
        awaitTexts(app.back().waitFor("YYSFollowActivity").pull("down"), "Kai");
    }

    @Test
    public void profileViewIsListedAmongTheVisitors() {
        AppDriver app = SignedIn.openZone(SignedIn.asMira(), SignedIn.LENA);
        SignedIn.openZone(SignedIn.as(app, "lena@example.com", SignedIn.LENA), SignedIn.LENA).tap("ll_user_visit").waitFor("YYSVisitorActivity");
        awaitTexts(app, "Mira");
    }
}
