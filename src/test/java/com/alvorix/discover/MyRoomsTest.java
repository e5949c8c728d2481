package com.alvorix.discover;

import static org.junit.Assert.assertTrue;

import backend.LocalBackend;

import com.alvorix.R;
import com.alvorix.run.AppDriver;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/** Job 12: the home tab's "Mine" page: the rooms the user owns, the rooms of the hosts he follows, the rooms he entered. */
@RunWith(RobolectricTestRunner.class)
public class MyRoomsTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = LocalBackend.start(LocalBackend.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Tomas owns "Karaoke night", follows Mira (host of "Evening talk") and was in her room. */
    @Test
    public void minePageShowsOwnFollowedAndVisitedRooms() {
        AppDriver app = new AppDriver(new File("target/screens")).quiet();
        Session.home(app, "tomas@example.com").tap("Mine").run(1500);
        List<String> mine = Screens.textsIn(app, R.id.recycler_view_my_room);
        assertTrue("my rooms: " + mine, mine.contains("Karaoke night") && !mine.contains("Evening talk"));
        List<String> followed = Screens.textsIn(app, R.id.recycler_view_follow);
        assertTrue("followed: " + followed + " " + app.texts(), app.texts().contains("My follow") && followed.contains("Evening talk")
                && !followed.contains("Karaoke night") && !followed.contains("Meet new friends"));
        List<String> visited = Screens.textsIn(app, R.id.recycler_view_recent_visit);
        assertTrue("visited: " + visited, visited.contains("Evening talk") && !visited.contains("Meet new friends"));
    }
}
