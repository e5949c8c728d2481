/*
 * Custom attachment of type 40 carrying a card title, text and URL, written to and read from the
 * JSON keys textTitle, textContent and qrCodeUrl. CustomAttachParser creates it through the
 * package-private constructor and then fills it through parseData. Senders use the three-argument
 * constructor, which chains to that constructor to set the type.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;

public class ContactCardAttachment extends CustomAttachment {

    private String cardTitle;
    private String cardContent;
    private String cardUrl;

    /**
     * These are instance fields rather than constants, but nothing reassigns them, so packData and
     * parseData agree on key names.
     */
    private String KEY_TITLE = "textTitle";
    private String KEY_CONTENT = "textContent";
    private String KEY_URL = "qrCodeUrl";

    ContactCardAttachment() {
        super(40);
    }

    public String getCardContent() {
        return cardContent;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public String getCardUrl() {
        return cardUrl;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_TITLE, cardTitle);
        data.put(KEY_CONTENT, cardContent);
        data.put(KEY_URL, cardUrl);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // An absent key leaves the matching field null.
        this.cardTitle = data.getString(KEY_TITLE);
        this.cardContent = data.getString(KEY_CONTENT);
        this.cardUrl = data.getString(KEY_URL);
    }

    public void setCardContent(String cardContent) {
        this.cardContent = cardContent;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public void setCardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
    }

    public ContactCardAttachment(String cardTitle, String cardContent, String cardUrl) {
        this();
        this.cardTitle = cardTitle;
        this.cardContent = cardContent;
        this.cardUrl = cardUrl;
    }
}
