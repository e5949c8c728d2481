/*
 * Checks that the home tab's room tags each show their own rooms. Each tag is tapped, then the
 * texts of the pager's shown page are read. Each page must list its own room and not the other
 * tag's room.
 */
package com.alvorix.discover;

import static org.junit.Assert.assertTrue;

import com.alvorix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The home tab's room lists, one page per room tag. */
@RunWith(RobolectricTestRunner.class)
public class HomeRoomsTest extends Session {
    @Test
    public void eachTagListsItsRooms() {
        home(app).tap("Sing").run(1500);
        List<String> sing = Screens.textsOfPage(app, R.id.view_pager);
        assertTrue("Sing: " + sing, sing.contains("Karaoke night") && !sing.contains("Evening talk"));
        app.tap("Chat").run(1500);
        List<String> chat = Screens.textsOfPage(app, R.id.view_pager);
        assertTrue("Chat: " + chat, chat.contains("Evening talk") && !chat.contains("Karaoke night"));
    }
}
