/*
 * Holds a single pair of values, a long id and a String name, set and read through plain accessors
 * with no checks. The name starts null and the id 0.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class UserSkillTypeTagDomain implements Serializable {
    private long   skillTagId;
    private String skillTagName;

    public String getSkillTagName() {
        return skillTagName;
    }

    public long getSkillTagId() {
        return skillTagId;
    }

    public void setSkillTagId(long skillTagId) {
        this.skillTagId = skillTagId;
    }

    public void setSkillTagName(String skillTagName) {
        this.skillTagName = skillTagName;
    }
}
