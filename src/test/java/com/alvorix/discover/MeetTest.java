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

/** Job 16: the Find tab's Meet page lists the other users to meet. */
@RunWith(RobolectricTestRunner.class)
public class MeetTest {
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
    public void meetPageListsOtherUsers() {
        AppDriver app = new AppDriver(new File("target/screens")).quiet();
        Session.home(app).tap("Find").run(1500);
        List<String> users = Screens.textsIn(app, R.id.meetPage);
        assertTrue("meet: " + users, users.contains("Tomas") && users.contains("Lena") && !users.contains("Mira"));
    }
}
