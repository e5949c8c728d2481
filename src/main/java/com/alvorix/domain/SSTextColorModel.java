package com.alvorix.domain;

import java.io.Serializable;

/**
 * A piece of a recommendation text and the colour ("#RRGGBB", for Color.parseColor) it is drawn
 * in.
 */
public class SSTextColorModel implements Serializable {

    private String color;
    private String text;

    public String getColor() {
        return color;
    }

    public String getText() {
        return text;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setText(String text) {
        this.text = text;
    }
}
