package com.alvorix.room;

import static com.alvorix.run.AppDriver.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ShoppingCommodityDomain;
import com.alvorix.im.account.RoomTempCache;
import com.alvorix.run.AppDriver;
import com.alvorix.run.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A headline's all-mic broadcast, a make-friend post, calling the fans into the room, and wearing a fan-team medal (a headdress), from a room. */
@RunWith(RobolectricTestRunner.class)
public class RoomPostTest {
    @Rule
    public final Backend backend = new Backend();

    private RoomSession enterMirasRoom() {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue(room.shows("Evening talk", 8000));
        return room;
    }

    /** A make-friend post from the headline tab's chat button goes out through the public room and shows in the room. */
    @Test
    public void postAMakeFriendMessage() {
        RoomSession room = enterMirasRoom();
        room.app.tap("msgToutiao").tap("ibt_liaotian").type("content", "Looking for a duet partner").tap("sendBtn");
        assertEquals("Success", lastToast());
        assertTrue("the post in the room", room.shows("Looking for a duet partner", 3000));
    }

    /** A paid headline (100 coins) shows as a card in the room; the card opens its all-mic broadcast. */
    @Test
    public void aHeadlineOpensItsBroadcast() {
        RoomSession room = enterMirasRoom();
        room.app.tap("msgToutiao").tap("ibt_liaotian").tap("toutiaoOptionTab").type("content", "Sing with me tonight").tap("sendBtn");
        assertEquals("Success", lastToast());
        room.app.tap("msgAll");
        RecyclerView messages = room.app.activity().findViewById(R.id.msgRecyclerView);
        assertTrue("the headline card", room.app.runUntil(a -> card(messages, "Sing with me tonight") != null, 3000));
        room.app.tap("Sing with me tonight"); // the card's row, not the room's banner that shows the headline too
        assertTrue("the broadcast: " + room.app.texts(), room.app.runUntil(a -> a.screenName().endsWith("SendGiftDialog")
                && a.texts().contains("400"), 3000));
    }

    /** The row of the room's message list that holds a headline card with this text. */
    private static View card(RecyclerView messages, String text) {
        for (int i = 0; i < messages.getChildCount(); i++) {
            TextView content = messages.getChildAt(i).findViewById(R.id.tv_item_content);
            if (content != null && content.isShown() && text.contentEquals(content.getText())) {
                return messages.getChildAt(i);
            }
        }
        return null;
    }

    /** The fans are called into the room once; a second call within the minute is told to wait. */
    @Test
    public void callTheFansIntoTheRoom() {
        RoomSession room = enterMirasRoom();
        room.app.tap("inviteUserFl");
        assertEquals("Success", lastToast());
        room.app.tap("inviteUserFl");
        assertEquals("Cooling down, 60 seconds left", lastToast());
    }

    /** The chat input's fan-team row opens the medals; the one worn then names the team there. */
    @Test
    public void wearAFanTeamMedal() {
        RoomSession room = enterMirasRoom();
        room.app.tap("ibt_liaotian").tap("rl_fansTeam");
        assertTrue("the medals: " + room.app.texts(), room.app.runUntil(a -> a.texts().contains("Tomas fans") && a.texts().contains("Lena fans"), 3000));
        room.app.tap("iv_saveBtn");
        assertEquals("勋章已佩戴~", lastToast());

        room.app.tap("ibt_liaotian"); // the medals and the chat input closed
        assertTrue("the team worn: " + room.app.texts(), room.app.runUntil(a -> a.texts().contains("Tomas fans"), 3000));
    }

    /** The star frame Mira holds is worn from the more menu's headdress row; reopened, the row marks it as worn; "none" takes it off. */
    @Test
    public void wearAHeaddress() {
        RoomSession room = enterMirasRoom();
        room.app.tap("ibt_gengduo").tap("llay_tire");
        assertTrue("the headdresses: " + room.app.texts(), room.app.runUntil(a -> headdress(a, 401) != null, 3000));
        headdress(room.app, 401).performClick();
        assertTrue("worn", room.app.runUntil(a -> "/pic/frame_star.png".equals(RoomTempCache.normalHeaddressUrl), 3000));

        room.app.tap("ibt_gengduo").tap("llay_tire");
        assertTrue("marked as worn", room.app.runUntil(a -> headdress(a, 401) != null && headdress(a, 401).findViewById(R.id.iv_current).isShown(), 3000));
        headdress(room.app, -1).performClick(); // none
        assertTrue("none worn", room.app.runUntil(a -> !"/pic/frame_star.png".equals(RoomTempCache.normalHeaddressUrl), 3000));
        room.app.tap("ibt_gengduo").tap("llay_tire");
        assertTrue("taken off", room.app.runUntil(a -> headdress(a, 401) != null && !headdress(a, 401).findViewById(R.id.iv_current).isShown(), 3000));
    }

    /** The open headdress grid's cell of this item. */
    private static View headdress(AppDriver app, long commodityId) {
        RecyclerView grid = app.dialog() == null ? null : app.dialog().findViewById(R.id.recycler_view);
        for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
            Object item = grid.getChildAt(i).getTag();
            if (item instanceof ShoppingCommodityDomain && ((ShoppingCommodityDomain) item).getCommodityId() == commodityId) {
                return grid.getChildAt(i);
            }
        }
        return null;
    }
}
