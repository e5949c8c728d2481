/*
 * Signs Mira in, opens the room audio works list directly and follows one work to its page, where
 * the seeded texts and a freshly sent comment are checked.
 */
package com.alvorix.works;

import static org.junit.Assert.assertTrue;

import com.alvorix.activity.YYSAudioWorkListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** A room audio work's page shows its room's works, activities and comments, and takes a comment. */
@RunWith(RobolectricTestRunner.class)
public class AudioWorksTest extends WorksTestBase {

    @Test
    public void postedCommentIsListedWithTheSeededOnes() {
        home("mira@example.com");
        app.open(YYSAudioWorkListActivity.class).waitFor("YYSAudioWorkListActivity");
        waitFor("Duet contest").tap("Duet contest");
        waitFor("Lovely harmony");
        // Polls for up to 5 s; if any of the four texts never shows, the message prints every text
        // on screen.
        assertTrue(app.texts().toString(), app.runUntil(d -> d.texts().containsAll(Arrays.asList("Trio contest", "Duet night", "Ballad week", "Sing it again!")), 5000));

        app.tap("v_input").type("private_msg_content", "Nice duet").tap("send_button");
        waitFor("Nice duet");
    }
}
