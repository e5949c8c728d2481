/*
 * Package-private contract that returns an account string through getCurRoomControlAccount.
 */
package com.alvorix.activity.ipresenter;

interface RoomAccountProvider {
    String getCurRoomControlAccount();
}
