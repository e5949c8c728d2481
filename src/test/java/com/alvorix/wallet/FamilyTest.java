package com.alvorix.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.activity.YYSFamilyActivity;
import com.alvorix.activity.YYSFamilyExitActivity;
import com.alvorix.R;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.utils.RoomEnterHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Stream;

import okhttp3.Dispatcher;

/** Applying to join a room's family, to leave one; a host's fan team; the follow state on a host's card. */
@RunWith(RobolectricTestRunner.class)
public class FamilyTest extends WalletTestBase {

    /** Lena, an admin of Mira's room, applies to its family from the room's "more" menu. */
    @Test
    public void applicationToAFamilyWaitsForTheOwner() {
        signIn("lena@example.com");
        RoomEnterHelper.resetAndEnterRoom(app.activity(), "200001");
        assertTrue(app.runUntil(d -> d.activity() instanceof YYSGroupKRoomActivity, 10000));
        app.run(1500).tap("ibt_gengduo").waitFor("YYSGroupKRoomActivity > KRoomMoreDialog");
        app.tap("ll_jiazu").waitFor("YYSGroupKRoomActivity > JoinFamilyDialog");
        waitForText("A family is a room's team of hosts.\n\nThe owner answers each application.");
        assertFalse("confirm waits for the rules to be accepted", app.find("btn_confirm").isEnabled());
        app.find("cbx_accept").performClick(); // a tap on the box (AppDriver.tap toggles a check box twice)
        app.run(300);
        assertTrue(app.find("btn_confirm").isEnabled());
        app.tap("btn_confirm");
        app.waitFor("YYSFamilyRecruitActivity");

        app.tap("tv_submit"); // no introduction: asked for one
        waitForToast("Join a family to meet more friends");
        assertTrue(backend.running().familyApplications().isEmpty());

        app.type("et_introduce", "I host evening talks");
        app.tap("tv_submit");
        app.waitFor("YYSFamilyRecruitActivity > AlertDialog");
        assertTrue(app.texts().contains("Please wait for the reply."));
        List<JSONObject> applications = backend.running().familyApplications();
        assertEquals(1, applications.size());
        assertEquals(200001L, applications.get(0).getLongValue("roomId"));
        assertEquals("I host evening talks", applications.get(0).getString("des"));
    }

    /** Lena, on the family page, opens the join of the first room's family (Evening talk), closes it, then applies to the second room's (Night radio). */
    @Test
    public void applicationGoesToTheFamilyOfTheRoomTapped() {
        signIn("lena@example.com");
        open(YYSFamilyActivity.class);
        waitForText("Evening talk");
        app.tap("tv_joinFamily").waitFor("YYSFamilyActivity > JoinFamilyDialog");
        app.back().waitFor("YYSFamilyActivity");
        RecyclerView rooms = app.activity().findViewById(R.id.rv_family);
        rooms.scrollToPosition(1); // as a finger scrolls the list to the next room
        app.run(300);
        View second = rooms.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Night radio", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        second.findViewById(R.id.tv_joinFamily).performClick();
        app.waitFor("YYSFamilyActivity > JoinFamilyDialog");
        waitForText("A family is a room's team of hosts.\n\nThe owner answers each application.");
        app.find("cbx_accept").performClick(); // a tap on the box (AppDriver.tap toggles a check box twice)
        app.run(300).tap("btn_confirm").waitFor("YYSFamilyRecruitActivity");
        app.type("et_introduce", "I sing duets");
        app.tap("tv_submit");
        app.waitFor("YYSFamilyRecruitActivity > AlertDialog");
        List<JSONObject> applications = backend.running().familyApplications();
        assertEquals(1, applications.size());
        assertEquals(200016L, applications.get(0).getLongValue("roomId"));
    }

    /** Tomas, a member of the family of Lena's room and its admin, asks to leave from the room's "more" menu. */
    @Test
    public void leavingAFamilyNeedsAReasonAndWaitsForTheOwner() {
        openLeaveScreenOfLenasRoom();
        waitForText("ID:200003");
        app.tap("tv_submit");
        waitForToast("Please give a reason");
        assertTrue(backend.running().familyApplications().isEmpty());

        app.type("et_introduce", "Moving to another city");
        app.tap("tv_submit");
        app.waitFor("YYSFamilyExitActivity > AlertDialog");
        assertTrue(app.texts().contains("Apply to leave the family?"));
        List<JSONObject> applications = backend.running().familyApplications();
        assertEquals(1, applications.size());
        assertEquals(200003L, applications.get(0).getLongValue("roomId"));
        assertTrue(applications.get(0).getBooleanValue("leave"));
    }

