package com.alvorix.activity.ipresenter;

/**
 * The delegate the group room presenter keeps a field for. Nothing in the room reads or sets it
 * yet.
 */
public class PresenterDelegate {
}
