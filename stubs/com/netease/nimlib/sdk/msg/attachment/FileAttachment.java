// Stand-in for NetEase IM (NIM SDK), written for this project: only what the app calls.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/** A file carried by a message: the local path, and the url once the file is sent. */
public class FileAttachment implements MsgAttachment {
    private String path;
    private String url;

    FileAttachment(File file) {
        if (file != null) {
            path = file.getAbsolutePath();
        }
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            if (!send && path != null) {
                json.put("path", path);
            }
            json.put("url", url);
        } catch (JSONException e) {
            return null;
        }
        return json.toString();
    }
}
