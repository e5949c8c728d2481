package com.alvorix.activity.ipresenter;

/**
 * The room listener the group room presenter exposes as a field. Nothing in the room sets or
 * calls it yet.
 */
public interface RoomListener {
}
