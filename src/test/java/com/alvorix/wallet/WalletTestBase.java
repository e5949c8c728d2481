package com.alvorix.wallet;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import backend.LocalBackend;

import com.alvorix.domain.UserDomain;
import com.alvorix.run.AppDriver;
import com.netease.nimlib.sdk.auth.LoginInfo;

import app.chatroom.LoginCallback;
import app.login.LoginHelper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Shared steps of the wallet, store and misc job tests: a fresh backend stand-in per test, sign-in, screens. */
public abstract class WalletTestBase {
    LocalBackend backend;
    final AppDriver app = new AppDriver(new File("target/screens")).quiet();

    @Before
    public void startBackend() throws Exception {
        backend = LocalBackend.start(LocalBackend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Starts the app from its launcher (the start path loads the feature switches) and signs the
     * seeded user (Mira, or the given e-mail) in through the app's own login call (LoginHelper, as the e-mail login screen does).
     */
    void signIn() {
        signIn("mira@example.com");
    }

    void signIn(String email) {
        app.launch();
        waitFor("YYKkLoginActivity > AdaptiveDialog");
        app.tap("tv_confrim");
        boolean[] done = new boolean[1];
        LoginCallback view = new LoginCallback() {
            @Override public void onLoginStart() { }
            @Override public void onLoginSuccess(UserDomain domain, int channelType) { }
            @Override public void onLoginCancel() { }
            @Override public void onLoginFailure(Exception e) { }
            @Override public void onError2(Exception e) { }
            @Override public void onErrorCode(int errorCode) { }
            @Override public void onLoginComplete(LoginInfo loginInfo, UserDomain domain, int channelType) {
                done[0] = true;
            }
        };
        new LoginHelper(view, false).loginByCode(0, RuntimeEnvironment.getApplication(), email, "abc123");
        if (!app.runUntil(d -> done[0], 15000)) {
            throw new AssertionError("login failed");
        }
    }

    /** Opens a screen as the "Me" tab's entry does (an activity start), and waits for it. */
    void open(Class<?> activity) {
        Application context = RuntimeEnvironment.getApplication();
        context.startActivity(new Intent(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        waitFor(activity.getSimpleName());
    }

    void waitFor(String screen) {
        if (!app.runUntil(d -> d.screenName().equals(screen), 15000)) {
            throw new AssertionError("expected " + screen + " but on " + app.screenName() + ": " + app.texts());
        }
    }

    void waitForText(String text) {
        if (!app.runUntil(d -> d.texts().contains(text), 10000)) {
            throw new AssertionError("no '" + text + "' on " + app.screenName() + ": " + app.texts());
        }
    }

    void waitForToast(String text) {
        if (!app.runUntil(d -> text.equals(lastToast()), 10000)) {
            throw new AssertionError("expected toast '" + text + "' but was '" + lastToast() + "'");
        }
    }

    /** The text of the last toast shown: a plain one, or the first TextView of a custom one. */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() != null ? firstText(toast.getView()) : ShadowToast.getTextOfLatestToast();
    }

    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String found = firstText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
