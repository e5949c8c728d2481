package com.alvorix.account;

import static com.alvorix.run.AppDriver.lastToast;

import com.alvorix.Sheng;
import com.alvorix.run.AppDriver;
import com.alvorix.run.Backend;
import com.alvorix.utils.Md5Utils;

import org.junit.Rule;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Shared steps of the account and settings job tests: the backend stand-in, the app, sign-in. */
public abstract class AccountTestBase {
    static final String EMAIL = "mira@example.com";
    static final String PASSWORD = "abc123";

    @Rule
    public final Backend backend = new Backend();

    final AppDriver app = new AppDriver(new File("target/screens")).quiet();

    /** Starts the app from its launcher, accepts the privacy terms and opens the e-mail login. */
    AppDriver openEmailLogin() {
        app.launch();
        app.waitFor("YYKkLoginActivity > AdaptiveDialog");
        app.tap("tv_confrim").tap("email_login");
        app.waitFor("KKEmailLoginActivity");
        return app;
    }

    /** Signs in through the app's own e-mail login screen; ends on the screen that follows it. */
    AppDriver signIn(String email, String password) {
        openEmailLogin();
        app.type("phoneNumET", email).type("password", password).tap("LoginBtn");
        app.runUntil(d -> !d.screenName().startsWith("KKEmailLoginActivity"), 15000);
        return app;
    }

    /** Closes the daily check-in that the main tab offers on the day's first visit, as a user would. */
    AppDriver closeDailySign() {
        app.runUntil(d -> d.screenName().startsWith("YYSMainTabNewActivity > "), 15000);
        if (app.screenName().endsWith("InviteToRoomDialog")) {
            app.back(); // Lena follows Tomas, seated in his room: its invite comes first
        }
        app.waitFor("YYSMainTabNewActivity > DailySignDialog");
        return app.back();
    }

    /** Signs in with Google from the sign-in chooser, choosing the Google account with this address. */
    void googleSignUp(String address) {
        app.launch();
        app.waitFor("YYKkLoginActivity > AdaptiveDialog");
        app.tap("tv_confrim").tap("googleLoginbtn").google(address);
    }

    /** Picks the country on the profile form that follows a sign-up. */
    void pickCountry(String country) {
        app.tap("rl_nation");
        app.waitFor("CountrySelectActivity");
        app.runUntil(d -> d.find(country) != null, 5000);
        app.tap(country).tap("confirm");
        app.waitFor("KKRegisterPersonInfoActivity");
    }

    /** What the backend now answers to the e-mail login the app sends (HTTP status). */
    int emailLogin(String email, String password) throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL(backend.running().getBaseUrl() + "/api/loop/login/email/loginNew/jform").openConnection();
        call.setDoOutput(true);
        call.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        String form = "email=" + URLEncoder.encode(email, "UTF-8") + "&password=" + Md5Utils.md5Middle16(password);
        call.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        int status = call.getResponseCode();
        call.disconnect();
        return status;
    }

    /** The profile the backend keeps for a user (its JSON reply). */
    String userInfo(long ssId) throws Exception {
        return ask("/api/loop/account/info2/" + ssId + "/jform", "");
    }

    /** The backend's JSON reply to a call with this form, as the signed-in user makes it. */
    String ask(String path, String form) throws Exception {
        return backend.post(path, "loginKey=" + Sheng.getInstance().getCurrentUserLoginKey() + "&" + form);
    }

    /** Waits for an activity, with or without a dialog over it. */
    void waitForActivity(String activity) {
        if (!app.runUntil(d -> d.activity() != null && d.activity().getClass().getSimpleName().equals(activity), 15000)) {
            throw new AssertionError("expected " + activity + " but on " + app.screenName() + ": " + app.texts());
        }
    }

    boolean waitForToast(String text) {
        return app.runUntil(d -> text.equals(lastToast()), 10000);
    }
}
