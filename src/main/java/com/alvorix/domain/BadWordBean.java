/*
 * Holds a word with two int ids; the fields have package access, so other classes in this package
 * can read or write them directly without the accessors.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class BadWordBean implements Serializable {
    String badWord;
    int delId;
    int id;

    public String getBadWord() {
        return this.badWord;
    }

    public int getDelId() {
        return this.delId;
    }

    public int getId() {
        return this.id;
    }

    public void setBadWord(String badWord) {
        this.badWord = badWord;
    }

    public void setDelId(int delId) {
        this.delId = delId;
    }

    public void setId(int id) {
        this.id = id;
    }
}
