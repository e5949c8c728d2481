package com.alvorix.wallet;

import static com.alvorix.run.AppDriver.lastToast;


import android.app.Activity;

import com.alvorix.run.AppDriver;
import com.alvorix.run.Backend;


import org.junit.Rule;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Shared steps of the wallet, store and misc job tests: a fresh backend stand-in per test, sign-in, screens. */
public abstract class WalletTestBase {
    @Rule
    public final Backend backend = new Backend();
    protected final AppDriver app = new AppDriver(new File("target/screens")).quiet();

    /**
     * Starts the app from its launcher (the start path loads the feature switches) and signs the
     * seeded user (Mira, or the given e-mail) in through the app's own login call (LoginHelper, as the e-mail login screen does).
     */
    protected void signIn() {
        signIn("mira@example.com");
    }

    protected void signIn(String email) {
        app.launch().waitFor("YYKkLoginActivity > AdaptiveDialog").tap("tv_confrim");
        app.signInByLoginCall(RuntimeEnvironment.getApplication(), email, "abc123");
    }

    /** Signs another seeded user in, over the screens already open (the app's login call again). */
    protected void switchTo(String email) {
        app.signInByLoginCall(RuntimeEnvironment.getApplication(), email, "abc123");
    }

    /** Opens a screen as the "Me" tab's entry does (an activity start), and waits for it. */
    protected void open(Class<? extends Activity> activity) {
        app.open(activity).waitFor(activity.getSimpleName());
    }

    protected void waitForText(String text) {
        if (!app.runUntil(d -> d.texts().contains(text), 10000)) {
            throw new AssertionError("no '" + text + "' on " + app.screenName() + ": " + app.texts());
        }
    }

    protected void waitForToast(String text) {
        if (!app.runUntil(d -> text.equals(lastToast()), 10000)) {
            throw new AssertionError("expected toast '" + text + "' but was '" + lastToast() + "'");
        }
    }
}
