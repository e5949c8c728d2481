package com.alvorix.room;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.run.AppDriver;
import com.alvorix.utils.RoomEnterHelper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The voice-room tests' way in, as a user goes: the app starts from its launcher and the seeded
 * user signs in on its e-mail login screen (the home tab then loads the switches, the seed's
 * quanquan among them), the day's check-in closed; a room is entered as a home room card enters it (RoomEnterHelper from the
 * home tab). Another account signs in through the app's own login call, from the home tab.
 */
public final class RoomSession {
    public final AppDriver app = new AppDriver(new File("target/screens")).quiet();

    public RoomSession signIn(String email, String password) {
        if (app.activity() != null) {
            while (inRoom() || app.dialog() != null) {
                app.back();
            }
            app.signInByLoginCall(app.activity(), email, password);
            return this;
        }
        forgetEarlierScreens();
        app.launch().run(1500);
        app.act("tap:tv_confrim;tap:email_login;type:phoneNumET=" + email + ";type:password=" + password + ";tap:LoginBtn");
        if (app.runUntil(a -> a.find("searchEnter") != null || a.screenName().endsWith("> DailySignDialog"), 15000) && app.dialog() != null) {
            app.back(); // the day's check-in offer
        }
        if (!app.runUntil(a -> a.find("searchEnter") != null, 15000)) {
            throw new AssertionError("no home tab: " + app.screenName() + " " + app.texts());
        }
        app.run(1000);
        return this;
    }

    /** An earlier test's screens are never destroyed: they leave the EventBus, as they would with their process. */
    private static void forgetEarlierScreens() {
        try {
            Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
            subscribers.setAccessible(true);
            for (Object each : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
                if (each instanceof Activity) {
                    EventBus.getDefault().unregister(each);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a room card on the home tab: the room entry checks run, and the room opens if they pass. */
    public RoomSession tapRoomCard(long crId) {
        RoomEnterHelper.resetAndEnterRoom(app.activity(), String.valueOf(crId));
        app.run(1500);
        return this;
    }

    /** Taps the head on a mic seat (1-8) of the room screen. */
    public RoomSession tapSeat(int seat) {
        seat(seat).findViewById(R.id.iv_imgUpMai).performClick();
        app.run(1000);
        return this;
    }

    /** A mic seat (1-8) of the room screen. */
    View seat(int seat) {
        return app.activity().findViewById(app.activity().getResources().getIdentifier("sit_" + seat, "id", app.activity().getPackageName()));
    }

    /** Waits until the name on a mic seat (1-8) is, or is no longer, the given one. */
    boolean seatShows(int seat, String name, boolean shown, long maxMillis) {
        return app.runUntil(a -> inRoom() && name.contentEquals(((TextView) seat(seat).findViewById(R.id.tv_upMai)).getText()) == shown, maxMillis);
    }

    boolean inRoom() {
        return app.activity() instanceof YYSGroupKRoomActivity;
    }

    /** Waits until the room screen (under any dialog) shows this text. */
    public boolean shows(String text, long maxMillis) {
        return app.runUntil(a -> inRoom() && a.activityTexts().stream().anyMatch(shown -> shown.contains(text)), maxMillis);
    }
}
