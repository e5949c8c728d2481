package com.alvorix.discover;

import static org.junit.Assert.assertTrue;

import com.alvorix.activity.YYSStrangerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The stranger voice cards, opened as the 1v1 room's timeout dialog opens them (no extras). */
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
}
