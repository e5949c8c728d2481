/*
 * Drives Mira's own profile through the tag picker: a name that already exists is refused, a new
 * tag is created and picked with a seeded one, and both show on the profile and on the separate
 * tag screen.
 */
package com.alvorix.social;

import static com.alvorix.social.SignedIn.awaitTexts;
import static com.alvorix.social.SignedIn.awaitToast;
import static com.alvorix.social.SignedIn.tapShown;

import android.content.Intent;

import com.alvorix.activity.userdata.FeatureFagShowActivity;
import com.alvorix.run.AppDriver;
import com.alvorix.run.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Personal tags, picked from my profile's tag row (seed: four tags to pick from). */
@RunWith(RobolectricTestRunner.class)
public class TagsTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void createdAndPickedTagsShowOnTheProfile() {
        AppDriver app = SignedIn.openZone(SignedIn.asMira(), SignedIn.MIRA);
        tapShown(app, "notagLl");
        awaitTexts(app.waitFor("UhoSelectUserTagActivity"), "Singer", "Night owl", "Good listener");

        awaitToast(app.tap("createTag").waitFor("UhoCreateUserTagActivity").type("tagEt", "Singer").tap("sureBtn"), "标签已存在");
        // A fresh name closes the create screen and goes back to the picker, where the new tag
        // must appear before it can be tapped.
        app.type("tagEt", "Karaoke").tap("sureBtn").waitFor("UhoSelectUserTagActivity");
        awaitTexts(app, "Karaoke").tap("Karaoke").tap("Good listener").tap("sureBtn");
        awaitTexts(app.waitFor("YYSUserZoneActivity"), "Karaoke", "Good listener");

        // The screen is started from the application context, which Android allows only with
        // FLAG_ACTIVITY_NEW_TASK.
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), FeatureFagShowActivity.class)
                .putExtra("ssId", SignedIn.MIRA).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)); // opened by nothing in the app
        awaitTexts(app.waitFor("FeatureFagShowActivity"), "Karaoke", "Good listener");
    }
}
