/*
 * Serializable filter option with a name and two int values, selected and normal, set together by
 * the three-argument constructor or one at a time.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class AudioFilterDomain implements Serializable {
    private int selected;
    private int normal;
    private String name;

    public AudioFilterDomain(int selected, int normal, String name) {
        this.selected = selected;
        this.normal = normal;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getNormal() {
        return normal;
    }

    public int getSelected() {
        return selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The name-only constructor leaves selected and normal at 0.
     */
    public AudioFilterDomain(String name) {

        this.name = name;
    }

    public void setNormal(int normal) {
        this.normal = normal;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
