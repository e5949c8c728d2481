package com.alvorix.games;

import com.alvorix.discover.Session;
import com.alvorix.run.AppDriver;

/**
 * The room games' way in: the app starts, the seeded user signs in, opens "Evening talk" from the
 * home tab and taps the room's game button.
 */
final class RoomGames {
    private RoomGames() {
    }

    /** The room's game picker, listing the seeded games. */
    static AppDriver picker() {
        AppDriver app = Session.home(new AppDriver(null).quiet());
        app.tap("Evening talk").waitFor("YYSGroupKRoomActivity");
        app.tap("ibt_game").waitFor("YYSGroupKRoomActivity > RoomGameItemDialog");
        if (!app.runUntil(a -> a.texts().size() >= 3, 5000)) {
            throw new AssertionError("no games in the picker: " + app.texts());
        }
        return app;
    }

    /** Picks a game: its dialog opens over the room. */
    static AppDriver open(String game, String dialog) {
        return picker().tap(game).waitFor("YYSGroupKRoomActivity > " + dialog);
    }

    /** The text of a view on the screen on top. */
    static String text(AppDriver app, String id) {
        return ((android.widget.TextView) app.find(id)).getText().toString();
    }
}
