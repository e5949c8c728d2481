package com.alvorix.run;

import backend.LocalBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The README's start command: runs the app from its launcher activity against the backend
 * stand-in, prints each screen it shows and saves it under target/screens, and performs the
 * actions given in -Dactions (separated by ';': tap:X, type:X=text, back, wait:seconds, enter:X,
 * hold:X=seconds, allow, pick:X, google:address, open:Class?extras, link:url, push:jumpType?extras,
 * relaunch; see AppDriver and the README). In typed text, {code:address} stands for the code the
 * backend last mailed to the address (its mailbox).
 * Left out of the plain test run by the pom.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = LocalBackend.start(Integer.getInteger("backend.port", LocalBackend.DEFAULT_PORT));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void run() {
        AppDriver app = new AppDriver(new File(System.getProperty("screens", "target/screens")));
        app.launch().run(1500).show();
        String actions = System.getProperty("actions", "");
        for (String action : actions.split(";")) {
            if (action.trim().isEmpty()) {
                continue;
            }
            app.act(mailbox(action)).run(1000).show();
        }
        app.run(1500).show();
    }

    private static String mailbox(String action) {
        Matcher code = Pattern.compile("\\{code:([^}]*)}").matcher(action);
        StringBuffer read = new StringBuffer();
        while (code.find()) {
            code.appendReplacement(read, String.valueOf(backend.mailedCode(code.group(1))));
        }
        return code.appendTail(read).toString();
    }
}
