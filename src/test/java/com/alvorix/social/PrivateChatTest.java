package com.alvorix.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alvorix.Sheng;
import com.alvorix.activity.YYSMessageFriendActivity;
import com.alvorix.run.AppDriver;
import com.alvorix.run.Backend;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Private chat, opened from a profile's chat button or from the contacts (searched): text, voice and photo messages, pinning a friend's chat (listed first in the messages tab). */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void sentTextStaysInTheChatHistory() {
        AppDriver app = SignedIn.openZone(SignedIn.asMira(), SignedIn.TOMAS).tap("ll_user_chat").run(1000);
        assertEquals("YYSSendPrivateMsgActivity", app.screenName());
        app.type("et_chat_input", "See you at the karaoke room").tap("send_button").run(500);
        assertTrue(app.texts().contains("See you at the karaoke room"));
        assertEquals("", ((EditText) app.find("et_chat_input")).getText().toString());

        app.back().tap("ll_user_chat").run(1000); // opened again: the history is read back
        assertTrue(app.texts().toString(), app.texts().contains("See you at the karaoke room"));
    }

    @Test
    public void heldVoiceButtonSendsAVoiceMessage() {
        AppDriver app = SignedIn.openZone(SignedIn.asMira(), SignedIn.TOMAS).tap("ll_user_chat").run(1000);
        app.tap("ibt_chat_audio").allow(); // hold-to-talk instead of the text box, once the microphone is allowed
        app.hold("voiceSendBtn", 1).run(1000);
        assertTrue(app.clickables().toString(), app.clickables().contains("voice_layout"));
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.matches("\\d+''")));
    }

    @Test
    public void pickedPhotoIsSentAsAnImage() {
        AppDriver app = SignedIn.openZone(SignedIn.asMira(), SignedIn.TOMAS).tap("ll_user_chat").run(1000);
        app.tap("ibt_album").allow().run(500);
        app.pick("image").run(1500);
        assertTrue(app.screenName() + " " + app.clickables(), app.clickables().contains("image_layout"));
    }

    @Test
    public void followedContactOpensAChat() {
        AppDriver app = SignedIn.asMira(); // who follows Tomas
        SignedIn.awaitTexts(SignedIn.open(app, YYSMessageFriendActivity.class), "Tomas"); // the messages tab's contacts icon
        SignedIn.awaitTexts(app.type("et_search", "zz"), "No contact found"); // no such contact
        SignedIn.await(app.type("et_search", "tom"), "the contact found", a -> !a.texts().contains("No contact found"));
        app.tap("iv_msg");
        SignedIn.awaitTexts(app.waitFor("YYSSendPrivateMsgActivity"), "Tomas");
    }

    /** Mira follows Lena from another phone: a pull-down on the contacts lists her too; once she unfollows all, none. */
    @Test
    public void contactsPullDownShowsANewFollow() throws Exception {
        AppDriver app = SignedIn.awaitTexts(SignedIn.open(SignedIn.asMira(), YYSMessageFriendActivity.class), "Tomas");
        String key = Sheng.getInstance().getCurrentUserLoginKey();
        backend.post("/api/loop/person/follow/" + key + "/jform", "ssId=" + SignedIn.LENA);
        SignedIn.awaitTexts(app.pull("down"), "Lena"); // the newest follow comes first
        for (long each : new long[] {SignedIn.TOMAS, SignedIn.LENA, 100016}) { // and Kai
            backend.post("/api/loop/person/unfollow/" + key + "/jform", "ssId=" + each);
        }
        SignedIn.await(app.pull("down"), "no contacts", a -> !a.texts().contains("Lena"));
    }

    @Test
    @Config(qualifiers = "h640dp") // a phone tall enough to list both chats under the tab's header rows
    public void friendsChatCanBePinned() {
        AppDriver app = SignedIn.openZone(SignedIn.asMira(), SignedIn.TOMAS).tap("ll_user_chat").run(1000); // they follow each other
        app.tap("ibt_chat_user_zone"); // mutual follow: the pin settings
        assertEquals("ChatAtTheTopActivity", app.screenName());
        assertTrue(app.texts().contains("OFF"));
        app.tap("聊天置顶").run(500);
        assertTrue(app.texts().contains("ON"));
        assertTrue(NIMClient.getService(MsgService.class).isStickTopSession("lp100002", SessionTypeEnum.P2P));

        app.back().type("et_chat_input", "Pinned").tap("send_button"); // his chat stays first,
        SignedIn.openZone(app, SignedIn.LENA).tap("ll_user_chat").run(1000).type("et_chat_input", "Newer").tap("send_button"); // above a newer one
        List<String> chats = SignedIn.awaitTexts(SignedIn.tapShown(SignedIn.meTab(app), "Messages"), "Tomas", "Pinned", "Lena", "Newer").texts();
        assertTrue(chats.toString(), chats.indexOf("Tomas") < chats.indexOf("Lena"));
    }
}
