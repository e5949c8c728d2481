/*
 * Stand-in for Tencent VAP's IAnimListener (com.tencent.qgame.animplayer.inter), written for this
 * project: the callbacks of one play, as AnimView calls them.
 */
package com.tencent.qgame.animplayer.inter;

import com.tencent.qgame.animplayer.AnimConfig;

public interface IAnimListener {

    /** Returns whether the play goes on with this configuration. */
    boolean onVideoConfigReady(AnimConfig config);

    void onVideoStart();

    void onVideoRender(int frameIndex, AnimConfig config);

    void onVideoComplete();

    void onVideoDestroy();

    void onFailed(int errorType, String errorMsg);
}
