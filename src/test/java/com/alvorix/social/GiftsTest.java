package com.alvorix.social;

import static org.junit.Assert.assertTrue;

import com.alvorix.room.RoomSession;
import com.alvorix.run.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Honor gifts, from the user card in a room (seed: Tomas on seat 1 of Mira's room). */
@RunWith(RobolectricTestRunner.class)
public class GiftsTest {
    @Rule
    public final Backend backend = new Backend();

    /** A rose given lights it on Tomas's honor wall (its detail tells the light is complete) and is listed in his profile's gifts received. */
    @Test
    public void givenGiftIsLitOnTheHonorWall() {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue("Tomas on a seat", room.shows("Tomas", 8000));
        room.app.tap("ibt_liwu").tap("Rose").tap("btn_sendGift");
        assertTrue("the room tells the gift", room.shows("赠送给 Tomas", 3000));

        room.tapSeat(1).app.tap("ll_gift_wall");
        SignedIn.await(room.app, "the honor wall", a -> a.find("Rose") != null).tap("Rose");
        SignedIn.await(room.app, "the rose's detail: lit", a -> a.texts().contains("1/1") && a.find("lightingBtn") == null);

        SignedIn.tapShown(SignedIn.openZone(room.app, SignedIn.TOMAS), "user_gift_info_layout"); // his profile's gifts received
        SignedIn.awaitTexts(room.app.waitFor("YYSNormalGiftActivity"), "X1");
    }

    /** The crown Tomas gave Mira (seed) is lit on her week's honor, with Tomas as its supporter, and listed in her profile's gifts received. */
    @Test
    public void seededGiftCountsWithItsGiver() {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        room.app.tap("ibt_more").tap("this_week_honor");
        SignedIn.await(room.app, "the honor gifts", a -> a.find("Crown") != null).tap("Crown");
        SignedIn.awaitTexts(room.app, "1/1", "Tomas");

        SignedIn.tapShown(SignedIn.openZone(room.app, SignedIn.MIRA), "user_gift_info_layout");
        SignedIn.awaitTexts(room.app.waitFor("YYSNormalGiftActivity"), "X1");
    }
}
