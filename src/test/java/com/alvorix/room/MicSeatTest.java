package com.alvorix.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.LocalBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 27: voice chat on the mic seats. */
@RunWith(RobolectricTestRunner.class)
public class MicSeatTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = LocalBackend.start(LocalBackend.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** In a room with free seats, tapping an empty seat puts the user on it. */
    @Test
    public void takeAFreeSeat() throws Exception {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200003);
        room.app.type("et_roomPwd", "2468").tap("btnOk");
        assertTrue(room.shows("Meet new friends", 8000));

        room.tapSeat(3);
        assertEquals("Mira sits on seat 3", 100001L, backend.seatedUser(200003, 3));
    }
}
