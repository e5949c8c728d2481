package com.alvorix.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.alvorix.discover.Session;
import com.alvorix.run.AppDriver;
import com.alvorix.run.Backend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The slot, opened as DoodleLoadActivity with tagRoomType 2 (no route of the app passes 2). */
@RunWith(RobolectricTestRunner.class)
public class SlotGameTest {
    @ClassRule
    public static final Backend backend = new Backend();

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
