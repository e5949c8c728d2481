package com.alvorix.activity.ipresenter;

/**
 * Helper that the group room presenter creates for itself; it keeps the presenter it serves.
 */
public class GroupKRoomHelper {

    private final GroupKRoomPresenter presenter;

    public GroupKRoomHelper(GroupKRoomPresenter presenter) {
        this.presenter = presenter;
    }
}
