package app.popup;

import java.util.Observable;
import java.util.Observer;

import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.HomePopWindowObservable;

/**
 * Observer on the popup queue. update() receives the popup type whose turn it is, and only the
 * matching controller stores the Observable and runs tryShow.
 */
public abstract class BasePopupController implements Observer {
    protected Observable observable;

    public abstract int getPopupType();

    public abstract void tryShow();

    protected void notifyDismiss() {
        // Does nothing until update() has stored a HomePopWindowObservable.
        if (observable instanceof HomePopWindowObservable) {
            ((HomePopWindowObservable) observable).processEndStatus(getPopupType());
        }
    }

    protected void notifyShow() {
        if (observable instanceof HomePopWindowObservable) {
            ((HomePopWindowObservable) observable).processShowStatus(getPopupType());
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
