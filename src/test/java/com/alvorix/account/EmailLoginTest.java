/*
 * Both tests go through the base class: signIn drives the login screen and waits until it is left,
 * and closeDailySign clears the check-in dialog so the main tab's own name becomes the screen
 * name.
 */
package com.alvorix.account;

import static com.alvorix.run.AppDriver.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E-mail + password login from the sign-in chooser, and its refusals. */
@RunWith(RobolectricTestRunner.class)
public class EmailLoginTest extends AccountTestBase {

    @Test
    public void seededAccountSignsInToTheMainTab() {
        signIn(EMAIL, PASSWORD);
        closeDailySign();
        assertEquals("YYSMainTabNewActivity", app.screenName());
    }

    @Test
    public void emptyFieldsUnknownUserAndWrongPasswordAreRefused() {
        openEmailLogin();
        app.type("phoneNumET", "").type("password", "").tap("LoginBtn");
        // This toast is read at once, without waiting; the two later refusals come from the server
        // reply and need waitForToast.
        assertEquals("Wrong username or password", lastToast());

        app.type("phoneNumET", "nobody@example.com").type("password", PASSWORD).tap("LoginBtn");
        assertTrue(waitForToast("The user does not exist"));

        app.type("phoneNumET", EMAIL).type("password", "abc124").tap("LoginBtn");
        assertTrue(waitForToast("Wrong password"));
        // Running a further second lets a late move off the login screen show up before the screen
        // is checked.
        app.run(1000);
        assertEquals("KKEmailLoginActivity", app.screenName());
    }
}
