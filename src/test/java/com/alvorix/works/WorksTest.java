/*
 * Each test signs Mira in and reaches one works screen, either from the Find tab or by opening an
 * activity by class or by a route string with extras. It then checks the listed texts, the state
 * of views found by R.id, or the screen the app moves to. Backend calls made as another user show
 * that a screen reloads data changed behind it.
 */
package com.alvorix.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;
import com.alvorix.activity.VoiceTalentActivity;
import com.alvorix.activity.YYSAudioWorkListActivity;
import com.alvorix.activity.YYSMusicTiebaActivity;
import com.alvorix.activity.YYSMyCollectionActivity;
import com.alvorix.activity.voicebalderdash.PlayWorksInfoActivity;
import com.alvorix.activity.voicebalderdash.TabMyVoiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Short videos, the voice post bar, voice talents, the voice clip player, the random
 * clip shuffle, one's own clips, room audio works.
 */
@RunWith(RobolectricTestRunner.class)
public class WorksTest extends WorksTestBase {

    @Test
    public void shortVideoOpensFromTheVideoTabAndTakesALike() {
        home("mira@example.com").tap("Find").run(1000);
        app.tap("tab2").run(1000).tap("Video").run(1000);
        app.tap("rl_video").waitFor("YYSTrillVideoActivity").run(1000);
        assertTrue(app.texts().toString(), app.texts().contains("My first dance video"));
        // Reads the adapter of the vertical ViewPager straight from the activity: a count of 2
        // means a second video follows the opened one.
        assertEquals("Tomas's video next", 2, ((ViewPager) app.activity().findViewById(R.id.vvp)).getAdapter().getCount());
        app.tap("im_isPraise").run(1000);
        // After the like, the count text must read 1.
        assertTrue("likes: " + app.texts(), app.texts().contains("1"));
    }

    @Test
    public void voicePostBarListsTheWorksOfItsFirstTag() {
        home("mira@example.com");
        // Opens the post bar by class, skipping the navigation that leads to it in the app.
        app.open(YYSMusicTiebaActivity.class).waitFor("YYSMusicTiebaActivity").run(1500);
        List<String> texts = app.texts();
        // Both tag names must show, together with a work listed under the first tag.
        assertTrue(texts.toString(), texts.contains("Sing") && texts.contains("Life") && texts.contains("Sang this one last night"));
    }

    @Test
    public void voiceTalentsListTheVoiceWorks() {
        home("mira@example.com");
        app.open(VoiceTalentActivity.class).waitFor("VoiceTalentActivity").run(1500);
        assertTrue(app.texts().toString(), app.texts().contains("A song for the evening") && app.texts().contains("Tomas")
                && app.texts().contains("Singer (歌手)"));
    }

    @Test
    public void clipShuffleOpensTheClipsOfItsTag() {
        home("mira@example.com");
        app.open("VoiceBalderDashActivity?tag_id=1L&tag_content=Songs").run(500); // as the clip tags page opens it
        assertTrue(app.texts().toString(), app.texts().contains("Songs"));
        // The shuffle screen moves on to PlayWorksInfoActivity on its own, so the test polls up to
        // 10 s on the activity's type.
        assertTrue(app.screenName(), app.runUntil(d -> d.activity() instanceof PlayWorksInfoActivity, 10000));
        // run(1500) lets the player load its author before the activity's texts are read.
        assertTrue(app.activityTexts().toString(), app.run(1500).activityTexts().contains("Tomas"));
    }

    @Test
    public void collectedClipPlaysInTheClipPlayer() {
        home("mira@example.com"); // the collections screen opens from the "Me" menu dialog, which nothing shows
        // tv_voice switches the collections screen to its voice clips before a clip is tapped.
        app.open(YYSMyCollectionActivity.class).waitFor("YYSMyCollectionActivity").tap("tv_voice").run(1000);
        app.tap("Evening song");
        assertTrue(app.screenName(), app.runUntil(d -> d.activity() instanceof PlayWorksInfoActivity, 10000));
        assertTrue(app.activityTexts().toString(), app.run(1500).activityTexts().contains("Tomas"));
        assertTrue(app.activityTexts().toString(), app.activityTexts().contains("Sung after dinner")); // its description
    }

    /** The clip player asks whether Mira follows the clip's author (Tomas, whom she follows) and leaves that follow as it is. */
    @Test
    public void clipPlayerLeavesTheFollowOfItsAuthor() {
        home("mira@example.com");
        app.open(YYSMyCollectionActivity.class).waitFor("YYSMyCollectionActivity").tap("tv_voice").run(1000);
        app.tap("Evening song");
        assertTrue(app.screenName(), app.runUntil(d -> d.activity() instanceof PlayWorksInfoActivity, 10000));
        // The follow button stays hidden because Mira already follows the clip's author.
        assertFalse("followed: no follow button", app.run(1500).activity().findViewById(R.id.img_guanzhu).isShown());
        app.open("YYSAttentionListActivity?user_id=100001L"); // Mira's following list
        // Tomas still being on Mira's following list shows the player did not toggle the follow.
        assertTrue(app.texts().toString(), app.runUntil(d -> d.texts().contains("Tomas"), 5000));
    }

