package com.alvorix.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;
import com.alvorix.activity.YYSMusicTiebaDetailActivity;
import com.alvorix.run.AppDriver;
import com.alvorix.run.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/** The dynamics tabs of the Find tab, a work's detail page with likes, comments and gifts, the floating works player. */
@RunWith(RobolectricTestRunner.class)
public class DynamicsTest {
    @Rule // each test starts from the seed
    public final Backend backend = new Backend();

    /** Opens the Find tab's dynamics square, as a user does from the home tab. */
    private static AppDriver square() {
        AppDriver app = new AppDriver(new File("target/screens")).quiet();
        Session.home(app).tap("Find").run(1000);
        app.tap("tab2").run(1000);
        return app.tap("Square").run(1500);
    }

    /** Taps a tab of the dynamics page; the page it shows. */
    private static View page(AppDriver app, String tab) {
        app.tap(tab).run(1500);
        ViewPager pager = (ViewPager) app.activity().findViewById(R.id.view_pager);
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private static int rows(View page) {
        return ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void tabsListOwnAndFollowedWorksVideosAndSkillTypes() {
        AppDriver app = new AppDriver(new File("target/screens")).quiet();
        Session.home(app).tap("Find").run(1000);
        app.tap("tab2").run(1000);
        assertTrue("tabs: " + app.texts(), app.texts().containsAll(Arrays.asList("Meet", "Dynamics", "Follow", "Square", "Video", "Singer (歌手)", "Chat mate")));

        View follow = page(app, "Follow"); // her own video and voice work, and the three works of Tomas, whom she follows
        assertEquals(5, rows(follow));
        assertTrue(Screens.textsIn(follow).toString(), Screens.textsIn(follow).contains("Sang this one last night"));
        View videos = page(app, "Video");
        assertEquals(2, rows(videos));
        assertTrue(Screens.textsIn(videos).toString(), Screens.textsIn(videos).contains("My first dance video"));
        View singing = page(app, "Singer (歌手)"); // the voice works of that skill type
        assertEquals(2, rows(singing));
        assertTrue(Screens.textsIn(singing).toString(), Screens.textsIn(singing).contains("A song for the evening"));
        assertEquals("a photo work shows no video flag", View.GONE, page(app, "Square").findViewById(R.id.videoFlagIv).getVisibility());
    }

    /** Someone plays Mira's video meanwhile: a pull-down on the video tab shows its new listen count. */
    @Test
    @Config(qualifiers = "h1000dp") // a phone tall enough to show the video list below the tabs
    public void videoTabPullDownShowsANewListen() throws Exception {
        AppDriver app = new AppDriver(new File("target/screens")).quiet();
        Session.home(app).tap("Find").run(1000);
        View videos = page(app.tap("tab2").run(1000), "Video");
        assertTrue(Screens.textsIn(videos).toString(), Screens.textsIn(videos).contains("4 listens"));
        backend.post("/api/loop/graphic/save/listennum/jform", "workId=400003"); // My first dance video
        app.pull("down=refreshLayout").run(1000); // the video page's, not the header's
        assertTrue(Screens.textsIn(videos).toString(), Screens.textsIn(videos).contains("5 listens"));
    }

    @Test
    public void voiceWorkPlaysOnInTheFloatingPlayer() {
        AppDriver app = new AppDriver(new File("target/screens")).quiet();
        Session.home(app).act("tap:Find;wait:1;tap:tab2;wait:1;tap:Singer (歌手);wait:1;allow;tap:rl_voice");
        assertTrue("player: " + app.floating(), Screens.textsIn(app.floating().get(0)).contains("A song for the evening"));
        assertTrue("played through: the next voice work of the list",
                app.runUntil(d -> Screens.textsIn(d.floating().get(0)).contains("Humming in the rain"), 30000));
    }

    @Test
    public void squareListsNewestFirstAndTakesALike() {
        AppDriver app = square();
        List<String> feed = app.texts();
        int newest = feed.indexOf("Sang this one last night");
        assertTrue("square: " + feed, newest >= 0 && newest < feed.indexOf("Sunny day at the lake"));
        assertEquals("likes of the newest", "0", ((TextView) app.find("praiseNumTv")).getText().toString());

        app.tap("praiseLl").run(1000);
        assertEquals("likes after a tap", "1", ((TextView) app.find("praiseNumTv")).getText().toString());
    }

    @Test
    public void likeAndCommentOnAWork() {
        AppDriver app = square().tap("Sunny day at the lake").run(1500); // a work only the square lists (the follow feed holds Tomas's)
        assertTrue(app.activity() instanceof YYSMusicTiebaDetailActivity);
        List<String> texts = app.texts();
        assertTrue("detail: " + texts, texts.contains("Sunny day at the lake") && texts.contains("Lena"));

        app.tap("iv_zan").run(1000);
        RecyclerView likes = (RecyclerView) app.activity().findViewById(R.id.zanRecyclerView);
        assertEquals("likers shown", 1, likes.getAdapter().getItemCount());

        app.tap("tv_input");
        app.type("private_msg_content", "Lovely voice");
        app.tap("send_button").run(1000);
        List<String> comments = Screens.textsIn(app, R.id.commentRecyclerView);
        assertTrue("comments: " + comments, comments.contains("Lovely voice") && comments.contains("Mira"));
    }

    /** A pull-down on a work's likes list reloads it: a like given meanwhile (Tomas's) shows. */
    @Test
    public void likesListPullDownShowsANewLike() {
        AppDriver app = square().tap("Sunny day at the lake").run(1500);
        app.tap("iv_zan").run(1000);
        app.tap("ll_moreZan").waitFor("YYSGiveLikeListActivity").run(1000);
        assertTrue("likes: " + app.texts(), app.texts().contains("Mira"));

        app.signInByLoginCall(RuntimeEnvironment.getApplication(), "tomas@example.com", Session.PASSWORD); // Tomas, in his app, likes the work too
        app.open("YYSMusicTiebaDetailActivity?graphic_work_id=400002L").waitFor("YYSMusicTiebaDetailActivity").run(1500);
        app.tap("iv_zan").run(1000).back().waitFor("YYSGiveLikeListActivity");
        app.pull("down").run(1000);
        assertTrue("likes after a pull-down: " + app.texts(), app.texts().containsAll(Arrays.asList("Tomas", "Mira")));
    }

    /** Her like, the only one, taken back: a pull-down on the likes list empties it. */
    @Test
    public void likesListPullDownDropsAWithdrawnLike() {
        AppDriver app = square().tap("Sunny day at the lake").run(1500);
        app.tap("iv_zan").run(1000);
        app.tap("ll_moreZan").waitFor("YYSGiveLikeListActivity").run(1000);
        assertTrue("likes: " + app.texts(), app.texts().contains("Mira"));

        app.open("YYSMusicTiebaDetailActivity?graphic_work_id=400002L").waitFor("YYSMusicTiebaDetailActivity").run(1500);
        app.tap("iv_zan").run(1000).back().waitFor("YYSGiveLikeListActivity");
        app.pull("down").run(1000);
        assertFalse("likes after a pull-down: " + app.texts(), app.texts().contains("Mira"));
    }

    @Test
    public void giftToAWorkTakesDiamondsAndIsNoted() {
        AppDriver app = square().tap("Sunny day at the lake").run(1500);
        app.tap("iv_liwu").run(1000);
        assertTrue("balance: " + app.texts(), app.texts().contains("500"));
        app.tap("btn_sendGift").run(1500); // the first gift, a rose
        List<String> comments = Screens.textsIn(app, R.id.commentRecyclerView);
        assertTrue("comments: " + comments, comments.stream().anyMatch(c -> c.contains("Rose")));

        app.tap("iv_liwu").run(1000);
        assertTrue("balance after a 1-diamond gift: " + app.texts(), app.texts().contains("499"));
    }
}
