package com.alvorix.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the room messages still being put together; leaving a room drops them.
 */
public class MsgBuilderHelper {

    private static MsgBuilderHelper instance;

    private final List<Object> pending = new ArrayList<>();

    private MsgBuilderHelper() {
    }

    public static synchronized MsgBuilderHelper getInstance() {
        if (instance == null) {
            instance = new MsgBuilderHelper();
        }
        return instance;
    }

    public synchronized void clearAll() {
        pending.clear();
    }
}
