/*
 * Signs in as the default seeded user, then opens three user-list pages directly and checks which
 * seeded names each shows. A single test walks them in order, and back() leaves each page before
 * the next one opens. The recently-contacted list is written to AppConfig before the last page
 * opens again, so that page is checked both without and with a contact.
 */
package com.alvorix.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvorix.activity.YYSPeoplelikeActivity;
import com.alvorix.activity.YYSUserOfNewActivity;
import com.alvorix.activity.guessyoulike.GuessYouLikeActivity;
import com.alvorix.utils.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The recommended and new users' pages, which nothing opens, started with no extras. */
@RunWith(RobolectricTestRunner.class)
public class NewUsersTest extends Session {
    @Test
    public void recommendedNewAndRecentlyContactedUsersShow() {
        home(app).open(GuessYouLikeActivity.class).waitFor("GuessYouLikeActivity").run(1500);
        assertTrue("recommended: " + app.texts(), app.texts().contains("Tomas") && !app.texts().contains("Mira"));

        app.back().open(YYSUserOfNewActivity.class).waitFor("YYSUserOfNewActivity").run(1500);
        // assertEquals compares the whole visible text list, so any extra shown text or a change
        // in order fails it.
        assertEquals("newest first", Arrays.asList("Kai", "Lena", "Tomas", "Mira"), app.texts());

        app.back().open(YYSPeoplelikeActivity.class).waitFor("YYSPeoplelikeActivity").run(1500); // no one contacted yet: those followed
        assertTrue("followed: " + app.texts(), app.texts().contains("Tomas") && app.texts().contains("Kai") && !app.texts().contains("Lena"));

        // 100003 is Lena's id, the same id the follow-relation check for Lena uses; the page is
        // opened again afterwards so it reads the new list.
        AppConfig.setRecentlyContactList("100003"); // as a greeting sent to Lena keeps her
        app.back().open(YYSPeoplelikeActivity.class).waitFor("YYSPeoplelikeActivity").run(1500);
        assertTrue("recently contacted: " + app.texts(), app.texts().contains("Lena") && !app.texts().contains("Tomas"));
    }
}
