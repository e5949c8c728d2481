package com.alvorix.messages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Work interactions: Tomas liked and Lena commented on Mira's song; the tab counts them, the list shows them by kind. */
@RunWith(RobolectricTestRunner.class)
public class WorkInteractionsTest extends MessagesTestBase {
    @Test
    public void likeAndCommentOnMyWorkAreListedAndFiltered() {
        messagesTab("New interaction messages");
        app.tap("ll_msg_graphic").waitFor("YYSGraphicMessageToActivity");
        waitForText("What a voice!");
        assertTrue(app.texts().contains("Tomas") && app.texts().contains("Lena"));

        app.tap("rb_pinglun").run(1000); // comments only
        assertTrue(app.texts().contains("What a voice!"));
        assertFalse(app.texts().contains("Tomas"));

        app.back().run(1000); // opened: the interactions count as read
        assertTrue(app.texts().toString(), app.texts().contains("No new interaction messages"));
    }
}
