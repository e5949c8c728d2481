package com.alvorix.messages;

import com.alvorix.activity.YYSMainTabNewActivity;
import com.alvorix.run.AppDriver;
import com.alvorix.run.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of the messaging job tests: a fresh backend stand-in per test, Mira signed in, the messages tab. */
public abstract class MessagesTestBase {
    @Rule
    public final Backend backend = new Backend();
    final AppDriver app = new AppDriver(null).quiet();

    @Before
    public void signIn() {
        app.signInByLoginCall(RuntimeEnvironment.getApplication(), "mira@example.com", "abc123");
    }

    /** The main tab, then its messages tab, with the given text shown. */
    AppDriver messagesTab(String shown) {
        app.open(YYSMainTabNewActivity.class).waitFor("YYSMainTabNewActivity");
        app.tap("Messages");
        waitForText(shown);
        return app;
    }

    void waitForText(String text) {
        if (!app.runUntil(d -> d.texts().contains(text), 10000)) {
            throw new AssertionError("no '" + text + "' on " + app.screenName() + ": " + app.texts());
        }
    }
}
