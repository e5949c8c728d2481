package com.alvorix.social;

import static com.alvorix.run.AppDriver.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.LocalBackend;

import com.alvorix.activity.userdata.FeatureFagShowActivity;
import com.alvorix.run.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Job 71: personal tags, picked from my profile's tag row (seed: four tags to pick from). */
@RunWith(RobolectricTestRunner.class)
public class TagsTest {
    private LocalBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = LocalBackend.start(LocalBackend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void createdAndPickedTagsShowOnTheProfile() {
        AppDriver app = SignedIn.openZone(SignedIn.asMira(), SignedIn.MIRA).tap("notagLl").run(1000);
        assertEquals("UhoSelectUserTagActivity", app.screenName());
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("Singer", "Night owl", "Good listener")));

        app.tap("createTag").run(500).type("tagEt", "Singer").tap("sureBtn").run(500);
        assertEquals("标签已存在", lastToast());
        app.type("tagEt", "Karaoke").tap("sureBtn").run(1000);
        app.tap("Karaoke").tap("Good listener").tap("sureBtn").run(1000);
        assertEquals("YYSUserZoneActivity", app.screenName());
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("Karaoke", "Good listener")));

        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), FeatureFagShowActivity.class)
                .putExtra("ssId", SignedIn.MIRA).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)); // opened by nothing in the app
        assertTrue(app.run(1000).texts().toString(), app.texts().containsAll(Arrays.asList("Karaoke", "Good listener")));
    }
}
