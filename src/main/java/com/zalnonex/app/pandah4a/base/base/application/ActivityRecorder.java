package com.zalnonex.app.pandah4a.base.base.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.manager.MyActivityManager;

import app.flags.ActivityStack;

/**
 * Keeps the open activities in the app's two activity stacks (MyActivityManager and ActivityStack):
 * an activity is added when created and removed when destroyed.
 */
public class ActivityRecorder implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        MyActivityManager.getInstance().add(activity);
        ActivityStack.getInstance().addActivity(activity);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        MyActivityManager.getInstance().remove(activity);
        ActivityStack.getInstance().removeActivity(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
