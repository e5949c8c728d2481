// Part of the backend stand-in (backend.LocalBackend), written for this project: the voice rooms: entering, seats and the messages the server sends into a room, chat, gifts, the more menu, room settings.
package backend;

import java.util.Map;

final class RoomCalls implements LocalBackend.Area {
    private final LocalBackend backend;

    RoomCalls(LocalBackend backend) {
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
