package com.alvorix.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.run.AppDriver;
import com.alvorix.run.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My badges page, opened from the medal row of my own profile (seed: Mira unlocked both badges of the catalogue). */
@RunWith(RobolectricTestRunner.class)
public class BadgesTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void badgePageListsTheCatalogue() {
        AppDriver app = SignedIn.tapShown(SignedIn.openZone(SignedIn.asMira(), SignedIn.MIRA), "user_medal_info_layout").waitFor("PPBadgeMainActivity");
        SignedIn.awaitTexts(app, "Night Singer", "Mira");
    }

    /** A badge worn from the badge page shows on the profile. */
    @Test
    public void wornBadgeShowsOnTheProfile() {
        AppDriver app = SignedIn.tapShown(SignedIn.openZone(SignedIn.asMira(), SignedIn.MIRA), "user_medal_info_layout").waitFor("PPBadgeMainActivity");
        RecyclerView slots = (RecyclerView) app.activity().findViewById(R.id.badgeWearList);
        SignedIn.await(app, "the wear slots", a -> slots.getChildCount() > 0);
        slots.getChildAt(0).performClick(); // an open slot: my badges to wear
        SignedIn.await(app, "my badges", a -> a.find("badgeState") != null).tap("badgeState").tap("closeIV");
        SignedIn.await(app, "the badge worn", a -> a.dialog() == null && a.find("badgeIcon") != null).back();
        SignedIn.await(app.waitFor("YYSUserZoneActivity"), "the worn badge", a -> ((ViewGroup) a.find("badgeLayoutLL")).getChildCount() == 1);
    }
}
