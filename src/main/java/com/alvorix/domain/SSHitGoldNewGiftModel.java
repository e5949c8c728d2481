/*
 * Serializable bean pairing a version string with a list of GiftDomain entries; the list is
 * public, so it can be reached directly as well as through getList and setList.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class SSHitGoldNewGiftModel implements Serializable {
    public List<GiftDomain> getList() {
        return list;
    }

    public String getNewGiftVersion() {
        return newGiftVersion;
    }

    public void setList(List<GiftDomain> list) {
        this.list = list;
    }

    public void setNewGiftVersion(String newGiftVersion) {
        this.newGiftVersion = newGiftVersion;
    }

    private String newGiftVersion;
    public List<GiftDomain> list;
}
