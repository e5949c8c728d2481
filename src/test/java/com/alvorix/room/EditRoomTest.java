package com.alvorix.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.LocalBackend;

import com.alvorix.R;
import com.alvorix.run.AppDriver;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 33: edit a room (its title). */
@RunWith(RobolectricTestRunner.class)
public class EditRoomTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = LocalBackend.start(LocalBackend.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** The owner renames her room from its settings; the room keeps the new title when entered again. */
    @Test
    public void ownerRenamesTheRoom() {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue(room.shows("Evening talk", 8000));

        room.app.tap("ll_roomInfo").tap("roomSetting"); // the settings open over the room and its info panel
        room.app.tap("ll_roomTitle").type("room_title_edit_text", "Late talk").tap("comfirm_text_view");
        assertEquals(room.home.getString(R.string.EditSucceeded), AppDriver.lastToast());

        room.app.back().back().back(); // settings, the info panel, then the room
        room.tapRoomCard(200001);
        assertTrue("the room has its new title", room.shows("Late talk", 8000));
    }
}
