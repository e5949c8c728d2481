/*
 * Same envelope shape as CommonDomain, but the payload is a List of T plus an optional sumPrice
 * total; verifyData applies the same exact "ok" test.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class CommonListDomain<T> implements Serializable {

    private String result;
    /**
     * Boxed Long, so it stays null when not set; unboxing it into a long without a null check
     * would throw NullPointerException.
     */
    private Long sumPrice;
    private List<T> content;

    public List<T> getContent() {
        return content;
    }

    public String getResult() {
        return result;
    }

    public Long getSumPrice() {
        return sumPrice;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSumPrice(Long sumPrice) {
        this.sumPrice = sumPrice;
    }

    /**
     * @return true表示业务上正常。
     */
    public boolean verifyData() {
        if ("ok".equals(getResult())) {
            return true;
        } else {
            return false;
        }
    }
}
