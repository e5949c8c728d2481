/*
 * Enters the owner's room, opens its info panel, then checks the family name and the online-user
 * list against the shared Backend's seed.
 */
package com.alvorix.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.run.Backend;

/** Room info and online users. */
@RunWith(RobolectricTestRunner.class)
public class RoomInfoTest {
    /**
     * One Backend instance is shared by the whole class rather than rebuilt per test.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /** The room title opens the room's info (its family) and the list of the users in the room. */
    @Test
    public void roomInfoAndOnlineUsers() {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue(room.shows("Evening talk", 8000));

        room.app.tap("ll_roomInfo");
        assertTrue("the room's family: " + room.app.texts(), room.app.texts().contains("Night owls"));

        room.app.tap("onlineUsers");
        RecyclerView users = room.app.dialog().findViewById(R.id.recycle_view);
        // The seed puts Tomas and Lena in the room, and Mira's entry adds the third.
        assertEquals("Tomas on his seat, Lena and Mira, who just came in", 3, users.getAdapter().getItemCount());
        assertTrue("the newest first: " + room.app.texts(), room.app.texts().contains("Mira"));
    }
}
