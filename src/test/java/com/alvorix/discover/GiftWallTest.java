package com.alvorix.discover;

import static org.junit.Assert.assertTrue;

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
}
