/*
 * Lets each home popup react only to notifications that carry its own pop type as an Integer, and
 * report its show and end status back to the observable. update() stores the notifying observable
 * before calling processUpdate, so status calls made before any matching notification do nothing.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.observer;

import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.HomePopWindowObservable;

import java.util.Observable;
import java.util.Observer;

public abstract class BasePopWindowObserver implements Observer {

    protected Observable observable;

    @Override
    public final void update(Observable o, Object arg) {
        if (arg instanceof Integer) {
            int popType = (int) arg;
            if (popType == getPopType()) {
                this.observable = o;
                processUpdate();
            }
        }
    }

    protected void sendShowStatus() {
        if (observable instanceof HomePopWindowObservable) {
            ((HomePopWindowObservable) observable).processShowStatus(getPopType());
        }
    }

    protected void sendEndStatus() {
        if (observable instanceof HomePopWindowObservable) {
            ((HomePopWindowObservable) observable).processEndStatus(getPopType());
        }
    }

    public abstract int getPopType();

    public abstract void processUpdate();
}
