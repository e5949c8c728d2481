package com.alvorix.run;

import backend.LocalBackend;

import com.alvorix.utils.Md5Utils;

import org.junit.rules.ExternalResource;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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

    /** What another seeded user's app would send: logs in with the e-mail, then posts the form (with its loginKey) to the path. */
    public String as(String email, String password, String path, String form) throws Exception {
        String login = post("/api/loop/login/email/loginNew/jform", "email=" + email + "&password=" + Md5Utils.md5Middle16(password));
        String loginKey = com.alibaba.fastjson.JSON.parseObject(login).getJSONObject("content").getString("loginKey");
        return post(path, "loginKey=" + loginKey + "&" + form);
    }

    /** Posts the form to the path, as an app's call does; the backend's JSON reply. */
    public String post(String path, String form) throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL(running.getBaseUrl() + path).openConnection();
        call.setDoOutput(true);
        call.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        call.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = call.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            call.disconnect();
        }
    }
}
