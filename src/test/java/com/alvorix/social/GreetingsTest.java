package com.alvorix.social;

import static com.alvorix.social.SignedIn.awaitTexts;
import static com.alvorix.social.SignedIn.tapShown;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.activity.UhoSayHelloListActivity;
import com.alvorix.activity.YYSSayHelloWordActivity;
import com.alvorix.run.AppDriver;
import com.alvorix.run.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The say-hello inbox (seed: Lena greeted Mira, then 20 times more: a second page) and my greeting settings. */
@RunWith(RobolectricTestRunner.class)
public class GreetingsTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void greetingInTheInboxOpensAChatWithItsSender() {
        AppDriver app = SignedIn.open(SignedIn.asMira(), UhoSayHelloListActivity.class); // the messages tab's say-hello row
        awaitTexts(tapShown(awaitTexts(app, "Hi Mira, lovely voice!"), "Lena").waitFor("YYSSendPrivateMsgActivity"), "Lena");
    }

    /** A pull-up adds the next page of greetings (the seed's 21st) below the first 20, again after a pull-down. */
    @Test
    public void pullUpAddsTheNextPageOfGreetings() {
        AppDriver app = awaitTexts(SignedIn.open(SignedIn.asMira(), UhoSayHelloListActivity.class), "Hi Mira, lovely voice!");
        SignedIn.await(app, "20 greetings", a -> greetings(a) == 20);
        SignedIn.await(app.pull("up=refreshLayout"), "21 greetings", a -> greetings(a) == 21);
        SignedIn.await(app.pull("down=refreshLayout"), "the first 20 greetings again", a -> greetings(a) == 20);
        SignedIn.await(app.pull("up=refreshLayout"), "21 greetings again", a -> greetings(a) == 21);
    }

    private static int greetings(AppDriver app) {
        return ((RecyclerView) app.find("rvView")).getAdapter().getItemCount();
    }

    @Test
    public void textGreetingIsSavedAndListed() {
        AppDriver app = SignedIn.asMira();
        tapShown(openSettings(app), "tv_confirm").type("sayHelloTv", "Hello, shall we sing?").tap("commitBtn").waitFor("(none)"); // saved: the settings screen closes
        awaitTexts(openSettings(app), "Hello, shall we sing?");
    }

    /** A voice greeting, recorded by holding the button, is saved and shown with its length. */
    @Test
    public void heldRecordingBecomesTheVoiceGreeting() {
        AppDriver app = tapShown(openSettings(SignedIn.asMira()).allow(), "record_voice").waitFor("YYSUserSayHelloVoiceActivity");
        app.hold("btn_skill_cer_voice_record", 7).tap("btn_skill_cer_complete").tap("btnOk");
        SignedIn.awaitToast(app, "音频已提交成功，请耐心等待官方审核结果");
        app.waitFor("YYSSayHelloWordActivity").back();
        awaitTexts(openSettings(app), "7''"); // the page loads its greetings when it opens
    }

    private static AppDriver openSettings(AppDriver app) {
        return SignedIn.open(app, YYSSayHelloWordActivity.class); // the Me tab's greeting row
    }

    /** The greeting entry shows for a family member (Mira); others are told what it takes. */
    @Test
    public void greetingEntryIsForFamilyMembersAndSkilledUsers() {
        AppDriver app = SignedIn.meTab(SignedIn.asMira());
        tapShown(app, "ll_setting_greet").waitFor("YYSSayHelloWordActivity");

        SignedIn.open(SignedIn.as(app, "lena@example.com", SignedIn.LENA), com.alvorix.activity.YYSSettingActivity.class).tap("ll_say_hello");
        SignedIn.awaitToast(app, "Greetings only");
    }
}
