// Part of the backend stand-in (backend.LocalBackend), written for this project: dynamics, publishing, voice works and karaoke.
package backend;

import java.util.Map;

final class WorkCalls implements LocalBackend.Area {
    private final LocalBackend backend;

    WorkCalls(LocalBackend backend) {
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
