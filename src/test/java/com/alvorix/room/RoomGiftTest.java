package com.alvorix.room;

import static org.junit.Assert.assertTrue;

import com.alvorix.run.Backend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sending a gift in a room, bought or from the backpack, and the room's rankings. */
@RunWith(RobolectricTestRunner.class)
public class RoomGiftTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /** A rose to the user on a seat: the room tells it, and the sender's balance drops by its price. */
    @Test
    public void giveARoseToTheUserOnASeat() {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue("Tomas on a seat", room.shows("Tomas", 8000));

        room.app.tap("ibt_liwu");
        assertTrue("balance in the gift panel", room.app.texts().contains("500"));
        room.app.tap("Rose").tap("btn_sendGift");
        assertTrue("the room tells the gift", room.shows("赠送给 Tomas", 3000));

        room.app.run(2000).tap("ibt_liwu");
        assertTrue("balance after the gift: " + room.app.texts(), room.app.runUntil(a -> a.texts().contains("499"), 3000));
    }

    /** After a rose to Tomas, the room's boards rank him by charm and Mira by what she gave, and its hosts' list shows him. */
    @Test
    public void theRoomsBoardsRankAGift() {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue("Tomas on a seat", room.shows("Tomas", 8000));
        room.app.tap("ibt_liwu").tap("Rose").tap("btn_sendGift");
        assertTrue("the room tells the gift", room.shows("赠送给 Tomas", 3000));

        room.app.run(1000).tap("tv_gongxian");
        assertTrue("the boards: " + room.app.texts(), room.app.runUntil(a -> a.texts().contains("Tomas") && a.texts().contains("Mira"), 3000));
        room.app.back().tap("rl_room_anchor");
        assertTrue("the hosts: " + room.app.texts(), room.app.runUntil(a -> a.texts().contains("Tomas"), 3000));
    }

    /** The backpack (seed: two roses and a lucky bag, worth 22) gives a rose from it to Tomas: one rose is left. */
    @Test
    public void giveARoseFromTheBackpack() {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue("Tomas on a seat", room.shows("Tomas", 8000));

        room.app.tap("ibt_liwu").tap("rl_giftBag");
        assertTrue("the backpack: " + room.app.texts(), room.app.runUntil(a -> a.texts().contains("22 shells")
                && a.texts().contains("Lucky bag") && a.texts().contains("x2"), 3000));
        room.app.tap("x2").tap("btn_sendGift");
        assertTrue("the room tells the gift", room.shows("赠送给 Tomas", 3000));

        room.app.run(2000).tap("ibt_liwu").tap("rl_giftBag");
        assertTrue("the backpack after the gift: " + room.app.texts(), room.app.runUntil(a -> a.texts().contains("21 shells"), 3000));
    }
}
