/*
 * Serializable container of three GiftWallInfo lists, each starting null. The fields are public as
 * well as having getters and setters, so code can replace a list directly without calling
 * setInfo1, setInfo2 or setInfo3.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class GiftWallDomain implements Serializable {

    public List<GiftWallInfo> info1;
    public List<GiftWallInfo> info2;
    public List<GiftWallInfo> info3;

    public List<GiftWallInfo> getInfo1() {
        return info1;
    }

    public void setInfo1(List<GiftWallInfo> info1) {
        this.info1 = info1;
    }

    public List<GiftWallInfo> getInfo2() {
        return info2;
    }

    public void setInfo2(List<GiftWallInfo> info2) {
        this.info2 = info2;
    }

    public List<GiftWallInfo> getInfo3() {
        return info3;
    }

    public void setInfo3(List<GiftWallInfo> info3) {
        this.info3 = info3;
    }
}
