package com.alvorix.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvorix.Sheng;
import com.alvorix.run.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Edit my profile, opened from my own profile zone. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    @Rule
    public final ExternalResource backend = SignedIn.backendPerTest();

    /** The app's toasts carry their own layout; its text view holds the message. */
    private static String toastText() {
        android.view.View view = ShadowToast.getLatestToast().getView();
        return ((android.widget.TextView) view.findViewById(com.bun.miitmdid.R.id.content)).getText().toString();
    }

    @Test
    public void newNicknameIsSavedAndShownOnTheProfile() {
        AppDriver app = SignedIn.openZone(SignedIn.asMira(), SignedIn.MIRA).tap("tv_edit_info").run(1000);
        assertEquals("YYSDisplayUserInfoSecondActivity", app.screenName());
        app.type("et_user_nick", "Mira Sings").tap("btn_user_commit").run(1500);
        assertEquals("YYSUserZoneActivity", app.screenName());
        assertTrue(app.texts().toString(), app.texts().contains("Mira Sings"));
    }

    /** Job 68: the intro and country are stored; saving again without touching the nickname keeps it. */
    @Test
    public void introAndCountryAreSavedAndAnUntouchedNicknameKept() {
        AppDriver app = SignedIn.openZone(SignedIn.asMira(), SignedIn.MIRA).tap("tv_edit_info").waitFor("YYSDisplayUserInfoSecondActivity");
        app.tap("ll_user_intro").type("et_content", "Karaoke every night").tap("bt_confirm");
        SignedIn.awaitTexts(app.tap("rl_nation").waitFor("CountrySelectActivity"), "Germany").tap("Germany").tap("confirm");
        app.waitFor("YYSDisplayUserInfoSecondActivity").tap("btn_user_commit").waitFor("YYSUserZoneActivity");
        SignedIn.awaitTexts(app, "Mira", "Germany", "Signature: Karaoke every night");

        app.tap("tv_edit_info").waitFor("YYSDisplayUserInfoSecondActivity").tap("btn_user_commit").waitFor("YYSUserZoneActivity");
        assertEquals("the saved profile", "Mira", Sheng.getInstance().getCurrentUser().getNickname());
    }

    @Test
    public void nicknameOfAnotherUserIsRefused() {
        AppDriver app = SignedIn.openZone(SignedIn.asMira(), SignedIn.MIRA).tap("tv_edit_info").run(1000);
        app.type("et_user_nick", "Tomas").tap("btn_user_commit").run(1500);
        assertEquals("YYSDisplayUserInfoSecondActivity", app.screenName());
        assertEquals("昵称已存在~", toastText());
    }
}
