package com.alvorix.room;

import static com.alvorix.run.AppDriver.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvorix.R;
import com.alvorix.run.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Editing a room (its title, notice, welcome and lock) and going live. */
@RunWith(RobolectricTestRunner.class)
public class EditRoomTest {
    @Rule
    public final Backend backend = new Backend();

    /** The owner renames her room from its settings (a title with a bad word is refused); the room keeps the new title. */
    @Test
    public void ownerRenamesTheRoom() {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue(room.shows("Evening talk", 8000));

        room.app.tap("ll_roomInfo").tap("roomSetting"); // the settings open over the room and its info panel
        room.app.tap("ll_roomTitle").type("room_title_edit_text", "Free scam").tap("comfirm_text_view");
        assertEquals("scam为非法字符，请修正后重新输入", lastToast());
        room.app.type("room_title_edit_text", "Late talk").tap("comfirm_text_view");
        assertEquals(room.app.activity().getString(R.string.EditSucceeded), lastToast());

        room.app.back().back().back(); // settings, the info panel, then the room
        room.tapRoomCard(200001);
        assertTrue("the room has its new title", room.shows("Late talk", 8000));
    }

    /** The owner renames her room on its settings screen, then turns free mic on there: the room keeps the new title. */
    @Test
    public void freeMicSwitchKeepsTheNewTitle() {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue(room.shows("Evening talk", 8000));

        room.app.tap("ibt_gengduo").tap("ll_roommsg").waitFor("TMEditRoomInfoActivity");
        room.app.tap("ll_roomTitle").type("room_title_edit_text", "Late talk").tap("comfirm_text_view");
        assertEquals(room.app.activity().getString(R.string.EditSucceeded), lastToast());
        int toasts = ShadowToast.shownToastCount();
        room.app.tap("tb_freeMicMode");
        assertTrue("the free mic saved", room.app.runUntil(a -> ShadowToast.shownToastCount() > toasts, 5000));
        assertTrue("the room's settings: " + room.app.texts(), room.app.runUntil(a -> a.texts().contains("Late talk"), 3000));
    }

    /** The go-live screen (opened as the "Me" menu's live button opens it) takes a live title and tag, and enters the room live. */
    @Test
    public void ownerGoesLive() {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123");
        room.app.act("open:LiveBroadcastActivity");
        assertTrue("the live tags: " + room.app.texts(), room.app.runUntil(a -> a.texts().contains("Music") && a.texts().contains("Talk"), 5000));
        room.app.type("et_live_title", "Live").tap("tv_start_broadcast");
        assertEquals("房间标题在5-12字之间", lastToast());
        room.app.type("et_live_title", "Night live").tap("tv_start_broadcast");
        assertTrue("the room, live", room.shows("Night live", 8000));
    }

    /** The owner sets the welcome, the notice, a password lock (4 digits are refused with the hint that it takes 6) and a cover picked from the gallery; the room shows them when entered again. */
    @Test
    public void ownerSetsWelcomeNoticeLockAndCover() {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue(room.shows("Evening talk", 8000));

        room.app.tap("ibt_gengduo").tap("llay_welcome").type("edit_welcome", "Welcome, night owls").tap("btn_confirm");
        assertEquals(room.app.activity().getString(R.string.set_successfully), lastToast());

        room.app.tap("ibt_gengduo").tap("ll_roommsg").waitFor("TMEditRoomInfoActivity");
        room.app.tap("ll_roomAnnouncement").type("et_announcement", "Quiet after midnight").tap("btn_ok");
        assertEquals("Announcement saved", lastToast());
        room.app.tap("ll_roomLock").tap("rb_is_private").type("et_password", "1357").tap("tv_dialog_submit");
        assertEquals("The room password must be 6 digits", lastToast());
        room.app.type("et_password", "135790").tap("tv_dialog_submit");
        assertEquals(room.app.activity().getString(R.string.EditSucceeded), lastToast());

        room.app.tap("iv_roomCover").tap("btn_user_album").act("allow;pick:image").tap("btn_crop_commit");
        assertTrue("the new cover", room.app.runUntil(a -> a.activity().getString(R.string.RoomCoverUpdatedSuccessfully).equals(lastToast()), 5000));

        room.app.back().back();
        room.tapRoomCard(200001);
        assertTrue("the welcome on entering", room.shows("Welcome, night owls", 8000));
        room.app.tap("ibt_gengduo").tap("ll_roommsg").waitFor("TMEditRoomInfoActivity");
        assertTrue("the room's settings: " + room.app.texts(), room.app.runUntil(a -> a.texts().contains("Quiet after midnight")
                && a.texts().contains(a.activity().getString(R.string.new_edit_room_info_room_private_title)), 3000));
    }
}
