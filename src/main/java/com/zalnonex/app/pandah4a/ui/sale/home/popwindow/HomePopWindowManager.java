/*
 * Process-wide entry point to the home pop-up queue, delegating everything to one lazily created
 * HomePopWindowObservable. Callers add observers, register an end listener and then call
 * beginShowPopWindow. Observers must be added first, because notifying does nothing until a
 * pending entry exists.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow;

import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.entity.HomePopWindowStatusModel;

import java.util.Observer;

/**
 * <p>主页弹窗管理类 </p>
 * <p>只需在需要的地方调用 beginShowPopWindow()方法即可</p>
 * <p>本质这是观察者模式； </p>
 */
public class HomePopWindowManager {

    private HomePopWindowObservable observable;

    /**
     * The holder class defers creating the instance until getInstance is first called, and class
     * loading makes that creation thread-safe.
     */
    private static class SingletonHolder {
        private static HomePopWindowManager instance = new HomePopWindowManager();
    }

    public static HomePopWindowManager getInstance() {
        return SingletonHolder.instance;
    }

    public void beginShowPopWindow() {
        getObservable().sendNotify();
    }

    public HomePopWindowManager addObserver(Observer o) {
        this.getObservable().addObserver(o);
        return this;
    }

    public void registerPopEndListener(IHomePopEndListener popEndListener) {
        this.getObservable().registerPopEndListener(popEndListener);
    }

    public HomePopWindowStatusModel getCurStatusModel() {
        return getObservable().getCurStatusModel();
    }

    /**
     * Drops the observable along with its observers, queue and end listener. The next call through
     * getObservable starts a fresh, empty one.
     */
    public void destroy() {
        observable = null;
    }

    private HomePopWindowObservable getObservable() {
        if (observable == null) {
            observable = new HomePopWindowObservable();
        }
        return observable;
    }
}
