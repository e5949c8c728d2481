package com.alvorix.discover;

import static org.junit.Assert.assertTrue;

import backend.LocalBackend;

import com.alvorix.activity.YYSStrangerActivity;
import com.alvorix.run.AppDriver;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Job 22: the stranger voice cards, opened as the 1v1 room's timeout dialog opens them (no extras). */
@RunWith(RobolectricTestRunner.class)
public class StrangerCardsTest {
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
        Session.home(app).open(YYSStrangerActivity.class).waitFor("YYSStrangerActivity").run(2000).show();
    }
}
