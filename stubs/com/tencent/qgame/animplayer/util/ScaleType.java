/*
 * Stand-in for Tencent VAP's ScaleType (com.tencent.qgame.animplayer.util), written for this
 * project: how AnimView fits a frame into its bounds.
 */
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    CENTER_CROP
}
