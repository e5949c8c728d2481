package com.alvorix.doodle;

import android.util.SparseArray;

import action.PathAction;

/**
 * Which action class draws each paint type. The board asks it for a new action at the start of
 * every stroke, its own or one that came from the room.
 */
public class PaintHandlerRegistry {

    private static final PaintHandlerRegistry instance = new PaintHandlerRegistry();

    private final SparseArray<Class<? extends PathAction>> handlers = new SparseArray<>();

    public static PaintHandlerRegistry getInstance() {
        return instance;
    }

    public synchronized void registerHandler(int type, Class<? extends PathAction> handlerClass) {
        handlers.put(type, handlerClass);
    }

    /** A new action of the type's class, starting at (x, y); null when the type has none. */
    public synchronized PathAction createAction(int type, float x, float y, int color, int size) {
        Class<? extends PathAction> handlerClass = handlers.get(type);
        if (handlerClass == null) {
            return null;
        }
        try {
            return handlerClass.getConstructor(Float.class, Float.class, Integer.class, Integer.class)
                    .newInstance(x, y, color, size);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + handlerClass.getName(), e);
        }
    }
}
