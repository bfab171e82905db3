package com.kf.universal.pay.onecar.manager.impl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The cashier's event subject: hands each event to its observers in the order they subscribed.
 */
public class PaySubject {

    public interface Observer {
        void onEvent(PayEvent event);
    }

    private final List<Observer> observers = new CopyOnWriteArrayList<>();

    public void subscribe(Observer observer) {
        observers.add(observer);
    }

    public void onNext(PayEvent event) {
        for (Observer observer : observers) {
            observer.onEvent(event);
        }
    }
}
