// Stand-in for NetEase IM (NIM SDK), written for this project: only what the app calls.
package com.netease.nimlib.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The stand-in's observer registry: the services tell the registered observers on the main thread. */
public final class ObserverList<T> {
    private static final List<ObserverList<?>> all = new CopyOnWriteArrayList<>();
    private final List<Observer<T>> observers = new CopyOnWriteArrayList<>();

    public ObserverList() {
        all.add(this);
    }

    /** A new process has no observers yet. */
    static void clearAll() {
        for (ObserverList<?> list : all) {
            list.observers.clear();
        }
    }

    public void register(Observer<T> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (!register) {
            observers.remove(observer);
        } else if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void fire(T event) {
        CallbackFuture.runOnMain(() -> {
            for (Observer<T> observer : observers) {
                observer.onEvent(event);
            }
        });
    }
}
