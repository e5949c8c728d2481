package com.alvorix.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The global gift wall lists the gifts given in rooms, newest first; a row's gift opens its details. */
@RunWith(RobolectricTestRunner.class)
public class GiftWallTest extends Session {
    @Test
    public void roomGiftsShowOnTheWall() throws Exception {
        as("tomas@example.com", "/api/loop/gift/send/gift/new/v2/jform", "toSsId=100003&giftId=1&number=2&roomId=200002&type=2");
        home(app).tap("giftWallRankLayout").waitFor("YYSGiftWallActivity").run(1000);
        List<String> wall = app.texts();
        assertTrue("wall: " + wall, wall.indexOf("Tomas") < wall.indexOf("Lena") && wall.contains("X2")
                && wall.indexOf("X2") < wall.indexOf("X1")); // the new gift above the seeded Crown
        app.tap("img_gift").waitFor("YYSGiftWallActivity > GiftWallDialog");
        assertTrue(app.texts().toString(), app.texts().contains("Rose") && app.texts().contains("+2财富值"));
    }

    /** On each tab a pull-up adds no row twice, and a pull-down shows a gift given since the wall opened. */
    @Test
    public void pullsReloadTheWallAndAddNoRowTwice() throws Exception {
        as("tomas@example.com", "/api/loop/gift/send/gift/new/v2/jform", "toSsId=100003&giftId=1&number=3&roomId=0&type=2"); // outside a room
        home(app).tap("giftWallRankLayout").waitFor("YYSGiftWallActivity").run(1000);
        assertEquals("room tab: " + app.texts(), 2, rows()); // the seeded Crown and Microphones
        app.pull("up=refresh_layout");
        assertEquals("room tab after a pull-up: " + app.texts(), 2, rows());
        as("tomas@example.com", "/api/loop/gift/send/gift/new/v2/jform", "toSsId=100003&giftId=1&number=2&roomId=200002&type=2");
        app.pull("down=refresh_layout");
        assertTrue("room tab after a pull-down: " + app.texts(), app.runUntil(d -> rows() == 3 && d.texts().contains("X2"), 3000));

        app.tap("tv_voice").run(1000);
        assertEquals("voice tab: " + app.texts(), 1, rows());
        app.pull("up=refresh_layout");
        assertEquals("voice tab after a pull-up: " + app.texts(), 1, rows());
    }

    /** The rows of the list on the shown tab. */
    private int rows() {
        return ((RecyclerView) app.find("recycler_view")).getAdapter().getItemCount();
    }
}
