/*
 * Serializable bean of three long fields, each with a plain getter and setter and no validation;
 * all start at 0, so a zero reading cannot be told apart from a never-set value.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class GameAwardBean implements Serializable {


    private long addDate;
    private long coin;
    private long roundId;

    public long getAddDate() {
        return addDate;
    }

    public long getCoin() {
        return coin;
    }

    public long getRoundId() {
        return roundId;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setRoundId(long roundId) {
        this.roundId = roundId;
    }
}
