/*
 * Observes a lifecycle. ON_START sets the granted flag in AppPreferences to true and then runs the
 * optional foreground action; ON_STOP sets it false and then runs the background action. The
 * no-argument constructor leaves both actions null, so only the flag changes.
 */
package com.zalnonex.app.pandah4a.base.base.application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.qualalix.AppPreferences;

/**
 * 应用程序生命周期检测器.
 */
public class ApplicationLifecycleChecker implements LifecycleObserver {

    private Runnable foregroundAction;
    private Runnable backgroundAction;

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onAppBackground() {
        // The flag is updated before the callback, so the action already sees the new value.
        AppPreferences.getInstance().setGranted(false);
        if (null != backgroundAction) {
            backgroundAction.run();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onAppForeground() {
        AppPreferences.getInstance().setGranted(true);
        if (null != foregroundAction) {
            foregroundAction.run();
        }
    }

    public ApplicationLifecycleChecker(Runnable foregroundAction, Runnable backgroundAction) {
        this.foregroundAction = foregroundAction;
        this.backgroundAction = backgroundAction;
    }

    public ApplicationLifecycleChecker() {

    }
}
