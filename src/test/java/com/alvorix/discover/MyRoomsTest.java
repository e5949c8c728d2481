package com.alvorix.discover;

import static org.junit.Assert.assertTrue;

import com.alvorix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The home tab's "Mine" page: the rooms the user owns, the rooms of the hosts he follows, the rooms he entered. */
@RunWith(RobolectricTestRunner.class)
public class MyRoomsTest extends Session {
    /** Tomas owns "Karaoke night", follows Mira (host of "Evening talk") and was in her room; he fills his "Match day". */
    @Test
    public void minePageShowsOwnFollowedAndVisitedRooms() {
        home(app, "tomas@example.com").tap("Mine").run(1500);
        List<String> mine = Screens.textsIn(app, R.id.recycler_view_my_room);
        assertTrue("my rooms: " + mine, mine.contains("Karaoke night") && !mine.contains("Evening talk"));
        List<String> followed = Screens.textsIn(app, R.id.recycler_view_follow);
        assertTrue("followed: " + followed + " " + app.texts(), app.texts().contains("My follow") && followed.contains("Evening talk")
                && !followed.contains("Karaoke night") && !followed.contains("Meet new friends"));
        List<String> visited = Screens.textsIn(app, R.id.recycler_view_recent_visit);
        assertTrue("visited: " + visited, visited.contains("Evening talk") && visited.contains("Match day") && !visited.contains("Meet new friends"));
    }
}
