/*
 * Opens the ferris wheel game from the room, places two bets, and follows the round through the
 * result, the payout, the records and the ranks. The balance is checked at each step.
 */
package com.alvorix.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvorix.run.AppDriver;
import com.alvorix.run.Backend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The ferris wheel, from the room's game picker. */
@RunWith(RobolectricTestRunner.class)
public class FerrisWheelTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /** Two bets take their diamonds; the round's result shows them and pays the balance; the records and ranks list them. */
    @Test
    public void betAndSeeTheRound() {
        AppDriver app = RoomGames.open("Ferris wheel", "FoodFerrisWheelGameDialog");
        // Waits until the dialog has loaded its options and the seeded balance of 500.
        assertTrue(app.runUntil(a -> a.texts().containsAll(Arrays.asList("Salad", "Grill", "500", "10000")), 5000));

        // Each chip is picked, then placed on an option.
        app.tap("ll_coin2").tap("prize3").tap("ll_coin1").tap("prize7");
        // 500 − 100 − 10 = 390, the two chips that the records list later.
        assertEquals("390", RoomGames.text(app, "tv_balance"));

        assertTrue("the round's result", app.runUntil(a -> a.find("tv_result_betting2") != null, 30000));
        // 100 + 10 = 110 bet this round.
        assertEquals("110", RoomGames.text(app, "tv_result_betting2"));
        long won = Long.parseLong(RoomGames.text(app, "tv_result_income2"));
        // The winnings are added to the 390 left after betting.
        assertTrue(app.runUntil(a -> RoomGames.text(a, "tv_balance").equals(String.valueOf(390 + won)), 5000));

        app.tap("iv_betting_record");
        assertTrue(app.runUntil(a -> a.texts().containsAll(Arrays.asList("Round :1", "100", "10")), 5000));
        app.back().tap("ll_rank");
        assertTrue(app.runUntil(a -> a.texts().containsAll(Arrays.asList("Mira", "Tomas")), 5000));
    }
}
