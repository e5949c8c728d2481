/*
 * Stand-in for DKPlayer's IControlComponent (com.dueeeke.videoplayer.controller, under the
 * scrambled name the app uses), written for this project: a view that a BaseVideoController keeps
 * informed of the player's states.
 */
package com.dueeeke.videoplayer.controller;

import android.view.View;
import android.view.animation.Animation;

public interface ll11l1111l11 {

    /** Attaches the component to its controller. */
    void lIlllIIIll(l1I1Il1I1l controlWrapper);

    View getView();

    /** The controls were locked or unlocked. */
    void l1111I1I1II1I(boolean locked);

    void setProgress(int duration, int position);

    /** The controls are shown, with this animation. */
    void l1lIl1IIllI(Animation anim);

    /** The controls are hidden, with this animation. */
    void lI11IlI1llIl1(Animation anim);

    /** The play state changed (as VideoView.l1I1Il1I1l lists them). */
    void l1I1Il1I1l(int playState);

    /** The player state changed (10: normal, not full screen). */
    void ll11l1111l11(int playerState);

    /** The buffered position changed. */
    void l1lI11IIlIl(int position, int duration);
}
