package com.alvorix.skills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.wallet.WalletTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 1v1 voice room, opened from a private chat, sends its invitation card into that chat. */
@RunWith(RobolectricTestRunner.class)
public class PrivateRoomTest extends WalletTestBase {

    @Test
    public void privateRoomOpensFromTheChatAndSendsItsInvitation() {
        signIn();
        app.open("YYSSendPrivateMsgActivity?private_msg_ssid=100002L&private_msg_accid=lp100002").waitFor("YYSSendPrivateMsgActivity");
        app.tap("enterOneToOne");
        app.waitFor("YYSSingleKRoomActivity");
        ChatRoomInfoDomain room = (ChatRoomInfoDomain) app.activity().getIntent().getSerializableExtra("privat_room_domain");
        assertEquals(100001L, room.getSsId());
        assertEquals("lp100002", app.activity().getIntent().getStringExtra("privat_bossaccid"));
        app.tap("boss_img"); // the empty seat: invite the chat partner
        assertTrue(app.runUntil(d -> d.texts().stream().anyMatch(t -> t.contains("等待中")), 5000)); // waiting for the partner
        app.back();
        app.waitFor("YYSSendPrivateMsgActivity");
        waitForText("Mira's 1v1 room");
        assertTrue(app.texts().contains("Enter room"));
    }
}
