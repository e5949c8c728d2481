/*
 * Pairs an express tag with a file name as a plain serializable bean.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class DefaultExpressDomain implements Serializable {
    private String expressTag;
    private String filename;

    public String getExpressTag() {
        return expressTag;
    }

    public String getFilename() {
        return filename;
    }

    public void setExpressTag(String expressTag) {
        this.expressTag = expressTag;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
