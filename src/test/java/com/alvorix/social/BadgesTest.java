package com.alvorix.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.LocalBackend;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.run.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My badges page, opened from the medal row of my own profile (seed: Mira unlocked both badges of the catalogue). */
@RunWith(RobolectricTestRunner.class)
public class BadgesTest {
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
    public void badgePageListsTheCatalogue() {
        AppDriver app = SignedIn.openZone(SignedIn.asMira(), SignedIn.MIRA).tap("user_medal_info_layout").run(1000);
        assertEquals("PPBadgeMainActivity", app.screenName());
        assertTrue(app.texts().toString(), app.texts().contains("Night Singer"));
        assertTrue(app.texts().contains("Mira"));
    }

    /** Job 79: a badge worn from the badge page shows on the profile. */
    @Test
    public void wornBadgeShowsOnTheProfile() {
        AppDriver app = SignedIn.openZone(SignedIn.asMira(), SignedIn.MIRA).tap("user_medal_info_layout").run(1000);
        ((RecyclerView) app.activity().findViewById(R.id.badgeWearList)).getChildAt(0).performClick(); // an open wear slot
        app.run(1000).tap("badgeState").tap("closeIV").run(1000).back();
        assertEquals("YYSUserZoneActivity", app.screenName());
        assertEquals(1, ((android.view.ViewGroup) app.find("badgeLayoutLL")).getChildCount());
    }
}
