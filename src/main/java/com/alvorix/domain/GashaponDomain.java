/*
 * Holds three long values with plain getters and setters and no checks; each starts at 0, accepts
 * any long including negatives, and is returned exactly as last set.
 */
package com.alvorix.domain;

import java.io.Serializable;

/**
 * @des 扭蛋机的数据转换类
 */

public class GashaponDomain implements Serializable {



    private long coin;
    private long count;
    private long crId;

    public long getCoin() {
        return coin;
    }

    public long getCount() {
        return count;
    }

    public long getCrId() {
        return crId;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }
}
