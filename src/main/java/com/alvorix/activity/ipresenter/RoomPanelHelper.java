package com.alvorix.activity.ipresenter;

/**
 * The panel helper the group room presenter keeps a field for. Nothing in the room reads or sets
 * it yet.
 */
public class RoomPanelHelper {
}
