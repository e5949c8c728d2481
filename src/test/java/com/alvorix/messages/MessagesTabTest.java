package com.alvorix.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The messages tab: the texts Tomas and Lena sent while Mira was away arrive at her login, with their names; a row opens the chat. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // rows measured as on the runner's screen, where both chats fit
public class MessagesTabTest extends MessagesTestBase {
    @Test
    public void messagesFromOtherUsersShowWithTheirNamesAndOpenTheChat() {
        messagesTab("Come to my room later?");
        int lena = app.texts().indexOf("Lena");
        assertEquals(app.texts().toString(), "Come to my room later?", app.texts().get(lena + 1));
        waitForText("Tomas");

        app.tap("Lena").waitFor("YYSSendPrivateMsgActivity");
        waitForText("Come to my room later?");
        assertTrue(app.texts().contains("Hi Mira, lovely voice!")); // her greeting, atop the chat
    }
}
