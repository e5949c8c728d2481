/*
 * Holds five values for one record: three Strings, a long familyId and an int role, each read and
 * written through a plain accessor pair with no checks. The Strings start null and the numbers 0
 * until a setter runs.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class UserFamilyInfoEntity implements Serializable {
    private String familyDesc;
    private String familyIcon;
    private long   familyId;
    private String familyName;
    /**
     * role is a bare int, and no constants or checks in this class limit which values it may take.
     */
    private int role;

    public String getFamilyDesc() {
        return familyDesc;
    }

    public String getFamilyIcon() {
        return familyIcon;
    }

    public long getFamilyId() {
        return familyId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public int getRole() {
        return role;
    }

    public void setFamilyDesc(String familyDesc) {
        this.familyDesc = familyDesc;
    }

    public void setFamilyIcon(String familyIcon) {
        this.familyIcon = familyIcon;
    }

    public void setFamilyId(long familyId) {
        this.familyId = familyId;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
