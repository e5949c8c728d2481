package com.alvorix.widget.videolistplayer.videolist.widget;

/**
 * How TextureVideoView fits a video into itself. FIT_CENTER shows the whole video, centred, with
 * its own aspect ratio.
 */
public enum ScaleType {
    FIT_CENTER
}
