package com.alvorix.discover;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Backend calls that once went unanswered, and what the seed shows the signed-in users from the start. */
@RunWith(RobolectricTestRunner.class)
public class SeededListsTest extends Session {
    /** The friend Mira shares her room to (the call her share screen sends) is invited on his main tab and goes in. */
    @Test
    public void aFriendTheRoomIsSharedToIsInvited() throws Exception {
        home(app, "tomas@example.com");
        as(EMAIL, "/api/loop/push/push/message/jform", "toSsIds=100002&param=200001&type=5");
        app.waitFor("YYSMainTabNewActivity > RoomInviteUserDialog");
        assertTrue(app.texts().toString(), app.texts().contains("Mira") && app.texts().contains("Evening talk"));
        app.tap("enterRoom").waitFor("YYSGroupKRoomActivity");
    }

    /** Mira calls her fans into her room (its Invite user): Tomas, a fan on his main tab, is called and goes in. */
    @Test
    public void aFanCalledIntoTheRoomGoesIn() throws Exception {
        home(app, "tomas@example.com");
        as(EMAIL, "/api/loop/chat/call/surplus/push/jform", "crId=200001");
        assertTrue(app.texts().toString(), app.runUntil(d -> d.find("tv_open") != null && d.texts().contains("Mira"), 5000));
        app.tap("tv_open").waitFor("YYSGroupKRoomActivity");
    }

    /** The legacy hubs' screens list the seed's skill types, watch-together rooms, talents and custom tags. */
    @Test
    public void legacyHubScreensListTheirItems() {
        home(app).act("open:YYSTabNewFindMoreActivity").waitFor("YYSTabNewFindMoreActivity").run(1000);
        assertTrue("skill types: " + app.texts(), app.texts().contains("Chat mate") && app.texts().contains("Game mate"));
        app.back().act("open:YYSWatchTogetherActivity").waitFor("YYSWatchTogetherActivity").run(1000);
        assertTrue("rooms: " + app.texts(), app.texts().contains("Movie night") && app.texts().contains("Match day"));
        app.back().act("open:YYSPlayOnlineActivity").waitFor("YYSPlayOnlineActivity").run(1000);
        RecyclerView talents = app.activity().findViewById(R.id.rv_online);
        assertTrue("talents: " + app.texts(), app.texts().contains("Tomas") && talents.getAdapter().getItemCount() >= 2);
        app.back().act("open:HomeCustomActivity").waitFor("HomeCustomActivity").run(1000);
        assertTrue("tags: " + app.texts(), app.texts().contains("Duet partner") && app.texts().contains("Late-night chat"));
    }

    /**
     * Lena's recharges of today (60 and 300 diamonds) count on the welfare page's recharge task: one day of three.
     * The phone is set to a language that writes decimals with a comma.
     */
    @Test
    @Config(qualifiers = "de-rDE")
    public void welfareRechargeTaskCountsTheRecharges() {
        signIn(app, "lena@example.com").waitFor("YYSMainTabNewActivity > InviteToRoomDialog").act("open:YYSSmartEarActivity");
        assertTrue(app.texts().toString(), app.runUntil(d -> d.texts().containsAll(List.of("Recharge 60 diamonds a day", "已完成", "1/3")), 5000));
    }

    /** The official rooms are listed with their ids. */
    @Test
    public void officialRoomsShowTheirIds() {
        home(app).act("open:YYSChatRoomListActivity").waitFor("YYSChatRoomListActivity");
        assertTrue(app.texts().toString(), app.runUntil(d -> d.texts().containsAll(List.of("Karaoke night", "ID:200002", "ID:200016")), 5000));
    }

    /** Mira follows Tomas and Kai: "My rooms" lists their rooms. */
    @Test
    public void myRoomsListTheFollowedHostsRooms() {
        home(app).tap("Mine").run(1500);
        List<String> followed = Screens.textsIn(app, R.id.recycler_view_follow);
        assertTrue("followed: " + followed, followed.contains("Karaoke night") && followed.contains("Match day"));
    }
}
