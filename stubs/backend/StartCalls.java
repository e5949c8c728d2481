// Part of the backend stand-in (backend.LocalBackend), written for this project: the start and account jobs: splash ad, sign-in, sign-up, onboarding, new-user gifts, settings, sign-in tasks, H5 pages.
package backend;

import java.util.Map;

final class StartCalls implements LocalBackend.Area {
    private final LocalBackend backend;

    StartCalls(LocalBackend backend) {
        this.backend = backend;
    }

    @Override
    public Object answer(String method, String path, Map<String, String> form) throws LocalBackend.Refusal {
        switch (path) {
            default:
                return LocalBackend.NOT_SERVED;
        }
    }
}
