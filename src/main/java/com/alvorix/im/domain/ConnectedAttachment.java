/*
 * Carries an account and a nick in an attachment of type 2. packData writes them and parseData
 * reads them back under the same two keys.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;

/**
 * Type 2, the counterpart of DisConnectedAttachment: the account is written under "uid".
 */
public class ConnectedAttachment extends CustomAttachment {
    private String account;
    private String nick;

    private final String KEY_UID = "uid";
    private final String KEY_NICK = "nick";

    ConnectedAttachment() {
        super(2);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_UID, account);
        data.put(KEY_NICK, nick);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // fastjson's getString gives null for an absent key, so a missing field leaves the
        // matching member null.
        account = data.getString(KEY_UID);
        nick = data.getString(KEY_NICK);
    }
}
