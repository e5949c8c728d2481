/*
 * Stand-in for DKPlayer's ControlWrapper (com.dueeeke.videoplayer.controller), written for this
 * project: the handle a control component is attached with.
 * The app's components keep it without calling into it, so it has no members.
 */
package com.dueeeke.videoplayer.controller;

public class ControlWrapper {

    ControlWrapper() {
    }
}
