/*
 * Holds a list of photo strings and an index into them, where the index is kept as text.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class WebViewPhotosDomain implements Serializable {
    private List<String> list;

    /**
     * A String, not an int, so a caller must parse it and check it against list.size() before
     * using it as a position.
     */
    private String index;

    public String getIndex() {
        return index;
    }

    public List<String> getList() {
        return list;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
