/*
 * Serializable holder of eight values: five longs (addDate, editDate, guardians, id, ssId) and
 * three strings (daemonName, nickName, profilePath). All are set and read through plain accessors
 * with no checks or defaults.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class UserDaemonBean implements Serializable {
    /**
     * addDate and editDate are plain longs, so an unset date reads 0. Nothing here ties editDate
     * to addDate or checks their order.
     */
    private long    addDate;
    private String  daemonName;
    private long    editDate;
    private long    guardians;
    private long    id;
    private String  nickName;
    private String  profilePath;
    private long    ssId;

    public long getAddDate() {
        return addDate;
    }

    public String getDaemonName() {
        return daemonName;
    }

    public long getEditDate() {
        return editDate;
    }

    public long getGuardians() {
        return guardians;
    }

    public long getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public long getSsId() {
        return ssId;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public void setDaemonName(String daemonName) {
        this.daemonName = daemonName;
    }

    public void setEditDate(long editDate) {
        this.editDate = editDate;
    }

    public void setGuardians(long guardians) {
        this.guardians = guardians;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

}
