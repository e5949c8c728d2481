/*
 * Signs the owner into her room and walks its settings into the admin screen and then the
 * blacklist screen. Each step waits on the app's own screens and toasts against the shared
 * Backend, whose seed sets the starting lists.
 */
package com.alvorix.room;

import static com.alvorix.run.AppDriver.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvorix.run.Backend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The room's admins and blacklist, from its settings (seed: Lena admin, Kai blacklisted in Mira's room). */
@RunWith(RobolectricTestRunner.class)
public class RoomAdminTest {
    /**
     * One Backend instance serves the whole class, so an admin added here stays for any later test
     * in it.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /** The owner makes Tomas an admin beside Lena; Lena, an admin, can't be blacklisted beside Kai. */
    @Test
    public void ownerManagesAdminsAndBlacklist() {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue(room.shows("Evening talk", 8000));
        room.app.tap("ibt_gengduo").tap("ll_roommsg").waitFor("TMEditRoomInfoActivity");

        room.app.tap("ll_roomAdmin").waitFor("TMRoomAdminAndBlackActivity");
        assertTrue("the admins: " + room.app.texts(), room.app.runUntil(a -> a.texts().contains("Lena"), 3000));
        room.app.type("et_search", "Tomas");
        assertTrue(room.app.runUntil(a -> a.texts().contains("Tomas"), 3000));
        room.app.tap("tv_setAdmin");
        assertEquals("Added to the admin list", lastToast());
        // Clearing the search brings back the full admin list, so Tomas and Lena both show only if
        // the add was saved.
        room.app.tap("ibt_clean");
        assertTrue("the admins: " + room.app.texts(), room.app.runUntil(a -> a.texts().contains("Tomas") && a.texts().contains("Lena"), 3000));

        // The blacklist opens in the same activity as the admin list, so it waits on the same
        // screen name.
        room.app.back().tap("ll_roomBlack").waitFor("TMRoomAdminAndBlackActivity");
        assertTrue("the blacklist: " + room.app.texts(), room.app.runUntil(a -> a.texts().contains("Kai"), 3000));
        room.app.type("et_search", "Lena");
        assertTrue(room.app.runUntil(a -> a.texts().contains("Lena"), 3000));
        // On the blacklist screen the same row button adds to the blacklist, and btnOk confirms it
        // in a dialog.
        room.app.tap("tv_setAdmin").tap("btnOk");
        assertEquals("The owner and admins can't be blacklisted", lastToast());
    }
}
