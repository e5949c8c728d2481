package com.alvorix.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvorix.activity.FriendRadioActivity;
import com.alvorix.activity.YYSSendPrivateMsgActivity;
import com.alvorix.utils.RoomEnterHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The headlines page (opened as its only opener, the unused MainTabNewFindFragment2, opens
 * it) lists the headlines on air, the latest on top; a poster who is in no room is written to.
 */
@RunWith(RobolectricTestRunner.class)
public class HeadlinesTest extends Session {
    @Test
    public void headlinesOnAirShow() throws Exception {
        as("lena@example.com", "/api/loop/chat/off/microphone/jform", "crId=200005&microphoneId=1");
        as("lena@example.com", "/api/loop/chat/off/microphone/jform", "crId=200016&microphoneId=0");
        home(app).open(FriendRadioActivity.class).waitFor("FriendRadioActivity").run(1500);
        List<String> shown = app.texts();
        assertTrue("headlines: " + shown, shown.contains("Looking for a duet partner") && shown.contains("Lena")
                && shown.lastIndexOf("Karaoke night starts at nine, come and sing!") > shown.indexOf("Karaoke night starts at nine, come and sing!"));
        app.tap("Looking for a duet partner"); // Lena holds no seat: a chat with her
        assertTrue(app.runUntil(d -> d.activity() instanceof YYSSendPrivateMsgActivity, 10000));
        assertEquals(100003L, app.activity().getIntent().getLongExtra("private_msg_ssid", 0));
    }

    /** From a room, the page's headline button opens the headline sheet: its all-mic broadcast offers the seeded prices a listener. */
    @Test
    public void headlineSheetOffersAllMicPrices() {
        home(app).tap("Evening talk").waitFor("YYSGroupKRoomActivity");
        assertTrue("the room joined", app.runUntil(d -> RoomEnterHelper.isInRoom(), 10000)); // the sheet opens only in a room
        app.open(FriendRadioActivity.class).waitFor("FriendRadioActivity").tap("tv_toutiao");
        assertTrue("the prices: " + app.texts(), app.runUntil(a -> a.texts().contains("20") && a.texts().contains("40")
                && a.texts().contains("All seats price: 20 shells/ people"), 3000));
    }
}
