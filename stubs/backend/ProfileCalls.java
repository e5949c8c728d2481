// Part of the backend stand-in (backend.LocalBackend), written for this project: profiles and social: profile zone, edit profile, album, voice signature, tags, likes, gifts, badges, greetings, settings of pats.
package backend;

import java.util.Map;

final class ProfileCalls implements LocalBackend.Area {
    private final LocalBackend backend;

    ProfileCalls(LocalBackend backend) {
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
