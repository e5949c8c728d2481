// Part of the backend stand-in (backend.LocalBackend), written for this project: the web pages that the
// app's own buttons open in its web views, each a plain page built from the stored state: the VIP
// center's tabs (/h5Share/WealthClass.html, the user's wealth and VIP level; /h5Share/commoner.html,
// what each VIP level gives), the official certification (/h5Share/.html) and the web app's views
// #/12ss (the user's agency), #/iGnc (the agencies' ranking) and #/skillApply (the user's order-taker
// skills). A browser does not send what follows '#': /activities/webapp/ is a page whose script fetches
// the view it names, /activities/webapp/<view>?<query>. The pages learn the user from the loginKey the
// app appends. The H5 games' pages are not served.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class WebPages {
    static final String WEB_APP = "<p id=\"view\">Loading…</p><script>var route = location.hash.substring(2).split('?');\n"
            + "fetch(route[0] + '?' + (route[1] || '')).then(function (r) {\n"
            + "return /^text\\/html/.test(r.headers.get('Content-Type')) ? r.text() : '<p>This page is not served here.</p>'; })\n"
            + ".then(function (html) { document.body.innerHTML = html; });</script>";
    static final String SIGN_IN = page("Sign in", "<p>Sign in to the app to see this page.</p>");

    private final LocalBackend backend;

    WebPages(LocalBackend backend) {
        this.backend = backend;
    }

    /** The page at this path, for the user of the query's loginKey; null where the path is no page. */
    String page(String path, Map<String, String> form) {
        synchronized (backend) {
            LocalBackend.Account account = backend.byLoginKey.get(form.get("loginKey"));
            switch (path) {
                case "/h5Share/commoner.html":
                    return privileges();
                case "/activities/webapp/":
                    return page("Alvorix", WEB_APP);
                case "/activities/webapp/iGnc":
                    return agencyRanking();
                case "/h5Share/WealthClass.html":
                    return account == null ? SIGN_IN : wealth(account.profile);
                case "/h5Share/.html":
                    return account == null ? SIGN_IN : certification(account);
                case "/activities/webapp/12ss":
                    return account == null ? SIGN_IN : agency(account);
                case "/activities/webapp/skillApply":
                    return account == null ? SIGN_IN : orderTaker(account);
                default:
                    return null;
            }
        }
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    static String text(Object value) {
        return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    String wealth(JSONObject profile) {
        JSONArray ranking = backend.ranking("consumeTotalNum");
        int place = 0;
        for (int i = 0; i < ranking.size() && place == 0; i++) {
            place = ranking.getJSONObject(i).getLongValue("ssId") == profile.getLongValue("ssId") ? i + 1 : 0;
        }
        String vip = "none";
        for (Object each : backend.seed.getJSONArray("vips")) {
            if (((JSONObject) each).getLongValue("vipId") == profile.getLongValue("vip")) {
                vip = ((JSONObject) each).getString("vipName") + (profile.getLongValue("vipIsValid") == 1 ? "" : " (expired)");
            }
        }
        return page("Wealth level", "<p>" + text(profile.getString("nickname")) + "</p><p>Diamonds spent: " + profile.getLongValue("consumeTotalNum")
                + "</p><p>Wealth ranking: " + (place == 0 ? "not ranked" : "No. " + place) + "</p><p>VIP level: " + vip + "</p>");
    }

    String privileges() {
        StringBuilder levels = new StringBuilder("<ul>");
        for (Object each : backend.seed.getJSONArray("vips")) {
            JSONObject vip = (JSONObject) each;
            levels.append("<li style=\"color:#").append(text(vip.getString("vipColor"))).append("\">").append(text(vip.getString("vipName")))
                    .append(": the name shown in its colour in rooms, and the store's items of this level</li>");
        }
        return page("VIP privileges", levels + "</ul><p><a href=\"vipShop.html\">VIP shop</a></p>");
    }

    String certification(LocalBackend.Account account) {
        JSONObject check = backend.idAuth(account.profile.getLongValue("ssId"));
        int state = check == null ? -1 : check.getIntValue("state");
        List<String> skills = new ArrayList<>();
        for (Object each : orderCalls().appliedSkills(account)) {
            if (((JSONObject) each).getIntValue("skillState") == 1) {
                skills.add(text(((JSONObject) each).getString("skillTypeName")));
            }
        }
        return page("Official certification", "<p>" + text(account.profile.getString("nickname")) + "</p><p>Identity check: "
                + (state == 2 ? "verified (" + text(check.getString("name")) + ")" : state == 0 ? "under review" : "not verified")
                + "</p><p>Certified skills: " + (skills.isEmpty() ? "none" : String.join(", ", skills)) + "</p>");
    }

    String agency(LocalBackend.Account account) {
        JSONObject room = backend.rooms().get(backend.familyOf(account));
        JSONObject application = backend.familyApplications.get(account.profile.getLongValue("ssId"));
        JSONObject applied = application == null ? null : backend.rooms().get(application.getLongValue("roomId"));
        return page("Agency", "<p>" + text(account.profile.getString("nickname")) + "</p><p>"
                + (room == null ? "You belong to no agency." : "Your agency: " + text(room.getString("roomTitle")) + " (room "
                + room.getLongValue("crId") + ", owner " + text(room.getString("houseOwnerNickName")) + ")") + "</p>"
                + (applied == null ? "" : "<p>Waiting for the owner: your application to " + (application.getBooleanValue("leave") ? "leave " : "join ")
                + text(applied.getString("roomTitle")) + "</p>"));
    }

    /** The agencies (rooms with a family, or that users joined: they and the owner) by the diamonds of the gifts given in them. */
    String agencyRanking() {
        List<JSONObject> agencies = new ArrayList<>();
        for (JSONObject room : backend.rooms().values()) {
            long crId = room.getLongValue("crId");
            long members = backend.accounts.values().stream().filter(each -> backend.familyOf(each) == crId
                    && each.profile.getLongValue("ssId") != room.getLongValue("ssId")).count(); // besides the owner
            long gifts = backend.roomGifts.stream().filter(each -> each.getLongValue("roomId") == crId).mapToLong(each -> each.getLongValue("cost")).sum();
            if (members > 0 || room.getJSONObject("family") != null) {
                JSONObject row = new JSONObject();
                row.put("name", text(room.getString("roomTitle")) + (room.getJSONObject("family") == null ? "" : " (" + text(room.getJSONObject("family").getString("familyName")) + ")"));
                row.put("gifts", gifts);
                row.put("members", members + 1);
                agencies.add(row);
            }
        }
        agencies.sort((a, b) -> Long.compare(b.getLongValue("gifts"), a.getLongValue("gifts")));
        StringBuilder list = new StringBuilder("<ol>");
        for (JSONObject row : agencies) {
            list.append("<li>").append(row.getString("name")).append(": ").append(row.getLongValue("gifts")).append(" diamonds of gifts, members: ")
                    .append(row.getLongValue("members")).append("</li>");
        }
        return page("Agency ranking", list + "</ol>");
    }

    String orderTaker(LocalBackend.Account account) {
        StringBuilder list = new StringBuilder("<ul>");
        for (Object each : orderCalls().appliedSkills(account)) {
            JSONObject type = (JSONObject) each;
            int state = type.getIntValue("skillState");
            list.append("<li>").append(text(type.getString("skillTypeName"))).append(" (").append(text(type.getString("des"))).append("): ")
                    .append(state == -1 ? "not applied" : state == 1 ? "certified" : "under review").append("</li>");
        }
        return page("Become an order taker", "<p>" + text(account.profile.getString("nickname")) + "</p>" + list + "</ul>");
    }

    OrderCalls orderCalls() {
        return (OrderCalls) backend.areas.stream().filter(each -> each instanceof OrderCalls).findFirst().get();
    }
}
