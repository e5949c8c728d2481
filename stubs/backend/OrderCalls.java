// Part of the backend stand-in (backend.LocalBackend), written for this project: skills and orders, wallet and store.
package backend;

import java.util.Map;

final class OrderCalls implements LocalBackend.Area {
    private final LocalBackend backend;

    OrderCalls(LocalBackend backend) {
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
