package com.alvorix.domain;

import java.io.Serializable;

/**
 * A service class offered when placing an order; checked marks the class the user picked.
 */
public class FuwuClassBean implements Serializable {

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
