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

/** Job 12: the home tab's "Mine" page lists the rooms the user owns. */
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

    @Test
    public void minePageShowsOwnRoom() {
        AppDriver app = new AppDriver(new File("target/screens")).quiet();
        Session.home(app).tap("Mine").run(1500);
        List<String> mine = Screens.textsIn(app, R.id.recycler_view_my_room);
        assertTrue("my rooms: " + mine, mine.contains("Evening talk"));
        assertTrue("my rooms: " + mine, !mine.contains("Karaoke night") && !mine.contains("Meet new friends"));
    }
}
