package com.alvorix.run;

import backend.LocalBackend;

import org.junit.rules.ExternalResource;

/**
 * The backend stand-in as a test rule, started from the seed on backend.port (default 8080) before
 * and stopped after: as a @Rule, each test; as a @ClassRule, the whole class.
 */
public class Backend extends ExternalResource {
    private LocalBackend running;

    @Override
    protected void before() throws Exception {
        running = LocalBackend.start(Integer.getInteger("backend.port", LocalBackend.DEFAULT_PORT));
    }

    @Override
    protected void after() {
        running.stop();
    }

    /** The backend stand-in that runs now, for what a test asks it directly (a mailed code, a seat). */
    public LocalBackend running() {
        return running;
    }
}
