/*
 * Custom attachment of type 3 carrying an account and a nickname, stored under the JSON keys uid
 * and nick. CustomAttachParser uses the package-private no-argument constructor before parseData
 * fills the fields.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;

public class DisConnectedAttachment extends CustomAttachment {
    private String account;
    private String nick;

    private final String KEY_UID = "uid";
    private final String KEY_NICK = "nick";

    public DisConnectedAttachment(String account, String nick) {
        this();
        this.account = account;
        this.nick = nick;
    }

    DisConnectedAttachment() {
        super(3);
    }

    public String getAccount() {
        return account;
    }

    public String getNick() {
        return nick;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // The account goes out under uid, not under account, and parseData reads it back from the
        // same key.
        data.put(KEY_UID, account);
        data.put(KEY_NICK, nick);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        account = data.getString(KEY_UID);
        nick = data.getString(KEY_NICK);
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }
}
