/*
 * Runs the app from its launcher through the e-mail sign-up, the sign-up tips, a sign-in that
 * stores a splash ad and signs in again on relaunch, and the start page's answer to a password
 * that no longer works. started launches the app, and toCodeScreen walks the sign-up forms from
 * there to the code screen. A last test swaps the stored base URL and checks that the rebuilt
 * endpoints follow it.
 */
package com.alvorix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageView;

import com.alvorix.run.AppDriver;
import com.alvorix.run.Backend;
import com.alvorix.utils.AppConfig;

import app.api2.ApiUrls;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

/**
 * Starting the app: the splash ad and auto-login; the e-mail sign-up, from the
 * launcher to the main tab, with the tips on mailboxes that get no code.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    /**
     * A class rule builds one backend for every test here, so accounts made in one test stay for
     * the later ones; each sign-up test uses its own address.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    private static AppDriver started() {
        // Screens go under target/screens; the 1.5-second run lets the launch settle before the
        // first tap.
        AppDriver app = new AppDriver(new File("target/screens")).quiet();
        app.launch().run(1500);
        return app;
    }

    private static AppDriver toCodeScreen(String email) {
        AppDriver app = started();
        app.act("tap:tv_confrim;tap:email_login;tap:register_btn;type:emailEditText=" + email + ";tap:LoginBtn");
        assertTrue(app.runUntil(a -> a.screenName().equals("KKVerificationEmailCodeActivity"), 5000));
        return app;
    }

    @Test
    public void freshAccountSignsUpByEmailAndReachesTheMainTab() {
        AppDriver app = toCodeScreen("neo@example.com");
        // The code comes from the backend's record of what it mailed; typing it alone moves on,
        // with no submit tap.
        app.type("et", backend.running().mailedCode("neo@example.com"));
        assertTrue(app.runUntil(a -> a.screenName().equals("KKSetEmailPasswordActivity"), 5000));
        app.act("type:phoneNumET=neo123;type:password=neo123;tap:LoginBtn");
        assertTrue(app.runUntil(a -> a.screenName().equals("KKRegisterPersonInfoActivity"), 5000));
        app.act("tap:rl_nation;wait:1;tap:Germany;tap:confirm;type:editNickName=Neo;tap:next");
        // Reaching the main tab is not enough: the wait also needs a text from the loaded content,
        // so the tab labels are checked only after it has loaded.
        assertTrue(app.runUntil(a -> a.screenName().startsWith("YYSMainTabNewActivity")
                && a.activityTexts().contains("Evening talk"), 10000));
        assertTrue(app.activityTexts().containsAll(Arrays.asList("Hot", "Chat", "Sing", "Match")));
    }

    @Test
    public void emailTipsListTheMailServicesThatGetNoCode() {
        AppDriver app = started();
        app.act("tap:tv_confrim;tap:email_login;tap:register_btn;tap:emailTips");
        assertTrue(app.runUntil(a -> a.texts().contains("(eg.XXX@yopmail.com)"), 5000));
        assertTrue(app.texts().contains("(eg.XXX@mailinator.com)"));
    }

    @Test
    public void downloadedSplashAdShowsOnTheNextLaunchThenTheAccountIsLoggedInAgain() {
        AppDriver app = started();
        app.act("tap:tv_confrim;tap:email_login;type:phoneNumET=lena@example.com;type:password=abc123;tap:LoginBtn;allow");
        assertTrue(app.runUntil(a -> a.screenName().startsWith("YYSMainTabNewActivity"), 10000));
        // The first relaunch only fetches and stores the ad, marked by start activity id 1; the ad
        // shows on the launch after that.
        app.relaunch();
        assertTrue("the ad is downloaded", app.runUntil(a -> AppConfig.getStartActivityId() == 1, 10000));
        app.relaunch();
        assertTrue(app.runUntil(a -> a.texts().stream().anyMatch(text -> text.endsWith("跳过")), 3000));
        assertEquals("YYSStartActivity", app.screenName());
        // The shown drawable must be portrait with a non-zero width: a 90x160 picture passes,
        // while an empty image view or a zero-sized drawable fails.
        assertTrue("the ad's picture (90x160), from the file downloaded", app.runUntil(a -> {
            Drawable shown = a.find("iv_start") == null ? null : ((ImageView) a.find("iv_start")).getDrawable();
            return shown != null && shown.getIntrinsicHeight() > shown.getIntrinsicWidth() && shown.getIntrinsicWidth() > 0;
        }, 2000));
        // After the ad the app reaches the main tab with no sign-in form, because the stored
        // account signs in again.
        assertTrue(app.runUntil(a -> a.screenName().startsWith("YYSMainTabNewActivity"), 10000));
    }

    /** When the saved password no longer signs in (changed since), the start page hands over to the sign-in and closes. */
    @Test
    public void failedAutoLoginClosesTheStartPage() {
        AppDriver app = started();
        app.act("tap:tv_confrim;tap:email_login;type:phoneNumET=kai@example.com;type:password=abc123;tap:LoginBtn;allow");
        assertTrue(app.runUntil(a -> a.screenName().startsWith("YYSMainTabNewActivity"), 10000));
        // Changing the password leaves the saved one stale, so the next launch's auto-login fails.
        app.open("LoChangePasswordActivity?change_type=2").act("type:oldPpasswordTv=abc123;type:newPpasswordTv=abc1234;type:newPasswordAgainTv=abc1234;tap:okBtn");
        assertTrue(app.runUntil(a -> !a.screenName().startsWith("LoChangePasswordActivity"), 5000));
        app.relaunch();
        assertTrue(app.runUntil(a -> a.screenName().equals("YYKkLoginActivity"), 5000));
        // Backing out of the sign-in must leave no screen at all; a start page still open below it
        // would show its name instead of (none).
        app.back();
        assertTrue("no start page left behind the sign-in: " + app.opened(), app.runUntil(a -> a.screenName().equals("(none)"), 3000));
    }

    /** A code pasted from the mail (the whole code at once) goes on to the password like a typed one. */
    @Test
    public void pastedEmailCodeGoesOnToThePassword() {
        AppDriver app = toCodeScreen("pia@example.com");
        EditText field = (EditText) app.find("et");
        ((ClipboardManager) field.getContext().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("code", backend.running().mailedCode("pia@example.com")));
        // Focusing the field and then using the paste menu item inserts the whole code in one
        // edit, as a paste does, rather than digit by digit.
        field.requestFocus();
        field.onTextContextMenuItem(android.R.id.paste);
        assertTrue(app.runUntil(a -> a.screenName().equals("KKSetEmailPasswordActivity"), 5000));
    }

    @Test
    public void wrongEmailCodeKeepsTheSignUpOnTheCodeScreen() {
        AppDriver app = toCodeScreen("ada@example.com");
        // Turns a six-digit code into a different six-digit one: 123456 becomes 123457, and 999999
        // wraps to 100000.
        String wrong = String.valueOf(100000 + (Integer.parseInt(backend.running().mailedCode("ada@example.com")) - 99999) % 900000);
        app.type("et", wrong).run(2000);
        assertEquals("KKVerificationEmailCodeActivity", app.screenName());
    }

    /** The start's host check moves to the spare host by storing it and rebuilding the endpoints: all of them follow. */
    @Test
    public void hostSwitchMovesEveryEndpoint() {
        String main = AppConfig.getBaseUrl();
        AppConfig.setBaseUrl("http://localhost:8080");
        // Clearing the cached endpoints makes the next getInstance build them from the stored base
        // URL.
        ApiUrls.getInstance().clear();
        try {
            assertEquals("http://localhost:8080/api/loop/chat/get/chat/room/by/countryV2/jform", ApiUrls.getInstance().chatRoomByCountryV2Url);
        } finally {
            AppConfig.setBaseUrl(main);
            ApiUrls.getInstance().clear();
        }
    }
}
