package com.alvorix.games;

import static com.alvorix.run.AppDriver.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvorix.run.AppDriver;
import com.alvorix.run.Backend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The greedy game, from the room's game picker. */
@RunWith(RobolectricTestRunner.class)
public class GreedyGameTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * A chip above the balance is refused; two bets take their diamonds; the round's result shows
     * them with what they won, which the balance gets; the records and the rank list the bets.
     */
    @Test
    public void betAndSeeTheRound() {
        AppDriver app = RoomGames.open("Greedy", "GreedyGameDialog");
        assertTrue(app.runUntil(a -> a.texts().contains("Balance: 500") && a.texts().contains("10000"), 5000));

        app.tap("ll_coin4").tap("prize1");
        assertEquals("Not enough balance", lastToast());
        app.tap("ll_coin2").tap("prize1").tap("ll_coin1").tap("prize2");
        assertTrue(app.texts().toString(), app.texts().contains("Balance: 390"));

        assertTrue("the round's result", app.runUntil(a -> a.find("tv_result_betting2") != null, 30000));
        assertEquals("110", RoomGames.text(app, "tv_result_betting2"));
        long won = Long.parseLong(RoomGames.text(app, "tv_result_income2"));
        assertTrue(app.runUntil(a -> a.texts().contains("Balance: " + (390 + won)), 5000));

        app.tap("iv_betting_record");
        assertTrue(app.runUntil(a -> a.texts().containsAll(java.util.Arrays.asList("Round 1", "100", "10")), 5000));
        app.back().tap("ll_rank");
        assertTrue(app.runUntil(a -> a.texts().containsAll(java.util.Arrays.asList("Mira", "Tomas")), 5000));
    }
}
