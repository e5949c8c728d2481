/*
 * Stand-in for ArtPlayer's ControlPanel (org.salient.artplayer.ui), written for this project: the
 * overlay a VideoView shows its controls in. The app adds no controls to it, so it is an empty
 * FrameLayout.
 */
package org.salient.artplayer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ControlPanel extends FrameLayout {

    public ControlPanel(Context context) {
        super(context);
    }

    public ControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
