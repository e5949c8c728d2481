// Part of the backend stand-in (backend.LocalBackend), written for this project: the room games: picker, slot, greedy, ferris wheel, golden eggs, draw & guess, speak & guess, Ludo.
package backend;

import com.alibaba.fastjson.JSONArray;

import java.util.Map;

final class GameCalls implements LocalBackend.Area {
    private final LocalBackend backend;

    GameCalls(LocalBackend backend) {
        this.backend = backend;
    }

    @Override
    public Object answer(String method, String path, Map<String, String> form) throws LocalBackend.Refusal {
        switch (path) {
            case "/api/loop/chat/get/new/user/consume/button/v2/jform": { // the room's game button shows from 1: the games set up
                JSONArray games = backend.seed.getJSONArray("games");
                return (long) (games == null ? 0 : games.size());
            }
            default:
                return LocalBackend.NOT_SERVED;
        }
    }
}
