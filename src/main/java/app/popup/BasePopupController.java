package app.popup;

import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.observer.BasePopWindowObserver;

/**
 * A pop-up window observer on the home popup queue. update() hands on the popup type whose turn it
 * is, and only the matching controller stores the Observable and runs tryShow.
 */
public abstract class BasePopupController extends BasePopWindowObserver {

    public abstract int getPopupType();

    public abstract void tryShow();

    @Override
    public int getPopType() {
        return getPopupType();
    }

    @Override
    public void processUpdate() {
        tryShow();
    }

    protected void notifyDismiss() {
        // Does nothing until update() has stored the HomePopWindowObservable.
        sendEndStatus();
    }

    protected void notifyShow() {
        sendShowStatus();
    }
}
