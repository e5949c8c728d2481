package com.alvorix.discover;

import com.alvorix.run.AppDriver;

/** Starts the app and signs the seeded user in through the app's own e-mail login. */
public final class Session {
    public static final String EMAIL = "mira@example.com";
    public static final String PASSWORD = "abc123";

    private Session() {
    }

    /** Starts the app and signs in through its e-mail login; returns once the home tab shows (the day's check-in closed). */
    public static AppDriver home(AppDriver driver) {
        driver.launch().run(1500);
        driver.act("tap:tv_confrim").act("tap:email_login").act("type:phoneNumET=" + EMAIL).act("type:password=" + PASSWORD)
                .act("tap:LoginBtn");
        if (driver.runUntil(d -> d.screenName().equals("YYSMainTabNewActivity > DailySignDialog"), 15000)) {
            driver.back(); // the day's check-in offer
        }
        if (!driver.runUntil(d -> d.find("searchEnter") != null, 15000)) {
            throw new AssertionError("no home tab: " + driver.screenName() + " " + driver.texts());
        }
        return driver.run(1000);
    }
}
