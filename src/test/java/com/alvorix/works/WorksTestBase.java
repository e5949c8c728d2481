package com.alvorix.works;

import com.alvorix.run.AppDriver;
import com.alvorix.run.Backend;
import com.alvorix.utils.RoomEnterHelper;

import org.junit.Rule;

import java.io.File;

/** The works and karaoke tests' way in: a fresh backend stand-in per test, and the app started and signed in as a user does. */
abstract class WorksTestBase {
    @Rule
    public final Backend backend = new Backend();
    final AppDriver app = new AppDriver(new File("target/screens")).quiet();

    /** Starts the app and signs a seeded user in through its e-mail login; returns once the home tab shows (the day's check-in closed). */
    AppDriver home(String email) {
        app.launch().run(1500).act("tap:tv_confrim;tap:email_login;type:phoneNumET=" + email + ";type:password=abc123;tap:LoginBtn");
        if (app.runUntil(d -> d.screenName().endsWith("> DailySignDialog"), 15000)) {
            app.back(); // the day's check-in offer
        }
        return waitFor("searchEnter");
    }

    /** Taps a room card on the screen on top: the room opens when its entry checks pass. */
    AppDriver enterRoom(long crId) {
        RoomEnterHelper.resetAndEnterRoom(app.activity(), String.valueOf(crId));
        return app.waitFor("YYSGroupKRoomActivity").run(1500);
    }

    /** Lets the app run until a view with this id or text shows. */
    AppDriver waitFor(String idOrText) {
        if (!app.runUntil(d -> d.find(idOrText) != null, 15000)) {
            throw new AssertionError("no '" + idOrText + "' on " + app.screenName() + ": " + app.texts());
        }
        return app.run(500);
    }
}
