/*
 * Stand-in for Matisse's SelectionSpec (com.zhihu.matisse.internal.entity), written for this
 * project: the settings of the current pick, which a selection builder fills in and
 * MatisseActivity reads.
 */
package com.zhihu.matisse.internal.entity;

import android.content.pm.ActivityInfo;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

public final class SelectionSpec {

    private static final SelectionSpec INSTANCE = new SelectionSpec();

    /** The types offered; all images when null. */
    public Set<MimeType> mimeTypeSet;
    public int maxSelectable;
    /** Requested screen orientation (ActivityInfo.SCREEN_ORIENTATION_*). */
    public int orientation;
    /** Wished width of a grid cell in pixels; 0 for the picker's default. */
    public int gridExpectedSize;
    /** Theme of the picker; 0 for its default. */
    public int themeId;
    public ImageEngine imageEngine;

    private SelectionSpec() {
        reset();
    }

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }

    /** The settings, back at their defaults. */
    public static SelectionSpec getCleanInstance() {
        INSTANCE.reset();
        return INSTANCE;
    }

    private void reset() {
        mimeTypeSet = null;
        maxSelectable = 1;
        orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        gridExpectedSize = 0;
        themeId = 0;
        imageEngine = null;
    }
}
