/*
 * Drives the app through a follow graph of seeded users. Each test signs in through the SignedIn
 * helpers, opens a profile zone, taps its follow, fans, following, friends or visitors entries,
 * and waits for names, a toast, an empty view or a row count. Some tests change the follows behind
 * the screen, either by posting to the backend or by signing in as another user, and then pull a
 * list down so it reloads.
 */
package com.alvorix.social;

import static com.alvorix.social.SignedIn.await;
import static com.alvorix.social.SignedIn.awaitText;
import static com.alvorix.social.SignedIn.awaitTexts;
import static com.alvorix.social.SignedIn.awaitToast;
import static com.alvorix.social.SignedIn.tapShown;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.diamonds.YYSGoodFriendActivity;
import com.alvorix.run.AppDriver;
import com.alvorix.run.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Profile zone, following, fans, friends and visitors (seed: Tomas follows Mira). */
@RunWith(RobolectricTestRunner.class)
public class FollowListsTest {
    /**
     * JUnit applies a field rule around each test method, so every test gets its own Backend.
     */
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void followFromProfileThenListedAsFollowingAndFriend() {
        AppDriver app = SignedIn.openZone(SignedIn.asMira(), SignedIn.LENA);
        awaitTexts(app, "ID: 100003");
        // Following Lena flips her zone's label to Following, and this makes Mira one of Lena's
        // fans.
        awaitTexts(tapShown(app, "ll_guanzhu"), "Following");
        awaitTexts(app.tap("ll_user_follow").waitFor("YYSFollowActivity"), "Mira"); // Lena's fans
        app.back().back();

        awaitTexts(tapShown(SignedIn.openZone(app, SignedIn.MIRA), "ll_user_attention").waitFor("YYSAttentionListActivity"), "Lena");
        tapShown(app.back(), "ll_user_haoyou").waitFor("YYSGoodFriendActivity"); // Lena follows back: a friend, after Tomas and Kai
        // Rows are counted through the adapter, because the assertion is about how many friends
        // there are rather than which names are drawn.
        await(app, "three friends", a -> ((RecyclerView) a.activity().findViewById(R.id.rv_follow_list)).getAdapter().getItemCount() == 3);
    }

    /** Mira unfollows Kai from another phone: a pull-down on her friends list drops him; once she unfollows Tomas too, none. */
    @Test
    public void friendsPullDownDropsAFriendUnfollowed() throws Exception {
        AppDriver app = awaitTexts(SignedIn.open(SignedIn.asMira(), YYSGoodFriendActivity.class), "Tomas", "Kai");
        // The unfollow endpoint carries the login key in its path. 100016 is Kai's ssId, as the
        // later test binds it.
        String key = Sheng.getInstance().getCurrentUserLoginKey();
        backend.post("/api/loop/person/unfollow/" + key + "/jform", "ssId=100016");
        // The post bypasses the screen, so the list stays stale until the pull-down reloads it.
        await(app.pull("down"), "Kai gone from the friends", a -> a.texts().contains("Tomas") && !a.texts().contains("Kai"));
        backend.post("/api/loop/person/unfollow/" + key + "/jform", "ssId=" + SignedIn.TOMAS);
        await(app.pull("down"), "the empty view instead of the rows", a -> a.find("mRlEmpty") != null && !a.texts().contains("Tomas"));
    }

    @Test
    public void fansListTheUsersWhoFollowMe() {
        AppDriver app = SignedIn.openZone(SignedIn.asMira(), SignedIn.MIRA);
        awaitTexts(tapShown(app, "ll_user_follow").waitFor("YYSFollowActivity"), "Tomas", "Lena"); // and Kai
        // Lena is Mira's fan but not someone Mira follows, so fans and following must come from
        // different lists.
        awaitTexts(tapShown(app.back(), "ll_user_attention").waitFor("YYSAttentionListActivity"), "Tomas", "Kai"); // Mira follows two of them
        assertFalse(app.texts().contains("Lena"));
    }

    @Test
    public void pullDownOnTheFansListShowsANewFanAndDropsOneWhoLeft() {
        // Kai's ssId is used both to sign in as him and to open his zone.
        long kai = 100016;
        AppDriver app = SignedIn.openZone(SignedIn.asMira(), SignedIn.TOMAS);
        awaitTexts(tapShown(app, "ll_user_follow").waitFor("YYSFollowActivity"), "Mira", "Lena"); // Tomas's fans
        awaitTexts(tapShown(SignedIn.openZone(SignedIn.as(app, "kai@example.com", kai), SignedIn.TOMAS), "ll_guanzhu"), "Following");
        // Back on Tomas's fans list, still open from before the switch, a pull-down reloads it and
        // adds Kai.
        awaitTexts(app.back().waitFor("YYSFollowActivity").pull("down"), "Kai");
        app.back();

        awaitTexts(tapShown(SignedIn.openZone(app, kai), "ll_user_follow").waitFor("YYSFollowActivity"), "Mira"); // Kai's only fan
        // Signed in as Mira again, the label must read Following before the tap, so the tap
        // unfollows Kai rather than follows him.
        awaitToast(awaitText(SignedIn.openZone(SignedIn.as(app, "mira@example.com", SignedIn.MIRA), kai), "tv_focus", "Following").tap("ll_focus"), "Unfollowed");
        await(app.back().waitFor("YYSFollowActivity").pull("down"), "Mira gone from Kai's fans", a -> !a.texts().contains("Mira"));
    }

    @Test
    public void unfollowingEveryoneFromTheFollowingListShowsItsEmptyView() {
        AppDriver app = SignedIn.openZone(SignedIn.asMira(), SignedIn.MIRA);
        awaitTexts(tapShown(app, "ll_user_attention").waitFor("YYSAttentionListActivity"), "Tomas", "Kai");
        // Each row's icon asks for confirmation. Two confirmed taps empty a list that starts with
        // two rows.
        tapShown(tapShown(app, "iv_attention_item_attention"), "btnOk"); // the list reloads without the user
        await(app, "one row left", a -> ((RecyclerView) a.activity().findViewById(R.id.rv_follow_list)).getAdapter().getItemCount() == 1);
        tapShown(tapShown(app, "iv_attention_item_attention"), "btnOk");
        await(app, "the empty view instead of the rows", a -> a.find("mRlEmpty") != null
                && !a.texts().contains("Tomas") && !a.texts().contains("Kai"));
    }

    @Test
    public void profileViewIsListedAmongTheVisitors() {
        AppDriver app = SignedIn.openZone(SignedIn.asMira(), SignedIn.LENA);
        // Mira's earlier view of Lena's zone must appear when Lena, now signed in, opens her own
        // visitors list.
        SignedIn.openZone(SignedIn.as(app, "lena@example.com", SignedIn.LENA), SignedIn.LENA).tap("ll_user_visit").waitFor("YYSVisitorActivity");
        awaitTexts(app, "Mira");
    }
}
