package com.alvorix.account;

import static com.alvorix.run.AppDriver.lastToast;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import backend.LocalBackend;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.alvorix.run.AppDriver;
import com.alvorix.utils.Md5Utils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/** Shared steps of the account and settings job tests: the backend stand-in, the app, sign-in. */
public abstract class AccountTestBase {
    static final String EMAIL = "mira@example.com";
    static final String PASSWORD = "abc123";

    LocalBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = LocalBackend.start(LocalBackend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    final AppDriver app = new AppDriver(new File("target/screens")).quiet();

    /**
     * Starts the app from its launcher, after creating the content providers its manifest
     * declares, as the system does when the app's process starts (Robolectric leaves them out;
     * the Facebook SDK initializes itself in one).
     */
    AppDriver launch() {
        Application context = RuntimeEnvironment.getApplication();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers == null ? new ProviderInfo[0] : info.providers) {
                if (provider.processName == null || provider.processName.equals(context.getPackageName())) {
                    Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
                }
            }
        } catch (Exception e) {
            throw new AssertionError("content providers of the manifest", e);
        }
        return app.launch();
    }

    /** Starts the app from its launcher, accepts the privacy terms and opens the e-mail login. */
    AppDriver openEmailLogin() {
        launch();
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

    /**
     * Signs in with Google from the sign-in chooser. Google's sign-in screen can't run here, so
     * the chooser is handed the result that screen returns (a signed-in account), as the system
     * would hand it.
     */
    void googleSignUp(String googleId, String name) {
        launch();
        app.waitFor("YYKkLoginActivity > AdaptiveDialog");
        app.tap("tv_confrim");
        Activity chooser = app.activity();
        app.tap("googleLoginbtn");
        ShadowActivity.IntentForResult request = shadowOf(chooser).getNextStartedActivityForResult();
        if (request == null) {
            throw new AssertionError("no Google sign-in asked for");
        }
        GoogleSignInAccount account = GoogleSignInAccount.zaa(googleId, "id-token", null, name, name, "", null,
                Long.MAX_VALUE / 1000, googleId, Collections.emptySet());
        Intent result = new Intent().putExtra("googleSignInAccount", account)
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(chooser).receiveResult(request.intent, Activity.RESULT_OK, result);
        app.run(300);
    }

    /** What the backend now answers to the e-mail login the app sends (HTTP status). */
    int emailLogin(String email, String password) throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL(backend.getBaseUrl() + "/api/loop/login/email/loginNew/jform").openConnection();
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
        HttpURLConnection call = (HttpURLConnection) new URL(backend.getBaseUrl() + "/api/loop/account/info2/" + ssId + "/jform").openConnection();
        call.setRequestMethod("POST");
        try (java.io.InputStream in = call.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            call.disconnect();
        }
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
