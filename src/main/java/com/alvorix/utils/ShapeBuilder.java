/*
 * Each setter changes one GradientDrawable straight away and returns the builder, so calls chain.
 * Every set-prefixed method forwards to its short-named twin, and the int overloads cast to float
 * first. build and applyTo hand out that same drawable each time, so a setter called after them
 * changes the drawable already handed out.
 */
package com.alvorix.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Builds a GradientDrawable step by step: a solid colour or a gradient, corners and a stroke.
 */
public class ShapeBuilder {

    private final GradientDrawable drawable = new GradientDrawable();
    /**
     * Kept because setStroke takes width and colour together; each stroke setter passes the
     * other's last value, which is 0 until it is set.
     */
    private int strokeColor;
    private int strokeWidth;

    public ShapeBuilder color(int color) {
        drawable.setColor(color);
        return this;
    }

    /**
     * setColor and setColors each clear the other's fill, so whichever of color and colors is
     * called last decides whether the shape is solid or a gradient.
     */
    public ShapeBuilder colors(int[] colors) {
        drawable.setColors(colors);
        return this;
    }

    public ShapeBuilder setColors(int[] colors) {
        return colors(colors);
    }

    public ShapeBuilder orientation(GradientDrawable.Orientation orientation) {
        drawable.setOrientation(orientation);
        return this;
    }

    public ShapeBuilder setOrientation(GradientDrawable.Orientation orientation) {
        return orientation(orientation);
    }

    public ShapeBuilder setGradientOrientation(GradientDrawable.Orientation orientation) {
        return orientation(orientation);
    }

    public ShapeBuilder cornerRadius(float radius) {
        drawable.setCornerRadius(radius);
        return this;
    }

    public ShapeBuilder cornerRadius(int radius) {
        return cornerRadius((float) radius);
    }

    public ShapeBuilder setCornerRadius(float radius) {
        return cornerRadius(radius);
    }

    public ShapeBuilder setCornerRadius(int radius) {
        return cornerRadius((float) radius);
    }

    /** Eight values, an x and y radius for each corner clockwise from the top left. */
    public ShapeBuilder cornerRadii(float[] radii) {
        // cornerRadius and cornerRadii replace each other's setting, so the one called last
        // applies.
        drawable.setCornerRadii(radii);
        return this;
    }

    public ShapeBuilder setCornerRadii(float[] radii) {
        return cornerRadii(radii);
    }

    public ShapeBuilder strokeColor(int color) {
        strokeColor = color;
        // Called before strokeWidth, this sets a stroke of width 0; once both have run, the order
        // of the two calls makes no difference.
        drawable.setStroke(strokeWidth, strokeColor);
        return this;
    }

    public ShapeBuilder strokeWidth(int width) {
        strokeWidth = width;
        drawable.setStroke(strokeWidth, strokeColor);
        return this;
    }

    public Drawable build() {
        return drawable;
    }

    /** Sets the drawable as the view's background. */
    public void applyTo(View view) {
        // A null view is ignored.
        if (view != null) {
            view.setBackground(drawable);
        }
    }
}