    /** With the family's compulsory exit switched on (the seed's switch 33), the leave screen offers it. */
    @Test
    public void compulsoryExitIsOfferedWhenSwitchedOn() {
        openLeaveScreenOfLenasRoom();
        Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        assertTrue(app.runUntil(d -> Stream.concat(calls.runningCalls().stream(), calls.queuedCalls().stream())
                .noneMatch(call -> call.request().url().toString().contains("/get/function/switch/jform")), 10000)); // the switch is answered
        assertTrue(app.runUntil(d -> d.find("tv_compulsory_exit") != null, 5000));
        app.tap("tv_compulsory_exit").waitFor("YYSFamilyExitActivity > CompulsoryExitDialog");
    }

    /** Tomas enters Lena's locked room and opens its family's leave screen from the "more" menu. */
    private void openLeaveScreenOfLenasRoom() {
        signIn("tomas@example.com");
        RoomEnterHelper.resetAndEnterRoom(app.activity(), "200003");
        assertTrue(app.runUntil(d -> d.find("et_roomPwd") != null, 10000));
        app.type("et_roomPwd", "2468").tap("btnOk");
        assertTrue(app.runUntil(d -> d.activity() instanceof YYSGroupKRoomActivity, 10000));
        app.run(1500).tap("ibt_gengduo").waitFor("YYSGroupKRoomActivity > KRoomMoreDialog");
        app.tap("ll_jiazu").waitFor("YYSFamilyExitActivity");
    }

    /** A host's fan team, opened from his card's fan-team badge in a room: join for 300 diamonds, then sign in. */
    @Test
    public void joiningAHostsFanTeamThenSigningIn() {
        signIn(); // Mira, 500 diamonds; Tomas, on seat 1 of her room, hosts team 9001, Lena is in it
        RoomEnterHelper.resetAndEnterRoom(app.activity(), "200001");
        assertTrue(app.runUntil(d -> d.activity() instanceof YYSGroupKRoomActivity, 10000));
        app.run(1500).activity().findViewById(R.id.sit_1).findViewById(R.id.iv_imgUpMai).performClick();
        app.waitFor("YYSGroupKRoomActivity > MicUserInfoDialog");
        waitForText("ID:100002"); // the card's user is loaded; before that the badge does nothing
        app.tap("iv_fans_team_head_msg_dialog").waitFor("YYSFansTeamZoneActivity");
        waitForText("Tomas的粉丝团");
        waitForText("Lena"); // the team's members

        app.tap("tv_addConfrim");
        app.waitFor("YYSFansTeamZoneActivity > AlertDialog");
        app.tap("btnOk");
        waitForMember();
        while (app.dialog() != null) { // the welcome to the team
            app.back();
        }
        app.tap("tv_signIn");
        waitForToast("签到成功~");
        assertTrue(app.texts().toString(), app.runUntil(d -> d.texts().contains("Mira") && d.texts().contains("已签到(已连续1 days)"), 5000));
    }

    /** Mira unfollows Tomas from his card on her room's seat 1; his card opened again offers to follow him. */
    @Test
    public void unfollowFromAHostsCardHoldsWhenTheCardOpensAgain() {
        signIn(); // Mira follows Tomas
        RoomEnterHelper.resetAndEnterRoom(app.activity(), "200001");
        assertTrue(app.runUntil(d -> d.activity() instanceof YYSGroupKRoomActivity, 10000));
        app.run(1500).activity().findViewById(R.id.sit_1).findViewById(R.id.iv_imgUpMai).performClick();
        app.waitFor("YYSGroupKRoomActivity > MicUserInfoDialog");
        waitForText("Following");
        app.tap("tv_focus");
        waitForText("Follow");
        app.back().waitFor("YYSGroupKRoomActivity");

        app.activity().findViewById(R.id.sit_1).findViewById(R.id.iv_imgUpMai).performClick();
        app.waitFor("YYSGroupKRoomActivity > MicUserInfoDialog");
        waitForText("ID:100002");
        app.run(1500);
        assertEquals("not followed: the card offers to follow", "Follow", ((TextView) app.find("tv_focus")).getText().toString());
    }

    private void waitForMember() {
        if (!app.runUntil(d -> d.activityTexts().contains("我要签到"), 10000)) {
            throw new AssertionError("not a member: " + app.screenName() + " " + app.activityTexts());
        }
    }
}
