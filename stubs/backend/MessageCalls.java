// Part of the backend stand-in (backend.LocalBackend), written for this project: messaging: the messages tab, private chat, contacts, system and official messages, inboxes, bottles.
package backend;

import java.util.Map;

final class MessageCalls implements LocalBackend.Area {
    private final LocalBackend backend;

    MessageCalls(LocalBackend backend) {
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
