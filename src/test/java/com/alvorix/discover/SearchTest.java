/*
 * Signs in, opens search from the home tab's search bar, and reads the user and room lists before
 * any search and after two keyword searches. Each search types into et_search and then presses
 * Enter through Screens.enter, which runs the app for 1500 ms before the lists are read.
 */
package com.alvorix.discover;

import static org.junit.Assert.assertTrue;

import com.alvorix.R;
import com.alvorix.activity.YYSSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Search users and rooms from the home tab's search bar. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends Session {
    @Test
    public void findsUsersAndRoomsByKeyword() {
        home(app).tap("searchEnter").run(1000);
        assertTrue(app.activity() instanceof YYSSearchActivity);
        List<String> toMeet = Screens.textsIn(app, R.id.mRecyclerView_user); // before a search: users to meet
        assertTrue("users to meet: " + toMeet, toMeet.contains("Tomas") && toMeet.contains("Lena") && !toMeet.contains("Mira"));

        // The lowercase keyword must still find "Tomas", so the user search is expected to ignore
        // case.
        app.type("et_search", "tom");
        Screens.enter(app, "et_search");
        List<String> users = Screens.textsIn(app, R.id.mRecyclerView_user);
        assertTrue("users found: " + users, users.contains("Tomas"));
        assertTrue("users found: " + users, !users.contains("Mira") && !users.contains("Lena"));

        app.type("et_search", "karaoke");
        Screens.enter(app, "et_search");
        List<String> rooms = Screens.textsIn(app, R.id.mRecyclerView_room);
        // The room row must show both its title and its id label.
        assertTrue("rooms found: " + rooms, rooms.contains("Karaoke night") && rooms.contains("ID:200002"));
        assertTrue("rooms found: " + rooms, !rooms.contains("Evening talk"));
    }
}
