/*
 * Declares six argument-free hooks, performFirst through performSixth, none returning a value.
 */
package com.didi.payment.base.controller;

public interface ViewController {
    void performFirst();

    void performSecond();

    void performThird();

    void performFourth();

    void performFifth();

    void performSixth();
}
