/*
 * Stand-in for Tencent VAP's AnimConfig (com.tencent.qgame.animplayer), written for this project:
 * the configuration a play reports to its listener. The stand-in reads no video, so it carries
 * nothing.
 */
package com.tencent.qgame.animplayer;

public class AnimConfig {
}
