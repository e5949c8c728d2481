package com.alvorix.discover;

import backend.LocalBackend;

import com.alvorix.run.AppDriver;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LegacyHubsTest {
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
    public void explore() {
        AppDriver app = new AppDriver(new File("target/screens"));
        Session.home(app);
        for (String screen : new String[] {"YYSTabNewFindMoreActivity", "YYSWatchTogetherActivity", "YYSPlayOnlineActivity", "QuickMatchActivity", "HomeCustomActivity", "userdata.UserLabelActivity?tagId=1000"}) {
            try {
                app.act("open:" + screen).run(2000).show();
                app.back().run(500);
            } catch (Throwable t) {
                System.out.println("FAILED " + screen + ": " + t);
            }
        }
    }
}
