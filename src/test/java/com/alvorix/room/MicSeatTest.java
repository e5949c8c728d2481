package com.alvorix.room;

import static com.alvorix.run.AppDriver.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.run.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Voice chat on the mic seats (each seat change comes back to the room as the server's control message), and the guard panel and guarding the host. */
@RunWith(RobolectricTestRunner.class)
public class MicSeatTest {
    @Rule // each test starts from the seed: Tomas on seat 1 of Mira's room, a free-mic room
    public final Backend backend = new Backend();

    /** In a room with free seats, tapping an empty seat puts the user on it, and the seat shows her. */
    @Test
    public void takeAFreeSeat() throws Exception {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200003);
        room.app.type("et_roomPwd", "2468").tap("btnOk");
        assertTrue(room.shows("Meet new friends", 8000));

        room.tapSeat(3);
        assertTrue("Mira on seat 3", room.seatShows(3, "Mira", true, 3000));
        assertEquals(100001L, backend.running().seatedUser(200003, 3));
    }

    /** The owner takes the empty host seat: the room tells it and the host seat shows her. */
    @Test
    public void ownerTakesTheHostSeat() throws Exception {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue(room.shows("Evening talk", 8000));

        room.app.tap("control_img").tap("btnOk");
        assertTrue("the host seat shows Mira", room.app.runUntil(a -> "Mira上了主持位".equals(lastToast()), 3000));
        assertEquals(100001L, backend.running().seatedUser(200001, 0));
    }

    /** On a guard seat of Lena's radio room, whose host seat she holds, the mic button opens the guard panel; "Down mic" frees the seat. */
    @Test
    public void guardPanelOnARadioSeat() throws Exception {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200016);
        assertTrue(room.shows("Night radio", 8000));

        room.tapSeat(2);
        assertTrue("Mira on seat 2", room.seatShows(2, "Mira", true, 3000));
        room.app.tap("ibt_request_maixu");
        assertTrue("the guard panel", room.app.runUntil(a -> a.screenName().endsWith("GuardDialog"), 3000));
        room.app.tap("tv_downMic");
        assertTrue("seat 2 is free again", room.seatShows(2, "Mira", false, 3000));
        assertEquals(0L, backend.running().seatedUser(200016, 2));
    }

    /** The owner locks an empty seat from its menu: the seat shows the lock, and nobody can take it. */
    @Test
    public void ownerLocksASeat() throws Exception {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue(room.shows("Evening talk", 8000));

        room.tapSeat(5);
        room.app.tap("tv_lock_online_user_hug_dialog");
        ImageView head = room.seat(5).findViewById(R.id.iv_imgUpMai);
        assertTrue("seat 5 shows the lock", room.app.runUntil(a ->
                shadowOf(head.getDrawable()).getCreatedFromResId() == R.drawable.img_gkroom_plus_mic_lock, 3000));

        room.tapSeat(5);
        assertTrue("its menu offers to unlock it: " + room.app.texts(), room.app.texts().contains("Unlock"));
    }

    /** The owner invites onto an empty seat one of those in the room on no seat: herself (refused) or Lena. */
    @Test
    public void ownerInvitesAUserOntoASeat() throws Exception {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue(room.shows("Evening talk", 8000));

        room.tapSeat(5);
        room.app.tap("tv_hug_online_user_hug_dialog");
        RecyclerView users = room.app.dialog().findViewById(R.id.rv_kroom_hug_user);
        assertTrue("Mira, then Lena: " + room.app.texts(), room.app.runUntil(a -> users.getAdapter().getItemCount() == 2 && a.texts().contains("Mira"), 3000));
        room.app.tap("K room online hug");
        assertEquals("不能抱自己哦~", lastToast());
        room.tapSeat(5);
        room.app.tap("tv_hug_online_user_hug_dialog");
        users.scrollToPosition(1); // as a user scrolls
        assertTrue(room.app.runUntil(a -> a.texts().contains("Lena"), 3000));
        room.app.tap("K room online hug");
        assertEquals("上麦邀请已发送", lastToast());
    }

    /** Mira holds a bronze guard of Lena (seed): on a bronze guard seat the panel offers to renew her guard; its sheet opens a gold one, which takes 300 of her 500 diamonds. */
    @Test
    public void renewalSheetOpensAGoldGuard() throws Exception {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200016);
        assertTrue(room.shows("Night radio", 8000));
        room.tapSeat(4);
        assertTrue("Mira on seat 4", room.seatShows(4, "Mira", true, 3000));

        room.app.tap("ibt_request_maixu").tap("rl_renewal");
        assertTrue("the guard sheet renews the bronze guard: " + room.app.texts(), room.app.runUntil(a -> a.texts().contains("立即续费"), 3000));
        room.app.tap("mTvhj").tap("mTvApply").tap("btnOk");
        assertTrue("opened: " + room.app.texts(), room.app.runUntil(a -> a.texts().contains("恭喜你，守护位开通成功！"), 3000));
        room.app.back();
        room.app.tap("ibt_liwu");
        assertTrue("balance after the guard: " + room.app.texts(), room.app.runUntil(a -> a.find("tv_yuanbaoNum") != null
                && "200".contentEquals(((TextView) a.find("tv_yuanbaoNum")).getText()), 3000));
    }
}
