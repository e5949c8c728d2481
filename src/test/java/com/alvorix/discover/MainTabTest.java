package com.alvorix.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.run.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The main tab's badges, room invite and the banner of a followed user taking a seat. */
@RunWith(RobolectricTestRunner.class)
public class MainTabTest extends Session {
    /** Mira has an unseen greeting (Lena's) and a newcomer keeping her company: the messages tab counts both. */
    @Test
    public void messagesTabCountsUnseenGreetingsAndCompanions() {
        home(app).tap("Messages").run(1000);
        assertEquals("1", ((TextView) app.activity().findViewById(R.id.tv_sayHello_msgNum)).getText().toString());
        // The tab's badge (on the icon above the title) adds both to what else is unread.
        ViewGroup tab = (ViewGroup) app.find("Messages").getParent();
        TextView badge = (TextView) ((ViewGroup) tab.getChildAt(0)).getChildAt(1);
        assertTrue("badge: " + badge.getText(), badge.getVisibility() == View.VISIBLE && Integer.parseInt(badge.getText().toString()) >= 2);
    }

    /** Tomas, live in his room (as seeded), invites Lena: she sees it on the main tab from the start; Mira, whom she follows, takes a seat, and a banner tells Lena. */
    @Test
    public void inviteShowsThenAFollowedUsersSeatIsAnnounced() throws Exception {
        signIn(app, "lena@example.com").waitFor("YYSMainTabNewActivity > InviteToRoomDialog");
        assertTrue(app.texts().toString(), app.texts().contains("Tomas"));
        closeDailySign(app.tap("close")).waitFor("YYSMainTabNewActivity");

        as("mira@example.com", "/api/loop/chat/on/microphone/jform", "crId=200001&microphoneId=2");
        assertTrue("no banner: " + app.texts(), app.runUntil(d -> d.find("focusMsgBanner") != null
                && ((TextView) d.activity().findViewById(R.id.nicknameTv)).getText().toString().equals("Mira"), 10000));
    }

    /** Lena accepts Tomas's invite: his room opens. */
    @Test
    public void acceptedInviteEntersTheRoom() {
        signIn(app, "lena@example.com").waitFor("YYSMainTabNewActivity > InviteToRoomDialog").tap("enterRoom");
        assertTrue("not in the room: " + AppDriver.lastToast(), app.runUntil(d -> d.screenName().equals("YYSGroupKRoomActivity")
                && d.activityTexts().contains("Karaoke night"), 10000));
    }
}
