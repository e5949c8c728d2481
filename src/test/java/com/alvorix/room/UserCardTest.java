package com.alvorix.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.run.Backend;

import api.BadgeApiImpl;
import app.callback.DataCallback;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The user card of a user on a seat, and what the room owner does from it (with the kick check on entering the room); the heartbeat choice from the card. */
@RunWith(RobolectricTestRunner.class)
public class UserCardTest {
    @Rule // each test starts from the seed: Tomas on seat 1
    public final Backend backend = new Backend();

    /** The owner taps Tomas on his seat: his card shows him and his gift wall; "take off the mic" frees the seat. */
    @Test
    public void ownerTakesAUserOffTheMic() throws Exception {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue(room.shows("Tomas", 8000));

        room.tapSeat(1);
        List<String> card = room.app.texts();
        assertTrue("Tomas's card: " + card, card.contains("Tomas") && card.contains("ID:100002") && card.contains("Lit: 0/3"));

        room.app.tap("kickMic");
        assertTrue("seat 1 no longer shows Tomas", room.seatShows(1, "Tomas", false, 3000));
        assertEquals("seat 1 is free", 0L, backend.running().seatedUser(200001, 1));
    }

    /** The owner sends Tomas out of the room: when he taps the room's card, the room keeps him out for a while. */
    @Test
    public void ownerSendsAUserOutOfTheRoom() {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue(room.shows("Tomas", 8000));
        room.tapSeat(1);
        room.app.tap("kickRoom");
        assertTrue("seat 1 no longer shows Tomas", room.seatShows(1, "Tomas", false, 3000));

        room.signIn("tomas@example.com", "abc123").tapRoomCard(200001);
        assertFalse(room.inRoom());
        Dialog limit = ShadowDialog.getLatestDialog();
        assertTrue("the room's limit notice", limit.isShowing());
        assertEquals("您被限制加入该房间", ((TextView) limit.findViewById(R.id.reason)).getText().toString());
    }

    /** Tomas's badges open from his card on the seat, and a badge of them in the review page. */
    @Test
    public void badgesOpenFromTheCard() {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue(room.shows("Tomas", 8000));
        room.tapSeat(1);
        room.app.tap("badge_layout").waitFor("YYSMyBadgeInfoActivity");
        assertTrue(room.app.texts().toString(), room.app.runUntil(a -> a.texts().containsAll(List.of("Tomas", "Golden Voice", "Star Singer")), 5000));
        room.app.tap("item_badge_icon").waitFor("YYSReviewBadgeActivity");
        assertTrue(room.app.texts().toString(), room.app.runUntil(a -> a.texts().containsAll(List.of("Golden Voice", "Sang for a hundred listeners")), 5000));
    }

    /** Mira takes seat 3 and picks Tomas, on seat 1, as her heartbeat from his card; the room keeps her choice. */
    @Test
    public void heartbeatChoiceFromTheCard() {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue(room.shows("Tomas", 8000));
        room.tapSeat(3);
        room.app.tap("onFreeMicPhone");
        assertTrue("Mira on seat 3", room.seatShows(3, "Mira", true, 3000));

        room.tapSeat(1);
        room.app.tap("tv_select_xindong");
        assertTrue(room.app.runUntil(a -> backend.running().heartbeatChoice(200001, 3) == 1, 3000));
    }

    /** A medal Tomas wears (his medal page's wear call) is listed as worn on the medal page of his card. */
    @Test
    public void wornMedalShowsOnTheCardsMedalPage() {
        RoomSession room = new RoomSession().signIn("tomas@example.com", "abc123");
        Long[] worn = new Long[1];
        BadgeApiImpl.getInstance().requestBadgeCountByType(702L, 1L, new DataCallback<Long>() {
            @Override public void onSuccess(Long result) {
                worn[0] = result;
            }

            @Override public void onError(Exception e) {
            }
        });
        assertTrue("worn", room.app.runUntil(a -> Long.valueOf(1).equals(worn[0]), 5000));

        room.signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue(room.shows("Tomas", 8000));
        room.tapSeat(1);
        room.app.tap("badge_layout").waitFor("YYSMyBadgeInfoActivity");
        RecyclerView wornRow = room.app.activity().findViewById(R.id.rv_owendBadgeList);
        assertTrue("both medals worn", room.app.runUntil(a -> wornRow.getAdapter().getItemCount() == 2, 5000));
    }

    /** The ranking of Tomas's fan team, from the fan-team badge of his card: a pull-down shows Lena's closeness after her sign-in. */
    @Test
    public void fanTeamRankingReloadsOnAPullDown() throws Exception {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue(room.shows("Tomas", 8000));
        room.tapSeat(1);
        assertTrue(room.app.runUntil(a -> a.texts().contains("ID:100002"), 5000)); // before the card's user loads, the badge does nothing
        room.app.tap("iv_fans_team_head_msg_dialog").waitFor("YYSFansTeamZoneActivity");
        assertTrue(room.app.runUntil(a -> a.activityTexts().contains("Lena"), 5000)); // the team's members
        room.app.tap("ll_moreRank").waitFor("YYSFansTeamRankingActivity");
        assertTrue(room.app.texts().toString(), room.app.runUntil(a -> a.texts().contains("亲密度：120"), 5000));

        backend.as("lena@example.com", "abc123", "/api/loop/vermicelli/fans/sign/in/jform", "daemonId=9001"); // Lena's app: the day's sign-in, 10 closer
        room.app.pull("down");
        assertTrue("after a pull-down: " + room.app.texts(), room.app.runUntil(a -> a.texts().contains("亲密度：130"), 3000));
        room.app.tap("iv_back").waitFor("YYSFansTeamZoneActivity"); // the back arrow
    }
}
