package com.alvorix.works;

import static com.alvorix.run.AppDriver.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.alvorix.Sheng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Publishing a photo dynamic, and recording a voice work (its background music from the device's songs) and publishing it with a cover (cropped as real pictures are, hence the native graphics of the start command). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishTest extends WorksTestBase {

    /** Opens the publish screen from the Find tab's dynamics page. */
    private void publishScreen(String email) {
        home(email).tap("Find").run(1000);
        app.tap("tab2").run(1000).tap("iv_send_dynamic_2").waitFor("YYSPublishVoiceActivity");
    }

    @Test
    public void photoDynamicShowsInTheFollowFeed() {
        publishScreen("mira@example.com");
        app.tap("img_add_photo").tap("btn_user_album").allow().pick("image").run(1000);
        app.type("dynamic_edit", "Two of my photos").tap("tv_fabu").run(2000);
        assertTrue("follow feed: " + app.texts(), app.waitFor("YYSMainTabNewActivity").texts().contains("Two of my photos"));
    }

    /** Mira unfollows Kai from another phone: a pull-down on the friends to mention drops him; once she unfollows Tomas too, none. */
    @Test
    @Config(qualifiers = "h1000dp") // a phone tall enough to show the friends below the picker's search rows
    public void friendsToMentionPullDownDropsAFriendUnfollowed() throws Exception {
        publishScreen("mira@example.com");
        app.tap("img_haoyoulianx").waitFor("ContactFriendsActivity");
        assertTrue("Kai, a friend, listed", app.runUntil(d -> d.texts().contains("Kai"), 5000));
        String key = Sheng.getInstance().getCurrentUserLoginKey();
        backend.post("/api/loop/person/unfollow/" + key + "/jform", "ssId=100016");
        app.pull("down").runUntil(d -> !d.texts().contains("Kai"), 5000);
        assertTrue("friends after a pull-down: " + app.texts(), app.texts().contains("Tomas") && !app.texts().contains("Kai"));
        backend.post("/api/loop/person/unfollow/" + key + "/jform", "ssId=100002"); // Tomas
        app.pull("down").runUntil(d -> !d.texts().contains("Tomas"), 5000);
        assertFalse("friends after unfollowing all: " + app.texts(), app.texts().contains("Tomas"));
    }

    @Test
    public void recordedVoiceWorkNeedsACoverThenIsPublished() {
        publishScreen("tomas@example.com"); // Tomas has a mobile number: recording is allowed
        app.tap("img_add_voice").waitFor("YYSWorkVoiceRecordActivity").allow().tap("view_no_permission");
        app.hold("btn_skill_cer_voice_record", 12).tap("btn_skill_cer_complete").tap("btnOk").waitFor("YYSPublishVoiceActivity").run(1000);
        File[] takes = new File(Environment.getExternalStorageDirectory(), "Android/data/com.alvorix/music/ktv").listFiles();
        assertEquals(1, takes.length);
        long bytesPerSecond = 44100 * 2 * 2; // 16-bit stereo
        assertTrue("the uploaded take holds the sound: " + takes[0].length(), takes[0].length() > bytesPerSecond && takes[0].length() < 20 * bytesPerSecond);
        app.tap("iv_play").run(1000);
        assertTrue("the take plays: " + app.texts(), app.texts().contains("00:12"));

        app.tap("tv_fabu").run(500);
        assertEquals("请给作品添加一个封面!", lastToast());
        app.tap("iv_replace_cover").tap("btn_user_album").pick("image").tap("btn_crop_commit").run(1500);
        app.type("dynamic_edit", "My evening take").tap("tv_fabu").run(2000);
        assertTrue("follow feed: " + app.texts(), app.waitFor("YYSMainTabNewActivity").texts().contains("My evening take"));
    }

    /** The background music for a voice work is picked from the device's songs. */
    @Test
    public void backgroundMusicListsTheDevicesSong() {
        publishScreen("tomas@example.com");
        app.tap("img_add_voice").waitFor("YYSWorkVoiceRecordActivity").allow().tap("view_no_permission");
        app.tap("tv_add_bgMusic").waitFor("YYSWorkVoiceRecordActivity > ShareSongAddDialog");
        assertTrue(app.runUntil(d -> d.texts().stream().anyMatch(t -> t.startsWith("song")), 5000));
    }
}
