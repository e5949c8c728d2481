package com.alvorix.messages;

import static org.junit.Assert.assertTrue;

import com.alvorix.activity.UhoAccompanyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The companion-assistant inbox of a family member: the users to keep company, each a way into a chat. */
@RunWith(RobolectricTestRunner.class)
public class CompanionInboxTest extends MessagesTestBase {
    @Test
    public void usersToAccompanyAreListedAndOpenAChat() {
        app.open(UhoAccompanyActivity.class).waitFor("UhoAccompanyActivity"); // the messages tab's companion row
        waitForText("Lena is here with you. Say hello");
        assertTrue(app.texts().contains("Tomas is here with you. Say hello"));
        app.tap("Say hello#2").waitFor("YYSSendPrivateMsgActivity"); // Tomas's row
        waitForText("Tomas");
    }

    @Test
    public void sayHelloWithStorageAllowedSendsTheCallersGreeting() {
        messagesTab("Companion assistant:").tap("Companion assistant:").waitFor("UhoAccompanyActivity");
        waitForText("Tomas is here with you. Say hello");
        app.allow().tap("Say hello#2").waitFor("YYSSendPrivateMsgActivity"); // storage allowed, the chat sends a greeting
        waitForText("Hi, I'm new here. Nice to meet you!"); // the seed's greeting: Mira saved none
    }
}
