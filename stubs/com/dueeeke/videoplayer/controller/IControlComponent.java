/*
 * Stand-in for DKPlayer's IControlComponent (com.dueeeke.videoplayer.controller), written for this
 * project: a view that a BaseVideoController keeps informed of the player's states.
 */
package com.dueeeke.videoplayer.controller;

import android.view.View;
import android.view.animation.Animation;

public interface IControlComponent {

    /** Attaches the component to its controller. */
    void attach(ControlWrapper controlWrapper);

    View getView();

    /** The controls were locked or unlocked. */
    void onLockStateChanged(boolean locked);

    void setProgress(int duration, int position);

    /** The controls are shown, with this animation. */
    void onShow(Animation anim);

    /** The controls are hidden, with this animation. */
    void onHide(Animation anim);

    /** The play state changed (as VideoView.OnStateChangeListener lists them). */
    void onPlayStateChanged(int playState);

    /** The player state changed (10: normal, not full screen). */
    void onPlayerStateChanged(int playerState);

    /** The buffered position changed. */
    void onBufferedPositionChanged(int position, int duration);
}
