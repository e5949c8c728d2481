/*
 * Wraps a single payload of type T with a result string, forming a response envelope. verifyData
 * reports success only when result is exactly "ok"; toString prints both fields.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class CommonDomain<T> implements Serializable {

    private String result;
    private T content;

    public T getContent() {
        return content;
    }

    public String getResult() {
        return result;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "CommonDomain{" +
                "content=" + content +
                ", result='" + result + '\'' +
                '}';
    }

    /**
     * @return true表示业务上正常。
     */
    public boolean verifyData() {
        // Calling equals on the literal makes a null result return false instead of throwing. The
        // comparison is case-sensitive, so "OK" also returns false.
        if ("ok".equals(getResult())) {
            return true;
        } else {
            return false;
        }
    }
}
