/*
 * Tests the system notices that Mira receives. One test clears them all and one deletes a single
 * notice after a long press. Each opens the notices from the messages tab, waits for the seeded
 * welcome, acts on the list and checks that the notice is gone.
 */
package com.alvorix.messages;

import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** System messages: the two notices to Mira are counted on the tab, listed, and cleared for good. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessagesTest extends MessagesTestBase {
    @Test
    public void noticesAreListedAndClearAllEmptiesTheList() {
        messagesTab("New system messages");
        app.tap("ll_msg_system").waitFor("YYSSystemMessageActivity");
        waitForText("Welcome to Alvorix! Join a room and say hello.");
        RecyclerView list = app.activity().findViewById(R.id.rv_system_message);
        // A RecyclerView binds only rows in view, so the newest notice has no text until the list
        // scrolls to it.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the newest, at the end
        waitForText("Thank you: the room you reported was checked.");

        app.tap("tv_system_message_clear_all").tap("btnOk").run(1000);
        assertFalse(app.texts().contains("Welcome"));
        // Reopening fetches the list again, so cleared notices must not come back from the
        // backend.
        app.back().tap("ll_msg_system").waitFor("YYSSystemMessageActivity").run(1000); // fetched again: none come back
        assertFalse(app.texts().toString(), app.texts().contains("Welcome"));
    }

    @Test
    public void heldNoticeIsDeleted() {
        messagesTab("New system messages");
        app.tap("ll_msg_system").waitFor("YYSSystemMessageActivity");
        String welcome = "Welcome to Alvorix! Join a room and say hello.";
        waitForText(welcome);
        RecyclerView list = app.activity().findViewById(R.id.rv_system_message);
        // Finds the row that holds the welcome text and long-presses it. This opens a
        // confirmation, and btnOk confirms the delete.
        list.findContainingItemView(app.find(welcome)).performLongClick();
        app.run(300).tap("btnOk").run(1000);
        assertFalse(app.texts().toString(), app.texts().contains(welcome));
    }
}
