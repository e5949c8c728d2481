/*
 * Stand-in for DKPlayer's ControlWrapper (com.dueeeke.videoplayer.controller, under the scrambled
 * name the app uses), written for this project: the handle a control component is attached with.
 * The app's components keep it without calling into it, so it has no members.
 */
package com.dueeeke.videoplayer.controller;

public class l1I1Il1I1l {

    l1I1Il1I1l() {
    }
}
