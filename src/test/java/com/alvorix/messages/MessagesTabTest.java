package com.alvorix.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The messages tab: the texts Tomas and Lena sent while Mira was away arrive at her login, with their names; a row opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest extends MessagesTestBase {
    @Test
    public void messagesFromOtherUsersShowWithTheirNamesAndOpenTheChat() {
        messagesTab("Come to my room later?");
        int lena = app.texts().indexOf("Lena");
        assertEquals(app.texts().toString(), "Come to my room later?", app.texts().get(lena + 1));
        assertTrue(app.texts().contains("Tomas"));

        app.tap("Lena").waitFor("YYSSendPrivateMsgActivity");
        waitForText("Come to my room later?");
        assertTrue(app.texts().contains("Hi Mira, lovely voice!")); // her greeting, atop the chat
    }
}