    /** A gift to a clip counts for its sender among the clip's monthly contributors. */
    @Test
    public void clipGiftCountsAmongTheMonthlyContributors() {
        home("mira@example.com");
        app.open(YYSMyCollectionActivity.class).waitFor("YYSMyCollectionActivity").tap("tv_voice");
        // A GuideDialog opens over the player, and back() closes it so the gift button can be
        // reached.
        waitFor("Evening song").tap("Evening song").waitFor("PlayWorksInfoActivity > GuideDialog").back();
        app.tap("img_gfitsong").tap("Microphone").tap("btn_sendGift").waitFor("PlayWorksInfoActivity");
        app.tap("rl_monthly_list").waitFor("ContributionMonthlyListActivity");
        // One Microphone gift must show Mira in the list with a contribution of 10.
        assertTrue(app.texts().toString(), app.runUntil(d -> d.texts().containsAll(List.of("Mira", "贡献10")), 5000));
    }

    /** A pull-down on the monthly contributors reloads them from the first row: a gift sent meanwhile counts. */
    @Test
    public void monthlyContributorsPullDownCountsAGiftSentMeanwhile() throws Exception {
        String clipGift = "/api/loop/yinyi/send/yinyi/gift/jform";
        home("mira@example.com");
        // Sends a gift as Kai straight to the backend before Mira opens the list, so the first
        // load already counts it.
        backend.as("kai@example.com", "abc123", clipGift, "audioId=500001&giftId=2&giftNum=1");
        app.open(YYSMyCollectionActivity.class).waitFor("YYSMyCollectionActivity").tap("tv_voice");
        waitFor("Evening song").tap("Evening song").waitFor("PlayWorksInfoActivity > GuideDialog").back();
        app.tap("rl_monthly_list").waitFor("ContributionMonthlyListActivity");
        assertTrue(app.texts().toString(), app.runUntil(d -> d.texts().containsAll(List.of("Kai", "贡献10")), 5000));
        // A second gift, id 3, is sent while the list is open; the page only shows it once it
        // reloads.
        backend.as("kai@example.com", "abc123", clipGift, "audioId=500001&giftId=3&giftNum=1");
        app.pull("down=refresh_layout");
        // After the pull-down on refresh_layout, Kai's total must read 110, which is the earlier
        // 10 plus 100 for this gift.
        assertTrue(app.texts().toString(), app.runUntil(d -> d.texts().contains("贡献110"), 5000));
    }

    /** A comment sent from the clip player's intro tab is listed on its comment tab. */
    @Test
    public void clipCommentIsListedOnTheCommentTab() {
        home("mira@example.com");
        app.open(YYSMyCollectionActivity.class).waitFor("YYSMyCollectionActivity").tap("tv_voice");
        waitFor("Evening song").tap("Evening song");
        assertTrue(app.screenName(), app.runUntil(d -> d.screenName().equals("PlayWorksInfoActivity > GuideDialog"), 10000));
        // back() closes the guide; ll_edit_commit then opens the input that the comment is typed
        // into and sent from.
        app.back().tap("ll_edit_commit").type("private_msg_content", "Lovely song").tap("send_button");
        app.tap("评论");
        // Waits up to 5 s until the comment list's adapter holds exactly the one new comment.
        assertTrue(app.runUntil(d -> ((RecyclerView) d.activity().findViewById(R.id.ry_play_comment)).getAdapter().getItemCount() == 1, 5000));
        // The comment tab is page 2 of ry_viewpager, which shows the tap switched pages.
        assertEquals(2, ((ViewPager) app.activity().findViewById(R.id.ry_viewpager)).getCurrentItem());
        assertTrue(app.texts().toString(), app.texts().contains("Lovely song"));
    }

    @Test
    public void ownClipsAreListedWithTheirState() {
        home("mira@example.com");
        app.open(TabMyVoiceActivity.class).waitFor("TabMyVoiceActivity").run(1500);
        List<String> texts = app.texts();
        // Only Mira's own clips are listed: her Rainy day hum shows, while the Evening song she
        // collected from Tomas does not.
        assertTrue(texts.toString(), texts.contains("Rainy day hum") && !texts.contains("Evening song"));
        // Each clip shows its publish state, and the published one carries this label.
        assertTrue(texts.toString(), texts.contains("已发布"));
    }

    @Test
    public void roomAudioWorksListMostHeardFirst() {
        home("mira@example.com");
        app.open(YYSAudioWorkListActivity.class).waitFor("YYSAudioWorkListActivity").run(1500);
        List<String> texts = app.texts();
        // Duet contest must be listed and come before Solo contest.
        assertTrue(texts.toString(), texts.indexOf("Duet contest") >= 0 && texts.indexOf("Duet contest") < texts.indexOf("Solo contest"));
        // Each of the two works appears once on each of the two tabs, making 4 matches in all.
        assertEquals("both tabs list both works", 4, texts.stream().filter(t -> t.equals("Duet contest") || t.equals("Solo contest")).count());
    }
}
