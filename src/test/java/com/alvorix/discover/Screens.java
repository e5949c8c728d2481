package com.alvorix.discover;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alvorix.run.AppDriver;

import java.util.ArrayList;
import java.util.List;

/** What a user sees inside one part of a screen, and the keys a user presses. */
final class Screens {
    private Screens() {
    }

    /** The shown texts under the view with this id on the top activity. */
    static List<String> textsIn(AppDriver driver, int id) {
        Activity activity = driver.activity();
        return textsIn(activity == null ? null : activity.findViewById(id));
    }

    /** The shown texts under a view. */
    static List<String> textsIn(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** The shown texts of the page a pager (by id) is on (its scroll there may not have run). */
    static List<String> textsOfPage(AppDriver driver, int pagerId) {
        ViewPager pager = driver.activity().findViewById(pagerId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                collect(pager.getChildAt(i), texts);
            }
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view == null || !view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Presses the keyboard's Enter key in a field. */
    static AppDriver enter(AppDriver driver, String fieldId) {
        View field = driver.find(fieldId);
        if (field == null) {
            throw new AssertionError("no field " + fieldId + " on " + driver.screenName());
        }
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        return driver.run(1500);
    }
}
