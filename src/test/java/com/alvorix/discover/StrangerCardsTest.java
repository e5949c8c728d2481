package com.alvorix.discover;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alvorix.activity.AlvorixStarActivity;
import com.alvorix.activity.YYSStrangerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * The stranger voice cards, opened as the 1v1 room's timeout dialog opens them (no extras); a
 * stranger's start card, opened from the planet.
 */
@RunWith(RobolectricTestRunner.class)
public class StrangerCardsTest extends Session {
    /** Mira is shown the other sex's cards (Tomas); the filter by sex and voice tone shows Lena's instead. */
    @Test
    public void cardsShowTheOtherSexThenTheToneFilteredFor() {
        home(app).open(YYSStrangerActivity.class).waitFor("YYSStrangerActivity").run(1500);
        assertTrue(app.texts().toString(), app.texts().contains("Tomas") && app.texts().contains("Warm") && !app.texts().contains("Lena"));

        app.tap("iv_screening").waitFor("YYSStrangerActivity > GenderScreeningDialog");
        app.tap("rb_female").tap("Sweet").tap("btn_finish").run(1500);
        assertTrue(app.texts().toString(), app.texts().contains("Lena") && app.texts().contains("Sweet") && !app.texts().contains("Tomas"));
    }

    /** Mira follows Lena from her start card; Lena's card opened again offers no follow, and Mira still follows her. */
    @Test
    public void followFromAStartCardHoldsWhenTheCardOpensAgain() throws Exception {
        home(app).open(AlvorixStarActivity.class).waitFor("AlvorixStarActivity");
        openStartCardOf("Lena");
        assertTrue("not followed yet: the follow button shows", app.find("mIvFlow") != null);
        app.tap("mIvFlow").run(1000);
        assertTrue("followed: the button goes", app.find("mIvFlow") == null);

        app.back().waitFor("AlvorixStarActivity");
        openStartCardOf("Lena");
        assertTrue("followed: no follow button on the card opened again", app.find("mIvFlow") == null);
        String relation = as(EMAIL, "/api/loop/person/user/mutual/follow/relation/jform", "toSsId=100003");
        assertTrue("Mira and Lena follow each other: " + relation, relation.contains("\"content\":2"));
    }

    private void openStartCardOf(String nickname) {
        app.runUntil(d -> d.find(nickname) != null && ((View) d.find(nickname).getParent().getParent()).isClickable(), 20000); // turned to the front, where a tap takes
        app.tap(nickname);
        assertTrue(app.screenName() + " " + app.texts(), app.runUntil(d -> d.screenName().equals("AlvorixStartCardActivity") && d.texts().contains(nickname), 5000));
        app.run(1000);
    }
}
