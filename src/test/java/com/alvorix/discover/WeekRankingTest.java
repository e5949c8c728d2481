/*
 * Signs in as Mira, opens the weekly ranking from the home tab, and checks the wealth tab and then
 * the charm tab (selected by rb_fenbei) against the seeded gift totals. The steps run in a fixed
 * order: the hidden ranker's page is opened and closed first, so the billboard tap happens back on
 * the ranking screen. The billboard address is checked against the running backend's base URL.
 */
package com.alvorix.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvorix.activity.YYSWebViewActivity;
import com.alvorix.activity.YYSWeekRankingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The weekly star ranking, by wealth (what users spent) and by charm (what they received), a hidden ranker, the billboard. */
@RunWith(RobolectricTestRunner.class)
public class WeekRankingTest extends Session {
    @Test
    public void ranksByWealthThenByCharm() {
        home(app).tap("sendGiftRankLayout").run(1500);
        assertTrue(app.activity() instanceof YYSWeekRankingActivity);

        List<String> wealth = app.texts();
        // A name's position in the collected texts stands for its rank, so Tomas before Mira means
        // he ranks higher by what he spent.
        assertTrue("wealth ranking: " + wealth, wealth.contains("Contribution: 260") && wealth.indexOf("Tomas") < wealth.indexOf("Mira"));
        assertTrue("own place: " + wealth, wealth.contains("Current rank: 2") && !wealth.contains("Lena"));

        app.tap("rb_fenbei").run(1000);
        List<String> charm = app.texts();
        assertTrue("charm ranking: " + charm, charm.contains("Charm: 120") && charm.indexOf("Mira") < charm.indexOf("Tomas"));
        assertTrue("own place: " + charm, charm.contains("Current rank: 1"));
        assertTrue("Lena ranks hidden: " + charm, !charm.contains("Lena") && !charm.contains("Charm: 75"));
        app.tap("iv_icon2").waitFor("YYSMysteriousActivity"); // the hidden one's avatar
        app.tap("imgView_exit_my_order").waitFor("YYSWeekRankingActivity");

        app.tap("im_billboard"); // the week-star billboard page
        assertTrue(app.runUntil(d -> d.activity() instanceof YYSWebViewActivity, 10000));
        // The weburltag extra carries the page address, so it must start with the base URL of the
        // backend this test runs.
        assertEquals(backend.running().getBaseUrl() + "/h5Share/weekStar.html", app.activity().getIntent().getStringExtra("weburltag"));
    }
}
