package com.alvorix.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvorix.run.AppDriver;
import com.alvorix.run.Backend;
import com.alvorix.utils.AppConfig;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Drifting bottles, from the start: a bottle drifts to Mira (the receive animation, then
 * the floating bottle icon); it is Tomas's and she answers it, then she fishes another and throws one.
 */
@RunWith(RobolectricTestRunner.class)
public class DriftingBottleTest {
    @Rule
    public final Backend backend = new Backend();
    private final AppDriver app = new AppDriver(null).quiet();

    /** The animations play in a shown window, as on a device (Robolectric's legacy graphics mark no window shown). */
    @BeforeClass
    public static void windowsShown() {
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
    }

    @AfterClass
    public static void windowsAsBefore() {
        System.clearProperty("robolectric.areWindowsMarkedVisible");
    }

    @Test
    public void bottleFromTheFloatingIconIsAnsweredThenOneIsFishedAndOneThrown() {
        app.launch().run(1500);
        app.act("tap:tv_confrim;tap:email_login;type:phoneNumET=mira@example.com;type:password=abc123;tap:LoginBtn");
        app.waitFor("YYSMainTabNewActivity > DailySignDialog").back();
        assertTrue("the floating bottle icon", app.runUntil(d -> d.clickables().contains("float_audio_id"), 10000));
        app.tap("float_audio_id").waitFor("YYSMainTabNewActivity > DialogReceiveBottleMessage");
        assertTrue(app.runUntil(d -> d.texts().contains("Anyone up for a duet tonight?"), 5000));
        app.tap("send").run(500); // nothing typed: refused
        assertEquals("回复内容不能为空", AppDriver.lastToast());
        app.type("editText", "Count me in!").tap("send").run(1000);
        assertEquals(2, app.texts().stream().filter("Count me in!"::equals).count()); // the replies list, with mine

        app.back().tap("gotoThrow").waitFor("YYSMainTabNewActivity > DialogBottleMain");
        app.tap("bottleLeft").tap("find"); // the drifting words stopped, the net goes out
        app.waitFor("YYSMainTabNewActivity > DialogReceiveBottleMessage");
        assertTrue(app.runUntil(d -> d.texts().contains("Which song always cheers you up?"), 5000));

        app.back().tap("gotoThrow").waitFor("YYSMainTabNewActivity > DialogBottleMain");
        app.tap("bottleRight").run(500); // nothing written: refused
        assertEquals("Please enter some text", AppDriver.lastToast());
        app.type("editText", "Who sings tonight?").tap("bottleRight");
        assertTrue("thrown: the wait for answers", app.runUntil(d -> d.texts().stream().anyMatch(t -> t.matches("\\d+s"))
                && !d.clickables().contains("bottleRight"), 5000));
    }

    /** A state picked in a received bottle's state dialog is kept as the bottle state; the language stays. */
    @Test
    public void bottleStatePickedOnAReceivedBottleIsKept() {
        app.launch().run(1500);
        app.act("tap:tv_confrim;tap:email_login;type:phoneNumET=mira@example.com;type:password=abc123;tap:LoginBtn");
        app.waitFor("YYSMainTabNewActivity > DailySignDialog").back();
        assertTrue("the floating bottle icon", app.runUntil(d -> d.clickables().contains("float_audio_id"), 10000));
        app.tap("float_audio_id").waitFor("YYSMainTabNewActivity > DialogReceiveBottleMessage");
        int language = AppConfig.getCurrentLanguage();
        app.tap("bottle_state").run(500).tap("rightState").run(500);
        assertEquals(1, AppConfig.getDriftBottle());
        assertEquals(language, AppConfig.getCurrentLanguage());
    }
}
