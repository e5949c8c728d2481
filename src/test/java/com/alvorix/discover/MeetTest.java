package com.alvorix.discover;

import static com.alvorix.run.AppDriver.lastToast;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;
import com.alvorix.activity.AlvorixStarActivity;
import com.alvorix.activity.YYSSendPrivateMsgActivity;
import com.alvorix.widget.HeartHeadWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The Find tab's Meet page lists the other users to meet; its quick match; the Meet heartbeat greeting; the voice-meet cards. */
@RunWith(RobolectricTestRunner.class)
public class MeetTest extends Session {
    @Test
    public void meetPageListsOtherUsers() {
        home(app).tap("Find").run(1500);
        List<String> users = Screens.textsIn(app, R.id.meetPage);
        assertTrue("meet: " + users, users.contains("Tomas") && users.contains("Lena") && !users.contains("Mira"));
    }

    /** The 1v1 match opens a private chat with one of the other users. */
    @Test
    public void matchOpensAChatWithAnotherUser() {
        home(app).tap("Find").run(1500).tap("matchingFl");
        assertTrue(app.runUntil(d -> d.activity() instanceof YYSSendPrivateMsgActivity, 10000));
        long with = app.activity().getIntent().getLongExtra("private_msg_ssid", 0);
        assertTrue("chat with " + with, (with == 100002 || with == 100003 || with == 100016)
                && ("lp" + with).equals(app.activity().getIntent().getStringExtra("private_msg_accid")));
    }

    /** Meet heartbeat greets the users left picked; their chats in the messages tab show the greeting. */
    @Test
    public void meetHeartbeatGreetingShowsInThePickedUsersChats() {
        home(app).open(AlvorixStarActivity.class).waitFor("AlvorixStarActivity");
        app.tap("mYuJian").waitFor("MeetHeartbeatActivity");
        assertTrue("the users to greet", app.runUntil(d -> ((HeartHeadWidget) d.find("head1")).getUserDomain() != null, 5000));
        app.tap("checkHead").tap("heart_center"); // Tomas, the first, unpicked
        assertTrue(app.runUntil(d -> "Success".equals(lastToast()), 5000));
        app.tap("close_img").back().waitFor("YYSMainTabNewActivity");
        app.tap("Messages"); // the newest chats first: a picked user's (Lena and Kai are greeted at the same moment)
        assertTrue(app.texts().toString(), app.runUntil(d -> d.texts().indexOf("HI~") > 0
                && List.of("Kai", "Lena").contains(d.texts().get(d.texts().indexOf("HI~") - 1)), 5000));
    }

    /** The first voice-meet card is of Tomas, whom Mira follows (and who follows her): it offers no follow, and Mira still follows him after it showed. */
    @Test
    public void voiceMeetCardOfAFollowedUserKeepsTheFollow() throws Exception {
        home(app).open(AlvorixStarActivity.class).waitFor("AlvorixStarActivity");
        app.tap("mTvYinYuan").waitFor("VoiceMeetActivity").run(1500);
        TextView nickname = (TextView) app.find("nickname_text");
        assertTrue(app.texts().toString(), "Tomas".equals(nickname.getText().toString()));
        assertTrue("followed: no follow button", !((View) nickname.getParent()).findViewById(R.id.follow_button).isShown());
        app.back().waitFor("AlvorixStarActivity");
        String relation = as(EMAIL, "/api/loop/person/user/mutual/follow/relation/jform", "toSsId=100002");
        assertTrue("Mira and Tomas still follow each other: " + relation, relation.contains("\"content\":2"));
    }

    /** The last voice-meet card reached, the next page comes back empty: the cards loaded stay shown. */
    @Test
    public void voiceMeetCardsStayAfterAnEmptyNextPage() {
        home(app).open(AlvorixStarActivity.class).waitFor("AlvorixStarActivity");
        app.tap("mTvYinYuan").waitFor("VoiceMeetActivity").run(1500);
        ViewPager pager = (ViewPager) app.find("viewpager");
        pager.setCurrentItem(pager.getAdapter().getCount() - 1); // a swipe to the last card
        app.run(1500);
        assertTrue("the cards after the last one: " + app.texts(), pager.isShown());
    }
}
