/*
 * Holds a tag's background image, text content and id, plus a second image reference exposed under
 * the property name url.
 */
package com.alvorix.domain;

import java.io.Serializable;

/**
* 样式标签
*/
public class SSYinYiTagModelDomain implements Serializable {
    private String bgUrl;
    private String content;
    private Long id;
    /**
     * Stored as coverUrl but read and written only through getUrl and setUrl, so bean-based
     * mapping sees a url property, not coverUrl.
     */
    private String coverUrl;

    public String getBgUrl() {
        return bgUrl;
    }
    public String getContent() {
        return content;
    }
    public Long getId() {
        return id;
    }
    public String getUrl() {
        return coverUrl;
    }
    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setUrl(String url) {
        this.coverUrl = url;
    }
}
