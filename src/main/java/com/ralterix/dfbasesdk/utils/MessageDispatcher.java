package com.ralterix.dfbasesdk.utils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A small message bus: each posted message goes, on the posting thread, to every registered
 * subscriber.
 */
public final class MessageDispatcher {

    public interface Subscriber {
        void onMessage(Object message);
    }

    private static final CopyOnWriteArrayList<Subscriber> subscribers = new CopyOnWriteArrayList<>();

    private MessageDispatcher() {
    }

    public static void register(Subscriber subscriber) {
        subscribers.addIfAbsent(subscriber);
    }

    public static void unregister(Subscriber subscriber) {
        subscribers.remove(subscriber);
    }

    public static void post(Object message) {
        for (Subscriber subscriber : subscribers) {
            subscriber.onMessage(message);
        }
    }
}
