package com.alvorix.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.run.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Job 30: the user card of a user on a seat, and what the room owner does from it (job 26's kick check). */
@RunWith(RobolectricTestRunner.class)
public class UserCardTest {
    @Rule // each test starts from the seed: Tomas on seat 1
    public final Backend backend = new Backend();

    /** The owner taps Tomas on his seat: his card shows him and his gift wall; "take off the mic" frees the seat. */
    @Test
    public void ownerTakesAUserOffTheMic() throws Exception {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue(room.shows("Tomas", 8000));

        room.tapSeat(1);
        List<String> card = room.app.texts();
        assertTrue("Tomas's card: " + card, card.contains("Tomas") && card.contains("ID:100002") && card.contains("Lit: 0/3"));

        room.app.tap("kickMic");
        assertTrue("seat 1 no longer shows Tomas", room.seatShows(1, "Tomas", false, 3000));
        assertEquals("seat 1 is free", 0L, backend.running().seatedUser(200001, 1));
    }

    /** The owner sends Tomas out of the room: when he taps the room's card, the room keeps him out for a while. */
    @Test
    public void ownerSendsAUserOutOfTheRoom() {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue(room.shows("Tomas", 8000));
        room.tapSeat(1);
        room.app.tap("kickRoom");
        assertTrue("seat 1 no longer shows Tomas", room.seatShows(1, "Tomas", false, 3000));

        room.signIn("tomas@example.com", "abc123").tapRoomCard(200001);
        assertFalse(room.inRoom());
        Dialog limit = ShadowDialog.getLatestDialog();
        assertTrue("the room's limit notice", limit.isShowing());
        assertEquals("您被限制加入该房间", ((TextView) limit.findViewById(R.id.reason)).getText().toString());
    }

    /** Job 79: Tomas's badges open from his card on the seat, and a badge of them in the review page. */
    @Test
    public void badgesOpenFromTheCard() {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue(room.shows("Tomas", 8000));
        room.tapSeat(1);
        room.app.tap("badge_layout").waitFor("YYSMyBadgeInfoActivity");
        assertTrue(room.app.texts().toString(), room.app.runUntil(a -> a.texts().containsAll(List.of("Tomas", "Golden Voice", "Star Singer")), 5000));
        room.app.tap("item_badge_icon").waitFor("YYSReviewBadgeActivity");
        assertTrue(room.app.texts().toString(), room.app.runUntil(a -> a.texts().containsAll(List.of("Golden Voice", "Sang for a hundred listeners")), 5000));
    }
}
