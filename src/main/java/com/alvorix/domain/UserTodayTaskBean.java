/*
 * Holds two values, an int isComplete and a long type, with plain accessors; any int is stored in
 * isComplete, and an unset instance reads 0 for both.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class UserTodayTaskBean implements Serializable {
    private int  isComplete;
    private long type;

    public int getIsComplete() {
        return isComplete;
    }

    public long getType() {
        return type;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public void setType(long type) {
        this.type = type;
    }
}
