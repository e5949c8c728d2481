/*
 * Stand-in for ArtPlayer's VideoView (org.salient.artplayer), written for this project: no media
 * player is available, so the view shows a still placeholder (a dark fill) under its control
 * panel; start and pause have nothing to drive.
 */
package org.salient.artplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.salient.artplayer.ui.ControlPanel;

public class VideoView extends FrameLayout {

    private static final int PLACEHOLDER_COLOR = Color.rgb(0x21, 0x21, 0x21);

    private ControlPanel controlPanel;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(PLACEHOLDER_COLOR);
    }

    /** Takes the source url; the placeholder looks the same for every source. */
    public void setUp(String url) {
    }

    public void setControlPanel(ControlPanel controlPanel) {
        if (this.controlPanel == controlPanel) {
            return;
        }
        if (this.controlPanel != null) {
            removeView(this.controlPanel);
        }
        this.controlPanel = controlPanel;
        if (controlPanel != null) {
            if (controlPanel.getParent() instanceof ViewGroup) {
                ((ViewGroup) controlPanel.getParent()).removeView(controlPanel);
            }
            addView(controlPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** Start: the still placeholder stays as it is. */
    public void start() {
    }

    /** Pause: the still placeholder stays as it is. */
    public void pause() {
    }
}
