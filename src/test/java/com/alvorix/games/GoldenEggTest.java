package com.alvorix.games;

import static org.junit.Assert.assertTrue;

import com.alvorix.activity.dialog.SmashEggTaskStateDialog;
import com.alvorix.discover.Session;
import com.alvorix.run.AppDriver;
import com.alvorix.run.Backend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Smash a golden egg, the gift panel's lucky bag. */
@RunWith(RobolectricTestRunner.class)
public class GoldenEggTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * Sending the lucky bag takes its price and tells the room the gift it held; the egg tasks
     * (a dialog nothing opens) count that gift as collected.
     */
    @Test
    public void smashALuckyBag() {
        AppDriver app = Session.home(new AppDriver(null).quiet());
        app.tap("Evening talk").waitFor("YYSGroupKRoomActivity");
        app.tap("ibt_liwu").tap("Lucky bag").tap("btn_sendGift");
        assertTrue("the room tells the gift won", app.runUntil(a -> a.dialog() == null && a.activityTexts().contains("送给 Mira"), 5000));
        app.tap("ibt_liwu");
        assertTrue("the balance less the bag's price", app.runUntil(a -> a.texts().contains("480"), 5000));

        app.back();
        new SmashEggTaskStateDialog(app.activity()).show();
        assertTrue(app.runUntil(a -> a.texts().contains("已收集"), 5000));
    }
}
