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

    /** A custom match tag (HomeCustomActivity, no extras) is saved and matched with another user. */
    @Test
    public void customTagMatchFindsAUser() {
        home(app).act("open:HomeCustomActivity").waitFor("HomeCustomActivity").runUntil(d -> d.find("Duet partner") != null, 5000);
        app.tap("Duet partner").tap("tv_complete");
        assertTrue(app.screenName() + " " + app.texts(), app.runUntil(Session::matched, 20000));
    }
}
