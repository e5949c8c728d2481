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

/** Job 11: the home tab's room lists, one page per room tag. */
@RunWith(RobolectricTestRunner.class)
public class HomeRoomsTest {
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
    public void eachTagListsItsRooms() {
        AppDriver app = new AppDriver(new File("target/screens")).quiet();
        Session.home(app).tap("Sing").run(1500);
        List<String> sing = Screens.textsOfPage(app, R.id.view_pager);
        assertTrue("Sing: " + sing, sing.contains("Karaoke night") && !sing.contains("Evening talk"));
        app.tap("Chat").run(1500);
        List<String> chat = Screens.textsOfPage(app, R.id.view_pager);
        assertTrue("Chat: " + chat, chat.contains("Evening talk") && !chat.contains("Karaoke night"));
    }
}
