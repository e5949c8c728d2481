package com.alvorix.room;

import android.app.Activity;
import android.view.View;

import com.alvorix.R;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.run.AppDriver;
import com.alvorix.utils.RoomEnterHelper;

import org.robolectric.Robolectric;

import java.io.File;

/**
 * The voice-room tests' way in: the seeded user signs in through the app's own login call (as the
 * e-mail login screen does), and a room is entered as a home room card enters it
 * (RoomEnterHelper.resetAndEnterRoom from the screen the card is on).
 */
public final class RoomSession {
    public final AppDriver app = new AppDriver(new File("target/screens")).quiet();
    /** The screen the room card sits on. */
    final Activity home = Robolectric.buildActivity(Activity.class).setup().get();

    public RoomSession signIn(String email, String password) {
        app.signInByLoginCall(home, email, password);
        return this;
    }

    /** Taps a room card: the room entry checks run, and the room opens if they pass. */
    public RoomSession tapRoomCard(long crId) {
        RoomEnterHelper.resetAndEnterRoom(home, String.valueOf(crId));
        app.run(1500);
        return this;
    }

    /** Taps the head on a mic seat (1-8) of the room screen. */
    public RoomSession tapSeat(int seat) {
        View seatView = app.activity().findViewById(app.activity().getResources().getIdentifier("sit_" + seat, "id", app.activity().getPackageName()));
        seatView.findViewById(R.id.iv_imgUpMai).performClick();
        app.run(1000);
        return this;
    }

    boolean inRoom() {
        return app.activity() instanceof YYSGroupKRoomActivity;
    }

    /** Waits until the room screen (under any dialog) shows this text. */
    public boolean shows(String text, long maxMillis) {
        return app.runUntil(a -> inRoom() && a.activityTexts().stream().anyMatch(shown -> shown.contains(text)), maxMillis);
    }
}
