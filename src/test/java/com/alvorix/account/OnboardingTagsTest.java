package com.alvorix.account;

import static com.alvorix.run.AppDriver.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The onboarding tags and interests (opened with open:, see the README): the user picks her
 * own traits from the tag groups, then the traits she looks for, or the room tags she likes; each
 * step goes on once the server keeps the choice, and the last one ends on the main tab.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTagsTest extends AccountTestBase {

    @Test
    public void traitsAndWantedTraitsAreSavedStepByStep() {
        openSignedIn("UserSelectLabelActivity");
        assertTrue(app.runUntil(d -> d.find("Calm") != null, 5000));
        app.tap("tv_next");
        assertEquals("请选择特征标签", lastToast());

        app.tap("Calm").tap("Hobbies");
        assertTrue(app.runUntil(d -> d.find("Singing") != null, 5000));
        app.tap("Singing").tap("tv_next");
        assertTrue(app.runUntil(d -> d.texts().contains("我想找什么样的人") && d.find("Night owl") != null, 5000));
        app.tap("Good listener").tap("Night owl").tap("tv_next");
        waitForActivity("YYSMainTabNewActivity");
    }

    @Test
    public void roomInterestsAreSavedThenTheMainTabOpens() {
        openSignedIn("YYSChooseInterestActivity");
        assertTrue(app.runUntil(d -> d.find("Sing") != null, 5000));
        app.tap("Chat").tap("Sing").tap("tv_choose_finish");
        waitForActivity("YYSMainTabNewActivity");
    }

    /** Signs the seeded user in (the app's own login call), then opens the screen as open: does. */
    private void openSignedIn(String screen) {
        app.launch().waitFor("YYKkLoginActivity > AdaptiveDialog").tap("tv_confrim");
        app.signInByLoginCall(RuntimeEnvironment.getApplication(), EMAIL, PASSWORD);
        app.open(screen).waitFor(screen);
    }
}
