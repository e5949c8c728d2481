package com.alvorix.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvorix.activity.UhoSayHelloListActivity;
import com.alvorix.activity.YYSSayHelloWordActivity;
import com.alvorix.run.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The say-hello inbox (seed: Lena greeted Mira) and my greeting settings. */
@RunWith(RobolectricTestRunner.class)
public class GreetingsTest {
    @Rule
    public final ExternalResource backend = SignedIn.backendPerTest();

    @Test
    public void greetingInTheInboxOpensAChatWithItsSender() {
        AppDriver app = SignedIn.open(SignedIn.asMira(), UhoSayHelloListActivity.class); // the messages tab's say-hello row
        assertEquals("UhoSayHelloListActivity", app.screenName());
        assertTrue(app.texts().contains("Hi Mira, lovely voice!"));
        app.tap("Lena").run(1000);
        assertEquals("YYSSendPrivateMsgActivity", app.screenName());
        assertTrue(app.texts().contains("Lena"));
    }

    @Test
    public void textGreetingIsSavedAndListed() {
        AppDriver app = SignedIn.asMira();
        openSettings(app);
        app.tap("tv_confirm").type("sayHelloTv", "Hello, shall we sing?").tap("commitBtn").run(1000);
        assertEquals("(none)", app.screenName()); // saved: the settings screen closes
        openSettings(app);
        assertTrue(app.texts().contains("Hello, shall we sing?"));
    }

    private static void openSettings(AppDriver app) {
        SignedIn.open(app, YYSSayHelloWordActivity.class); // the Me tab's greeting row
        assertEquals("YYSSayHelloWordActivity", app.screenName());
    }

    /** Job 81: the greeting entry shows for a family member (Mira); others are told what it takes. */
    @Test
    public void greetingEntryIsForFamilyMembersAndSkilledUsers() {
        AppDriver app = SignedIn.meTab(SignedIn.asMira());
        SignedIn.await(app, "the greeting row", a -> a.find("ll_setting_greet") != null).tap("ll_setting_greet").waitFor("YYSSayHelloWordActivity");

        SignedIn.open(SignedIn.as(app, "lena@example.com", SignedIn.LENA), com.alvorix.activity.YYSSettingActivity.class).tap("ll_say_hello");
        SignedIn.awaitToast(app, "Greetings only");
    }
}
