package com.alvorix.domain;

import java.io.Serializable;

/**
 * A skill tag offered when placing an order; checked marks the tag the user picked.
 */
public class SkillNoteBean implements Serializable {

    private boolean checked;
    private String name;

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setName(String name) {
        this.name = name;
    }
}
