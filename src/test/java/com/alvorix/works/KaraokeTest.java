/*
 * Each test signs a seeded user in through WorksTestBase.home, then enters a room with enterRoom
 * or opens a screen by class. It drives the UI with AppDriver taps, typing and timed run calls. It
 * then checks the visible texts, the last toast, the dialog on top, or state kept in
 * KaraokeSession, Sheng's room cache and AppConfig. The Backend rule is a field, so every test
 * method starts with its own instance.
 */
package com.alvorix.works;

import static com.alvorix.run.AppDriver.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.callback.KaraokeSession;
import cn.ixteren.agora.AudioVideoPreProcessing;

import com.alvorix.Sheng;
import com.alvorix.activity.song.SongListActivity;
import com.alvorix.domain.DemandedSongDomain;
import com.alvorix.utils.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

/** Accompaniments, shared songs and voice tuning in a room, requesting a seated singer's song, a singer's own song list. */
@RunWith(RobolectricTestRunner.class)
public class KaraokeTest extends WorksTestBase {

    @Test
    public void ownerSearchesAnAccompanimentAndSingsIt() {
        home("tomas@example.com"); // a VIP above 5, whom the search serves
        enterRoom(200004).tap("ibt_gengduo").waitFor("YYSGroupKRoomActivity > KRoomMoreDialog"); // Tomas's room, where he sits on seat 1
        app.tap("llay_banzou").waitFor("YYSGroupKRoomActivity > SearchAccompDialog");
        // All three tab labels of the search dialog must be on screen before the search key is
        // typed.
        assertTrue("tabs: " + app.texts(), app.texts().containsAll(Arrays.asList("我的伴奏", "本地伴奏", "电脑伴奏")));
        app.type("searchKey", "mancini");
        waitFor("Moon River").tap("uncached_select_button"); // the accompaniment's file downloads
        // Waits up to 15 s for select_button_du, as it only shows after the download step, and
        // then taps it.
        waitFor("select_button_du").tap("select_button_du");
        // A screen name with no "> Dialog" part means the search dialog has closed back onto the
        // bare room.
        assertTrue(app.runUntil(d -> d.screenName().equals("YYSGroupKRoomActivity"), 5000));
        DemandedSongDomain song = KaraokeSession.getInstance().getDemandedSongDomain();
        assertEquals("Moon River", song.getOmName());
        // A non-empty file at the session's path shows that the download actually wrote the
        // accompaniment; the message prints that path.
        assertTrue(song.getKaraokeLocalPath(), new File(song.getKaraokeLocalPath()).length() > 0);
    }

    @Test
    public void ownerSharesASongFromTheDevice() {
        home("tomas@example.com");
        // allow() answers the permission prompt the share-song panel raises before the device's
        // songs are read.
        enterRoom(200004).tap("ll_share_song").run(1000).allow().run(1000);
        app.tap("btn_share_song_add").run(1500);
        assertTrue("the device's songs: " + app.texts(), app.texts().contains("song4")); // the song on the runner's device
        app.tap("btn_add_share_song_add_item").run(1000);
        assertEquals("添加成功", lastToast());

        // Back leaves the add list, so the dialog on top must be ShareSongDialog again, now
        // listing song4.
        app.back().run(1000);
        assertEquals("ShareSongDialog", app.dialog().getClass().getSimpleName());
        assertTrue("shared songs: " + app.texts(), app.texts().contains("song4"));
        app.tap("iv_share_song_play").run(1000);
        assertEquals(1, Sheng.getRoomTempCache().getShareSongState()); // playing, for the room's next visit
    }

    @Test
    public void tappedSharedSongShowsItsNameAndProgress() {
        home("tomas@example.com");
        enterRoom(200004).tap("ll_share_song").run(1000).allow().run(1000);
        // Repeats the previous test's add steps in one chain so that song4 is in the shared list
        // before it is tapped.
        app.tap("btn_share_song_add").run(1500).tap("btn_add_share_song_add_item").run(1000).back().run(1000);
        app.tap("song4");
        // Both the progress row and the name view must exist before the name is read, or the cast
        // below would fail.
        assertTrue("the playing song: " + app.texts(), app.runUntil(d -> d.find("ll_share_song_progress") != null
                && d.find("tv_share_song_name") != null, 3000));
        assertEquals("song4", ((TextView) app.find("tv_share_song_name")).getText().toString());
    }

    @Test
    public void seatedSingerTunesTheVoice() {
        home("tomas@example.com");
        enterRoom(200004).tap("ibt_more").run(1000).tap("audio_tuning").run(1000);
        assertEquals("AudioToneDialog", app.dialog().getClass().getSimpleName());
        app.tap("KTV").run(500);
        // The KTV effect stores 2 in AppConfig, while Goddess stores the preprocessing constant
        // MC_VOICE_GIRL.
        assertEquals(2, AppConfig.getAppKmusicEffectVolume());
        app.tap("Goddess").run(500);
        assertEquals(AudioVideoPreProcessing.MC_VOICE_GIRL, AppConfig.getAppKmusicEffectVolume());
    }

    @Test
    public void songRequestToASeatedSingerTakesDiamonds() {
        home("mira@example.com");
        enterRoom(200001).tap("clickMusicButton").run(1500); // Tomas sits on seat 1
        // The seat label and the song row must both show, the row being the index, two spaces, the
        // bracketed title and the artist.
        assertTrue("songs: " + app.texts(), app.texts().contains("1麦") && app.texts().contains("1  《Blue Moon》——Richard Rodgers"));
        // The same id serves twice: the first tap opens ClickMusicDialog, and the second, inside
        // it, confirms the request.
        app.tap("clickMusic").run(1000);
        assertEquals("ClickMusicDialog", app.dialog().getClass().getSimpleName());
        app.tap("clickMusic").run(1500);
        assertEquals("点歌成功", lastToast());

        app.tap("ibt_liwu").run(1500);
        // The gift panel shows the caller's diamond balance, which must read 490 after the
        // 10-diamond request.
        assertTrue("balance after a 10-diamond request: " + app.texts(), app.texts().contains("490"));
    }

    @Test
    public void singerAddsSongsOnceEach() {
        home("tomas@example.com");
        app.open(SongListActivity.class).waitFor("SongListActivity").run(1000);
        // The rows hold more than the bare name, so a contains match is used rather than an exact
        // one.
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.contains("Summertime")));
        app.tap("addMusic").run(500).type("musicName", "Autumn Leaves").type("songName", "Joseph Kosma").tap("submit").run(1500);
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.contains("Autumn Leaves")));

        // Submitting the same name and artist again must be refused with the duplicate-name toast
        // rather than added.
        app.tap("addMusic").run(500).type("musicName", "Autumn Leaves").type("songName", "Joseph Kosma").tap("submit").run(1500);
        assertEquals("歌名重复", lastToast());
    }
}
