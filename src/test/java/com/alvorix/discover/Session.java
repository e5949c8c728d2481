package com.alvorix.discover;

import com.alvorix.run.AppDriver;
import com.alvorix.run.Backend;

import org.junit.Rule;

import java.io.File;

/**
 * Shared by the home and discovery job tests: a fresh backend stand-in per test and the app; the
 * start and the app's own e-mail login of a seeded user; what another user's app sends.
 */
public abstract class Session {
    public static final String EMAIL = "mira@example.com";
    public static final String PASSWORD = "abc123";

    @Rule
    public final Backend backend = new Backend();
    final AppDriver app = new AppDriver(new File("target/screens")).quiet();

    /** Starts the app and signs in through its e-mail login; returns once the home tab shows (the day's check-in closed). */
    public static AppDriver home(AppDriver driver) {
        return home(driver, EMAIL);
    }

    static AppDriver home(AppDriver driver, String email) {
        closeDailySign(signIn(driver, email));
        if (!driver.runUntil(d -> d.find("searchEnter") != null, 15000)) {
            throw new AssertionError("no home tab: " + driver.screenName() + " " + driver.texts());
        }
        return driver.run(1000);
    }

    /** Closes the day's check-in offer that the main tab opens on its first visit in a run. */
    static AppDriver closeDailySign(AppDriver driver) {
        if (driver.runUntil(d -> d.screenName().equals("YYSMainTabNewActivity > DailySignDialog"), 15000)) {
            driver.back();
        }
        return driver;
    }

    /** A match was made: its card, or the chat that greets him (a user with no voice clip), shows one of the other users. */
    static boolean matched(AppDriver d) {
        return (d.screenName().equals("AlvorixStartCardActivity") || d.screenName().equals("YYSSendPrivateMsgActivity"))
                && d.texts().stream().anyMatch(t -> t.equals("Tomas") || t.equals("Lena") || t.equals("Kai"));
    }

    /** Starts the app and taps through its e-mail login with a seeded account (password abc123). */
    static AppDriver signIn(AppDriver driver, String email) {
        driver.launch().run(1500);
        return driver.act("tap:tv_confrim").act("tap:email_login").act("type:phoneNumET=" + email).act("type:password=" + PASSWORD)
                .act("tap:LoginBtn");
    }

    /** What another seeded user's app would send: logs in with the e-mail, then posts the form (with its loginKey) to the path. */
    String as(String email, String path, String form) throws Exception {
        return backend.as(email, PASSWORD, path, form);
    }
}
