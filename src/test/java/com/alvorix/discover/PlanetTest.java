package com.alvorix.discover;

import static com.alvorix.run.AppDriver.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.activity.AlvorixStarActivity;
import com.alvorix.run.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The planet page, which only UserLabelActivity (itself unopened) opens, started as it
 * starts it; and the pages the planet opens: who viewed me, meet-heartbeat greetings, voice-meet cards.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanetTest extends Session {
    private static final String GREETING = "Hi, I'm new here. Nice to meet you!"; // the seed's newUserGreeting

    private AppDriver planet() {
        return home(app).open(AlvorixStarActivity.class).waitFor("AlvorixStarActivity").run(1000);
    }

    /** The planet shows the other users to match. */
    @Test
    public void planetShowsOtherUsers() {
        List<String> shown = planet().texts();
        assertTrue("planet: " + shown, shown.contains("Tomas") && shown.contains("Lena") && !shown.contains("Mira"));
    }

    /** Tapping a planet user without a voice clip (Kai) opens the chat that sends him the caller's greeting. */
    @Test
    public void tapOnAPlanetUserGreetsHim() {
        planet().runUntil(d -> ((View) d.find("Kai").getParent().getParent()).isClickable(), 20000); // turned to the front, where a tap takes
        app.tap("Kai");
        assertTrue(app.runUntil(d -> d.screenName().equals("YYSSendPrivateMsgActivity") && d.texts().contains(GREETING), 5000));
    }

    /** A soul match for a tag of the want-to-find list finds another user. */
    @Test
    public void soulMatchForATagFindsAUser() {
        planet().tap("mTvSure").runUntil(d -> d.find("Someone to sing with") != null, 5000);
        app.tap("Someone to sing with").tap("m_tv_ok");
        assertTrue(app.screenName() + " " + app.texts(), app.runUntil(Session::matched, 20000));
    }

    /** The planet's filter keeps the users of the sex picked. */
    @Test
    public void filterKeepsThePickedSex() {
        planet().tap("mIvSex").tap("mTvWoMan").tap("mTvSure");
        assertTrue(app.runUntil(d -> d.screenName().equals("AlvorixStarActivity") && !d.texts().contains("Tomas"), 5000));
        assertTrue(app.texts().toString(), app.texts().contains("Lena"));
    }

    /** Who viewed my profile: the seed's two visitors, Tomas (the latest) first, both rows shown in the list. */
    @Test
    public void visitorsListWhoViewedMe() {
        planet().tap("tv_more").waitFor("MarkListActivity");
        assertTrue(app.runUntil(d -> d.texts().containsAll(List.of("Tomas", "Lena")), 3000));
        RecyclerView visitors = app.activity().findViewById(R.id.recyclerView);
        assertEquals("Tomas", ((TextView) visitors.getChildAt(0).findViewById(R.id.tvNickname)).getText().toString());
    }

    /** A visitor's Say hello opens the chat with him and sends the caller's greeting (none saved: the seed's). */
    @Test
    public void sayHelloToAVisitorSendsTheGreeting() {
        planet().tap("tv_more").waitFor("MarkListActivity").runUntil(d -> d.find("mIvSayHello") != null, 3000);
        app.tap("mIvSayHello");
        assertTrue(app.runUntil(d -> d.screenName().equals("YYSSendPrivateMsgActivity") && d.texts().contains(GREETING), 5000));
    }

    /** A batch of users to greet at once; none picked is refused; a greeting uses one of the day's tries. */
    @Test
    public void meetHeartbeatGreetsThePickedUsers() throws Exception {
        planet().tap("mYuJian").waitFor("MeetHeartbeatActivity").run(1000);
        View head1 = app.activity().findViewById(R.id.head1);
        View head2 = app.activity().findViewById(R.id.head2);
        View head3 = app.activity().findViewById(R.id.head3);
        assertTrue(head1.isShown() && head2.isShown() && head3.isShown() && !app.activity().findViewById(R.id.head4).isShown());

        ((CheckBox) head1.findViewById(R.id.checkHead)).setChecked(false);
        ((CheckBox) head2.findViewById(R.id.checkHead)).setChecked(false);
        ((CheckBox) head3.findViewById(R.id.checkHead)).setChecked(false);
        app.tap("heart_center");
        assertEquals("No user selected", lastToast());

        ((CheckBox) head2.findViewById(R.id.checkHead)).setChecked(true);
        app.tap("heart_center");
        assertTrue(app.runUntil(d -> "Success".equals(lastToast()), 5000));
        String left = as("mira@example.com", "/api/loop/recommend/get/meet/heart/user/times/jform", "");
        assertTrue(left, left.contains("\"content\":2"));
    }

    /** A voice-meet card per other user. */
    @Test
    public void voiceMeetShowsACardPerUser() {
        planet().tap("mTvYinYuan").waitFor("VoiceMeetActivity").run(1500);
        assertTrue(app.texts().toString(), app.texts().contains("Tomas") && app.texts().contains("Lena"));
    }
}
