package com.alvorix.social;

import static com.alvorix.run.AppDriver.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import android.widget.ToggleButton;

import backend.LocalBackend;

import com.alvorix.activity.HeartBetSettingActivity;
import com.alvorix.run.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Entries of the "Me" tab: pat and heart-bet settings, collections (seed: Mira collected two rooms and two works). */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    private LocalBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = LocalBackend.start(LocalBackend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /** Job 82: the pat switch and its message are stored; the heart-bet text shows on reopen. */
    @Test
    public void patSettingIsStoredAndHeartBetTextKept() {
        AppDriver app = SignedIn.meTab(SignedIn.asMira()).tap("ll_pat").run(1000);
        assertEquals("PatSettingActivity", app.screenName());
        app.type("mETMsg", "A pat in return, how sweet of you!").tap("mTvSave").run(500);
        assertEquals("文本过长", lastToast());
        app.type("mETMsg", "Pat pat!").tap("mCheckNiMing").run(500);
        assertEquals("提交成功", lastToast());
        app.back().tap("ll_pat").run(1000);
        assertTrue(((ToggleButton) app.find("mCheckNiMing")).isChecked());
        assertEquals("Pat pat!", text(app, "mETMsg"));

        SignedIn.open(app, HeartBetSettingActivity.class).type("mETMsg", "Hi, shall we sing?").tap("mTvSave");
        assertEquals("Hi, shall we sing?", text(SignedIn.open(app, HeartBetSettingActivity.class), "mETMsg"));
    }

    /** Job 83: my collections list the rooms, then the works I collected. */
    @Test
    public void collectionsListRoomsAndWorks() {
        AppDriver app = SignedIn.meTab(SignedIn.asMira()).tap("ll_collection").run(1500);
        assertEquals("YYSMyCollectionActivity", app.screenName());
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("Karaoke night", "Meet new friends")));
        app.tap("tv_voice").run(1000);
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("Sang this one last night", "Sunny day at the lake")));
    }
}
