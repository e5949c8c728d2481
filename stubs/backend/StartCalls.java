// Part of the backend stand-in (backend.LocalBackend), written for this project: the start and account jobs: splash ad, sign-in, sign-up, onboarding, new-user gifts, settings, sign-in tasks, H5 pages.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Base64;
import java.util.Map;

final class StartCalls implements LocalBackend.Area {
    private final LocalBackend backend;

    StartCalls(LocalBackend backend) {
        this.backend = backend;
        JSONObject files = backend.seed.getJSONObject("files"); // the seed's pictures (the splash ad's), served as uploads are
        for (String path : files == null ? new java.util.HashSet<String>() : files.keySet()) {
            backend.files.put(path, Base64.getDecoder().decode(files.getString(path)));
            backend.fileTypes.put(path, java.net.URLConnection.guessContentTypeFromName(path));
        }
    }

    @Override
    public Object answer(String method, String path, Map<String, String> form) throws LocalBackend.Refusal {
        switch (path) {
            case "/api/loop/advert/get/advert/screen": { // S1 the splash ad, its file on this server; null: none
                JSONObject advert = backend.seed.getJSONObject("advert");
                if (advert == null) {
                    return null;
                }
                advert = (JSONObject) advert.clone();
                advert.put("fileUrl", backend.getBaseUrl() + advert.getString("fileUrl"));
                return advert;
            }
            case "/api/loop/account/get/all/unsupported/email/jform": // the mail services whose mailboxes get no code
                return backend.seed.getJSONArray("unsupportedEmails");
            case "/api/loop/person/get/may/love/user/list/jform": { // RecommendUserDialog after sign-up: the others, each with the greeting sent to them
                JSONArray users = new JSONArray();
                for (Object other : backend.othersThan(backend.user(form.get("loginKey")))) {
                    JSONObject user = (JSONObject) ((JSONObject) other).clone();
                    user.put("content", backend.seed.getString("newUserGreeting"));
                    users.add(user);
                }
                return users;
            }
            default:
                return LocalBackend.NOT_SERVED;
        }
    }
}
