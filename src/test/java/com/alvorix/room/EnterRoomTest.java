package com.alvorix.room;

import static com.alvorix.run.AppDriver.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.adapter.GroupRoomNewMsgAdapter;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.run.Backend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Entering a room (its full and password checks), the room chat and emoji, leaving the room, and one's own room. */
@RunWith(RobolectricTestRunner.class)
public class EnterRoomTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /** The room's card on the home tab opens the room; a chat message typed there shows in the room's message list. */
    @Test
    public void enterRoomAndChat() {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123");
        room.app.tap("Evening talk");
        assertTrue("room screen with its title", room.shows("Evening talk", 8000));

        room.app.tap("ibt_liaotian").type("private_msg_content", "Hello room").tap("send_button");
        assertTrue("message in the room's list", room.shows("Hello room", 3000));

        room.app.back(); // back leaves the room
        assertFalse("room closed", room.inRoom());
    }

    /** Kai wears a chat bubble in his room (bubbles on): his chat message shows in the room's list. */
    @Test
    public void chatWithAWornBubbleShows() {
        RoomSession room = new RoomSession().signIn("kai@example.com", "abc123");
        room.app.tap("Me").tap("ll_my_room");
        assertTrue(room.shows("Kai's room", 8000));
        ((YYSGroupKRoomActivity) room.app.activity()).presenter.roomInfo.setAirBubbleUrl("/pic/bubble_blue.png"); // as a server's room info gives it
        room.app.tap("ibt_liaotian").type("private_msg_content", "Hello bubble").tap("send_button");
        assertTrue("message in the room's list", room.shows("Hello bubble", 3000));
    }

    /** The emoji panel lists the room's expressions; the one picked shows in the room's message list. */
    @Test
    public void sendAnExpression() {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue(room.shows("Evening talk", 8000));

        room.app.tap("ibt_expression");
        assertTrue("the expressions: " + room.app.texts(), room.app.runUntil(a -> a.texts().contains("Smile") && a.texts().contains("Wave"), 3000));
        room.app.tap("Smile");
        RecyclerView messages = room.app.activity().findViewById(R.id.msgRecyclerView);
        List<ChatRoomMsgDomain> shown = ((GroupRoomNewMsgAdapter) messages.getAdapter()).messages;
        assertTrue("the expression in the list", room.app.runUntil(a -> !shown.isEmpty()
                && "/pic/exp_smile.png".equals(shown.get(shown.size() - 1).getExpressGifUrl()), 3000));
    }

    /** Tomas (a guest) opens the exit panel: Mira, whom he follows, is in the room; other rooms are offered; "Close room" leaves. */
    @Test
    public void leaveFromTheExitPanel() {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue(room.shows("Evening talk", 8000));
        room.signIn("tomas@example.com", "abc123").tapRoomCard(200001);
        assertTrue(room.shows("Evening talk", 8000));

        room.app.tap("ibt_gengduo");
        assertTrue("the exit panel: " + room.app.texts(), room.app.runUntil(a -> a.texts().contains("Mira")
                && a.texts().contains("Karaoke night") && a.texts().contains("Meet new friends"), 3000));
        room.app.tap("Close room");
        assertTrue("the room is left", room.app.runUntil(a -> !room.inRoom(), 3000));
    }

    /** Kai owns no room; "My room" on the Me tab makes him one and enters it, and enters the same one again. */
    @Test
    public void openMyRoom() {
        RoomSession room = new RoomSession().signIn("kai@example.com", "abc123");
        room.app.tap("Me").tap("ll_my_room");
        assertTrue("Kai's new room", room.shows("Kai's room", 8000));
        long crId = ((YYSGroupKRoomActivity) room.app.activity()).presenter.roomInfo.getCrId();
        assertTrue("its id in the header", room.shows(String.valueOf(crId), 3000));

        room.app.back().tap("ll_my_room");
        assertTrue(room.shows("Kai's room", 8000));
        assertEquals("the same room", crId, ((YYSGroupKRoomActivity) room.app.activity()).presenter.roomInfo.getCrId());
    }

    /** A full room is refused; a locked room asks its password, refuses a wrong one and opens with the right one. */
    @Test
    public void fullAndLockedRooms() {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200014);
        assertFalse(room.inRoom());
        assertEquals("该房间已满员，请稍后再试", lastToast());
        assertNull("no loading dialog left over", room.app.dialog());

        room.tapRoomCard(200003);
        room.app.type("et_roomPwd", "1357").tap("btnOk");
        assertEquals("密码错误~", lastToast());
        assertFalse(room.inRoom());

        room.app.type("et_roomPwd", "2468").tap("btnOk");
        assertTrue("the locked room opens", room.shows("Meet new friends", 8000));
        assertNull("the password dialog is gone", room.app.find("et_roomPwd"));
    }
}
