// Stand-in for React Native (com.facebook.react:react-android is served only as a 128 MB native AAR).
// No JavaScript engine or bundle is here: the React instance. It keeps its listeners and the host state, but never creates a
// React context, so no JavaScript page ever starts.
package com.facebook.react;

import android.app.Activity;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {

    private final List<ReactInstanceEventListener> listeners = new ArrayList<>();
    private Activity currentActivity;
    private DefaultHardwareBackBtnHandler backBtnHandler;

    public ReactContext getCurrentReactContext() {
        return null;
    }

    public void addReactInstanceEventListener(ReactInstanceEventListener listener) {
        listeners.add(listener);
    }

    public void removeReactInstanceEventListener(ReactInstanceEventListener listener) {
        listeners.remove(listener);
    }

    public void createReactContextInBackground() {
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler handler) {
        currentActivity = activity;
        backBtnHandler = handler;
    }

    public void onHostPause(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public void onHostDestroy(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
            backBtnHandler = null;
        }
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }
}
