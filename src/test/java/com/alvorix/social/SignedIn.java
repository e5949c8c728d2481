package com.alvorix.social;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alvorix.Sheng;
import com.alvorix.run.AppDriver;
import com.alvorix.utils.AppConfig;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Objects;
import java.util.function.Predicate;


/** Signs the seeded user in through the app's own e-mail login call, then opens screens as the app does. */
final class SignedIn {
    static final long MIRA = 100001;
    static final long TOMAS = 100002;
    static final long LENA = 100003;

    private SignedIn() {
    }

    static AppDriver asMira() {
        return as(new AppDriver(null).quiet(), "mira@example.com", MIRA);
    }

    /** Signs in (again) with a seeded e-mail account, whose password is abc123. */
    static AppDriver as(AppDriver app, String email, long ssId) {
        app.signInByLoginCall(RuntimeEnvironment.getApplication(), email, "abc123");
        if (!app.runUntil(a -> Sheng.getInstance().isLoggedIn() && Sheng.getInstance().getCurrentUser().getSsId() == ssId, 10000)) {
            throw new AssertionError("the e-mail login did not sign in");
        }
        return app;
    }

    /** Starts a screen the way its entry (a tab row, a menu item) starts it, with no extras. */
    static AppDriver open(AppDriver app, Class<? extends Activity> screen) {
        return await(app.open(screen), "the screen", a -> a.screenName().startsWith(screen.getSimpleName()));
    }

    /** Opens the main tabs, as a login ends (closing the day's check-in offer as a user would), and their "Me" tab. */
    static AppDriver meTab(AppDriver app) {
        boolean offered = AppConfig.isQuanquanSwitchState() && !AppConfig.isAlvorixSignShownToday(); // as the home tab decides
        open(app, com.alvorix.activity.YYSMainTabNewActivity.class);
        if (offered) {
            app.waitFor("YYSMainTabNewActivity > DailySignDialog").back();
        }
        return await(tapShown(app, "Me"), "the Me tab", a -> a.find("tv_fans_main_tab_my") != null);
    }

    /** Opens a user's profile zone, as a tap on an avatar does. */
    static AppDriver openZone(AppDriver app, long ssId) {
        Application context = RuntimeEnvironment.getApplication();
        context.startActivity(new Intent().setClassName(context, "com.alvorix.activity.YYSUserZoneActivity")
                .putExtra("userzonessid", ssId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return awaitTexts(app.waitFor("YYSUserZoneActivity"), "ID: " + ssId);
    }

    /** Lets the app run until the condition holds (ten seconds at most), else fails with what the screen shows. */
    static AppDriver await(AppDriver app, String what, Predicate<AppDriver> condition) {
        if (!app.runUntil(condition, 10000)) {
            throw new AssertionError(what + " on " + app.screenName() + ": " + app.texts() + "; toast: " + AppDriver.lastToast());
        }
        return app;
    }

    /** Waits until the screen on top shows all the texts. */
    static AppDriver awaitTexts(AppDriver app, String... texts) {
        return await(app, "texts " + Arrays.toString(texts), a -> a.texts().containsAll(Arrays.asList(texts)));
    }

    /** Waits until the view with this id shows the text. */
    static AppDriver awaitText(AppDriver app, String id, String text) {
        return await(app, id + " = " + text, a -> {
            View view = a.find(id);
            return view instanceof TextView && text.equals(((TextView) view).getText().toString());
        });
    }

    /** Waits until the view with this id or text shows, then taps it. */
    static AppDriver tapShown(AppDriver app, String idOrText) {
        return await(app, idOrText + " shown", a -> a.find(idOrText) != null).tap(idOrText);
    }

    static AppDriver awaitToast(AppDriver app, String text) {
        return await(app, "toast " + text, a -> Objects.equals(text, AppDriver.lastToast()));
    }
}
