package com.alvorix.room;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alvorix.R;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.domain.UserDomain;
import com.alvorix.run.AppDriver;
import com.alvorix.utils.RoomEnterHelper;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.chatroom.LoginCallback;
import app.login.LoginHelper;

/**
 * The voice-room tests' way in: the seeded user signs in through the app's own login call (as the
 * e-mail login screen does), and a room is entered as a home room card enters it
 * (RoomEnterHelper.resetAndEnterRoom from the screen the card is on).
 */
final class RoomSession {
    final AppDriver app = new AppDriver(new File("target/screens")).quiet();
    /** The screen the room card sits on. */
    final Activity home = Robolectric.buildActivity(Activity.class).setup().get();

    RoomSession signIn(String email, String password) {
        final boolean[] done = {false};
        new LoginHelper(new LoginCallback() {
            public void onLoginStart() {
            }

            public void onLoginSuccess(UserDomain domain, int channelType) {
            }

            public void onLoginCancel() {
            }

            public void onLoginFailure(Exception e) {
            }

            public void onError2(Exception e) {
            }

            public void onErrorCode(int errorCode) {
            }

            public void onLoginComplete(LoginInfo loginInfo, UserDomain domain, int channelType) {
                done[0] = true;
            }
        }, false).loginByCode(0, home, email, password);
        assertTrue("signed in", app.runUntil(a -> done[0], 10000));
        return this;
    }

    /** Taps a room card: the room entry checks run, and the room opens if they pass. */
    RoomSession tapRoomCard(long crId) {
        RoomEnterHelper.resetAndEnterRoom(home, String.valueOf(crId));
        app.run(1500);
        return this;
    }

    /** Taps the head on a mic seat (1-8) of the room screen. */
    RoomSession tapSeat(int seat) {
        View seatView = app.activity().findViewById(app.activity().getResources().getIdentifier("sit_" + seat, "id", app.activity().getPackageName()));
        seatView.findViewById(R.id.iv_imgUpMai).performClick();
        app.run(1000);
        return this;
    }

    boolean inRoom() {
        return app.activity() instanceof YYSGroupKRoomActivity;
    }

    /** Waits until the room screen (under any dialog) shows this text. */
    boolean shows(String text, long maxMillis) {
        return app.runUntil(a -> inRoom() && screenText(a.activity().getWindow().getDecorView()).contains(text), maxMillis);
    }

    private static String screenText(View view) {
        StringBuilder text = new StringBuilder();
        collectText(view, text);
        return text.toString();
    }

    /** The text of the last toast (the app's toasts carry it in their own view). */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return screenText(toast.getView()).trim();
    }

    private static void collectText(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
