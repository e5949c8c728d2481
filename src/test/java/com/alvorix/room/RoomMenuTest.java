package com.alvorix.room;

import static com.alvorix.run.AppDriver.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.run.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The room's more menu, its background, interaction gifts, red packets and heart values, as the room's managers. */
@RunWith(RobolectricTestRunner.class)
public class RoomMenuTest {
    @Rule
    public final Backend backend = new Backend();

    /** The owner turns the screen's chat messages off (the menu then offers to turn them on) and the room's voice off. */
    @Test
    public void ownerSwitchesScreenChatAndVoice() {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue(room.shows("Evening talk", 8000));

        room.app.tap("ibt_gengduo").tap("llay_close_screen").tap("tv_chatMsg").tap("btnOk");
        assertEquals("Chat messages turned off", lastToast());
        room.app.tap("ibt_gengduo").tap("llay_close_screen");
        assertTrue("the menu offers chat messages again: " + room.app.texts(),
                room.app.texts().contains(room.app.activity().getString(R.string.open_the_public_screen_chat_message)));
        room.app.back();

        room.app.tap("ibt_gengduo").tap("llay_close_voice");
        assertEquals("Room voice turned off", lastToast());
    }

    /** The room's red-packet switch is on: the owner sends a red packet of 200 coins in 5 shares, then grabs one. */
    @Test
    public void ownerSendsAndGrabsARedPacket() {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue(room.shows("Evening talk", 8000));

        room.app.tap("ibt_more").tap("send_hb");
        room.app.type("et_total_amount", "200").type("et_totalNum", "5").type("et_blessing", "Good night").tap("bt_sendHbMyRoom");
        assertTrue("the red packet comes up: " + room.app.texts(), room.app.runUntil(a -> a.texts().contains("Mira的红包"), 3000));
        room.app.tap("iv_robHB");
        assertTrue("the share grabbed: " + room.app.texts(), room.app.runUntil(a -> a.texts().contains("40"), 3000));
    }

    /** Tomas, an admin of Lena's radio room, turns its heart values on for everyone (the menu keeps it) and clears them. */
    @Test
    public void adminSwitchesAndClearsHeartValues() {
        RoomSession room = new RoomSession().signIn("tomas@example.com", "abc123").tapRoomCard(200016);
        assertTrue(room.shows("Night radio", 8000));

        room.app.tap("ibt_gengduo");
        assertEquals("Off", heartSwitch(room));
        room.app.tap("llay_close_heartbeat").tap("ibt_gengduo");
        assertTrue("the heart values are on", room.app.runUntil(a -> "On".equals(heartSwitch(room)), 3000));
        room.app.tap("llay_clear_heartbeat");
        assertEquals("清空成功~", lastToast());
    }

    /** The menu draws the heart switch as the server has it: off, unselected (as the switch's tap leaves it). */
    @Test
    public void adminSeesTheHeartSwitchOff() {
        RoomSession room = new RoomSession().signIn("tomas@example.com", "abc123").tapRoomCard(200016);
        assertTrue(room.shows("Night radio", 8000));

        room.app.tap("ibt_gengduo");
        assertEquals("Off", heartSwitch(room));
        assertFalse("the switch is drawn off", room.app.dialog().findViewById(R.id.im_switch_heart).isSelected());
    }

    private static String heartSwitch(RoomSession room) {
        return ((TextView) room.app.dialog().findViewById(R.id.im_switch_heart)).getText().toString();
    }

    /** The interaction-gift screen (opened as its retired menu row would) saves the gifts picked for the room. */
    @Test
    public void ownerPicksInteractionGifts() {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123");
        room.app.act("open:YYSInteractionSettingActivity?interaction_crId=200001L");
        assertTrue("the gifts: " + room.app.texts(), room.app.runUntil(a -> a.texts().contains("Rose") && a.texts().contains("Crown"), 5000));
        room.app.tap("save_btn");
        assertEquals("你当前尚未选择任何互动类型", lastToast());
        room.app.tap("Rose").tap("save_btn");
        assertEquals("提交成功", lastToast());
    }

    /** The owner picks one of the offered backgrounds: the room takes it. */
    @Test
    public void ownerChangesTheBackground() {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue(room.shows("Evening talk", 8000));

        room.app.tap("ibt_gengduo").tap("ll_room_bg");
        RecyclerView offered = room.app.dialog().findViewById(R.id.recycler_static);
        assertTrue("the backgrounds offered", room.app.runUntil(a -> offered.getAdapter().getItemCount() == 2, 3000));
        offered.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue("the room has the second background", room.app.runUntil(a ->
                "2".equals(((YYSGroupKRoomActivity) a.activity()).presenter.roomInfo.getRoomBg()), 3000));
    }

    /** The owner makes a photo from the gallery her room's own background (reviewed at once): the room shows it. */
    @Test
    public void ownerSetsAPhotoAsTheBackground() {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue(room.shows("Evening talk", 8000));

        room.app.tap("ibt_gengduo").tap("ll_room_bg").tap("tv_mine").tap("change_room_bg");
        room.app.tap("btn_user_album").act("allow;pick:image").tap("btn_crop_commit");
        assertTrue("the room shows the photo", room.app.runUntil(a -> "已提交成功，请耐心等待官方审核结果".equals(lastToast()) && a.find("iv_custom_bg") != null
                && String.valueOf(((YYSGroupKRoomActivity) a.activity()).presenter.roomInfo.getCustomBackground()).contains("/pic/"), 5000));
    }
}
