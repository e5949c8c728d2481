/*
 * Stand-in for DKPlayer's AbstractPlayer (com.dueeeke.videoplayer.player), written for this
 * project: the base of the media players a VideoView drives. No decoder is available, so no player
 * is built and the type has no members.
 */
package com.dueeeke.videoplayer.player;

public abstract class AbstractPlayer {
}
