/*
 * Pairs an account string with an info string under type code 6, packing both under the keys
 * account and info and reading them back the same way.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;

public class SpeakInfoAttachment extends CustomAttachment {
    private String account;
    private String info;
    private final String KEY_ACCOUNT;
    private final String KEY_INFO;

    /**
     * Package-private, so code outside this package must use the two-argument constructor.
     */
    SpeakInfoAttachment() {
        super(6);
        this.KEY_ACCOUNT = "account";
        this.KEY_INFO = "info";
    }

    public String getAccount() {
        return this.account;
    }

    public String getInfo() {
        return this.info;
    }

    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("account", this.account);
        data.put("info", this.info);
        return data;
    }

    /**
     * Missing keys leave the fields null.
     */
    protected void parseData(JSONObject data) {
        this.account = data.getString("account");
        this.info = data.getString("info");
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Calls this() first so the type code is set before the fields.
     */
    public SpeakInfoAttachment(String account, String info) {
        this();
        this.account = account;
        this.info = info;
    }
}
