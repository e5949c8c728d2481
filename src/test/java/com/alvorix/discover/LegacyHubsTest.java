package com.alvorix.discover;

import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A legacy discover hub that nothing opens (README), started with no extras: the quick-match room lists. */
@RunWith(RobolectricTestRunner.class)
public class LegacyHubsTest extends Session {
    @Test
    public void quickMatchListsRoomsByType() {
        home(app).act("open:QuickMatchActivity").waitFor("QuickMatchActivity").run(1000);
        List<String> all = app.texts();
        assertTrue("all rooms: " + all, all.contains("Karaoke night") && all.contains("Evening talk"));
        app.tap("fl_station").run(1000); // no radio station among the rooms
        assertTrue("stations: " + app.texts(), !app.texts().contains("Karaoke night") && !app.texts().contains("Evening talk"));
    }

    /** A pull-down reloads the rooms: a room renamed by its owner since the list opened shows its new name. */
    @Test
    public void quickMatchPullDownReloadsTheRooms() throws Exception {
        home(app).act("open:QuickMatchActivity").waitFor("QuickMatchActivity").run(1000);
        assertTrue("all rooms: " + app.texts(), app.texts().contains("Karaoke night"));
        as("tomas@example.com", "/api/loop/chat/update/room8/jform", "crId=200002&roomTitle=Karaoke marathon");
        app.pull("down");
        assertTrue("after a pull-down: " + app.texts(), app.runUntil(d -> d.texts().contains("Karaoke marathon"), 3000));
    }

    /** A custom match tag (HomeCustomActivity, no extras) is saved and matched with another user. */
    @Test
    public void customTagMatchFindsAUser() {
        home(app).act("open:HomeCustomActivity").waitFor("HomeCustomActivity").runUntil(d -> d.find("Duet partner") != null, 5000);
        app.tap("Duet partner").tap("tv_complete");
        assertTrue(app.screenName() + " " + app.texts(), app.runUntil(Session::matched, 20000));
    }
}
