package com.alvorix.games;

import static org.junit.Assert.assertTrue;

import com.alvorix.discover.Session;
import com.alvorix.run.AppDriver;
import com.alvorix.run.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Draw & guess, speak & guess and Ludo: a web page of the app (the charm level
 * page of the Me tab) links to the game's route; the user is matched with a seeded player and
 * enters the room of the game with them.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchedGamesTest {
    @Rule
    public final Backend backend = new Backend();

    private AppDriver follow(String route) {
        AppDriver app = Session.home(new AppDriver(null).quiet());
        app.tap("Me").tap("ll_charm").waitFor("YYSWebViewActivity");
        return app.link(backend.running().getBaseUrl() + route);
    }

    private static boolean inRoomWith(AppDriver app, String title, String player) {
        return app.runUntil(a -> a.screenName().startsWith("YYSGroupKRoomActivity")
                && a.activityTexts().contains(title) && a.activityTexts().contains(player), 15000);
    }

    @Test
    public void drawAndGuess() {
        assertTrue(inRoomWith(follow("/matchRoom.html"), "Draw and guess", "Tomas"));
    }

    @Test
    public void speakAndGuess() {
        assertTrue(inRoomWith(follow("/matchGuessRoom.html?roomId="), "Speak and guess", "Lena"));
    }

    @Test
    public void ludo() {
        assertTrue(inRoomWith(follow("/matchingLudoGame.html"), "Ludo", "Tomas"));
    }
}
