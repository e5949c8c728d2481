package com.alvorix.domain;

import java.io.Serializable;

/**
 * A word offered in the doodle game, with the id it is sent back under.
 */
public class SSTextModel implements Serializable {

    private long id;
    private String text;

    public long getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }
}
