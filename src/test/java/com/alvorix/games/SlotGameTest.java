package com.alvorix.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Toast;

import com.alvorix.discover.Session;
import com.alvorix.run.AppDriver;
import com.alvorix.run.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The slot, opened as DoodleLoadActivity with tagRoomType 2 (no route of the app passes 2). */
@RunWith(RobolectricTestRunner.class)
public class SlotGameTest {
    @Rule
    public final Backend backend = new Backend();

    /** The loading screen enters a room with the slot open; a bet takes its chip and the round's result shows what it won. */
    @Test
    public void betInTheSlot() {
        AppDriver app = Session.home(new AppDriver(null).quiet());
        app.open("DoodleLoadActivity?tagRoomType=2").waitFor("YYSGroupKRoomActivity > SlotGameV3Dialog");
        assertTrue(app.runUntil(a -> RoomGames.text(a, "tv_balance").equals("500") && a.texts().contains("10000"), 5000));

        app.tap("ll_coin1").tap("prize1");
        assertEquals("490", RoomGames.text(app, "tv_balance"));

        assertTrue("the round's result", app.runUntil(a -> RoomGames.text(a, "tv_result_income2").startsWith("Income: "), 30000));
        assertEquals("Bet: 10", RoomGames.text(app, "tv_result_betting2"));
        String income = RoomGames.text(app, "tv_result_income2");
        assertTrue("nothing, or the chip times the carrot's 5: " + income, income.equals("Income: 0") || income.equals("Income: 50"));
    }

    /** The slot's records, open while a next bet's round ends: a pull-down reloads them, that round on top of the first. */
    @Test
    public void recordsPullDownReloads() {
        AppDriver app = Session.home(new AppDriver(null).quiet());
        app.open("DoodleLoadActivity?tagRoomType=2").waitFor("YYSGroupKRoomActivity > SlotGameV3Dialog");
        assertTrue(app.runUntil(a -> RoomGames.text(a, "tv_balance").equals("500"), 5000));
        app.tap("ll_coin1").tap("prize1");
        assertTrue("the first round's result", app.runUntil(a -> a.find("ll_result2") != null, 30000));
        Toast first = ShadowToast.getLatestToast();
        assertTrue("a bet of 10 in the next round", app.runUntil(a -> ShadowToast.getLatestToast() != first && "Bet placed".equals(AppDriver.lastToast())
                || a.find("ll_result2") == null && a.find("ll_rest") == null && a.tap("prize1").run(1000) == null, 30000));
        Toast second = ShadowToast.getLatestToast();
        app.tap("prize1");
        assertTrue("a second 10 on it", app.runUntil(a -> ShadowToast.getLatestToast() != second && "Bet placed".equals(AppDriver.lastToast()), 5000));

        app.tap("tv_record");
        assertTrue("the first round's -10 or 40", app.runUntil(a -> a.texts().contains("-10") || a.texts().contains("40"), 5000));
        app.run(17000);
        app.pull("down");
        assertTrue("the second round's -20 or 80: " + app.texts(), app.runUntil(a -> a.texts().contains("-20") || a.texts().contains("80"), 5000));
    }

    /** The slot's current-room entry (the seed's function switch 61 on) reopens the slot in the room. */
    @Test
    public void currentRoomEntryReopensTheSlot() {
        AppDriver app = Session.home(new AppDriver(null).quiet());
        app.open("DoodleLoadActivity?tagRoomType=2").waitFor("YYSGroupKRoomActivity > SlotGameV3Dialog");
        assertTrue(app.runUntil(a -> RoomGames.text(a, "tv_balance").equals("500"), 5000));
        Dialog slot = app.dialog();
        app.tap("current_room");
        assertTrue(app.runUntil(a -> a.dialog() != slot && a.screenName().endsWith("SlotGameV3Dialog"), 3000));
    }
}
