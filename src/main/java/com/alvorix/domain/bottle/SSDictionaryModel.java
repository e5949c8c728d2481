package com.alvorix.domain.bottle;

import java.io.Serializable;

/**
 * A preset drifting-bottle message from the dictionary; content is the text shown.
 */
public class SSDictionaryModel implements Serializable {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
