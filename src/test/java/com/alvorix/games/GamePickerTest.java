package com.alvorix.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.run.AppDriver;
import com.alvorix.run.Backend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The room's game picker and its H5 game. */
@RunWith(RobolectricTestRunner.class)
public class GamePickerTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /** The picker lists the seeded games; the H5 one opens its page for this room and user. */
    @Test
    public void pickTheH5Game() {
        AppDriver app = RoomGames.picker();
        assertEquals(Arrays.asList("Greedy", "Ferris wheel", "Watering"), app.texts());

        app.tap("Watering");
        WebView page = webView(app.dialog().getWindow().getDecorView());
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(backend.running().getBaseUrl() + "/h5/watering.html?roomId=200001&loginKey="));
        assertTrue("the user's login key is filled in: " + url, !url.contains("loginKey=&"));
    }

    /**
     * The H5 game's quick-join link enters a room of the slide list, which lists every room, picked
     * at random: its screen opens (the locked one asks its password first, the full one says so).
     */
    @Test
    public void h5GameJoinsARecommendedRoom() {
        AppDriver app = RoomGames.picker().tap("Watering");
        Activity before = app.activity();
        app.link(backend.running().getBaseUrl() + "/h5/matchRapidAccessRoom.html");
        List<String> rooms = List.of("Evening talk", "Karaoke night", "Night radio", "Draw and guess", "Speak and guess", "Ludo", "Movie night");
        assertTrue("a room entered: " + app.screenName(), app.runUntil(a -> a.activity() instanceof YYSGroupKRoomActivity && a.activity() != before
                && a.activityTexts().stream().anyMatch(rooms::contains)
                || a.find("et_roomPwd") != null || "该房间已满员，请稍后再试".equals(AppDriver.lastToast()), 5000));
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
