package com.alvorix.discover;

import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 25: a legacy discover hub that nothing opens (README), started with no extras: the quick-match room lists. */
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
}
