package com.alvorix.messages;

import static org.junit.Assert.assertTrue;

import com.alvorix.activity.YYSMainTabNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Official messages: each push of jump type 10 is kept and opens the official messages, newest last. */
@RunWith(RobolectricTestRunner.class)
public class OfficialMessagesTest extends MessagesTestBase {
    @Test
    public void pushedOfficialMessagesAreKeptAndListed() {
        app.open(YYSMainTabNewActivity.class).waitFor("YYSMainTabNewActivity");
        app.push("10?title=Contest&content=The karaoke contest starts Friday");
        app.waitFor("YYSSmartEarOfficalActivity");
        waitForText("The karaoke contest starts Friday");

        app.back().push("10?title=Diamonds&content=Double diamonds on every recharge today");
        app.waitFor("YYSSmartEarOfficalActivity");
        waitForText("Double diamonds on every recharge today");
        assertTrue(app.texts().contains("The karaoke contest starts Friday"));
    }
}
