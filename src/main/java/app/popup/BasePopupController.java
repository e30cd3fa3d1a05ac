package app.popup;

import java.util.Observable;
import java.util.Observer;

import app.home.popup.PopWindowQueue;

/**
 * Observer on the popup queue. update() receives the popup type whose turn it is, and only the
 * matching controller stores the Observable and runs tryShow.
 */
public abstract class BasePopupController implements Observer {
    protected Observable observable;

    public abstract int getPopupType();

    public abstract void tryShow();

    protected void notifyDismiss() {
        // Does nothing until update() has stored a PopWindowQueue.
        if (observable instanceof PopWindowQueue) {
            ((PopWindowQueue) observable).dismiss(getPopupType());
        }
    }

    protected void notifyShow() {
        if (observable instanceof PopWindowQueue) {
            ((PopWindowQueue) observable).markSkipped(getPopupType());
        }
    }

    @Override
    public final void update(Observable o, Object arg) {
        if (arg instanceof Integer) {
            int popupType = (int) arg;
            if (popupType == getPopupType()) {
                observable = o;
                tryShow();
            }
        }
    }
}
