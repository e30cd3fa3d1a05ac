/*
 * Hooks the activity lifecycle to add a tracking layer on resume and remove it on destroy. Resume
 * renders a tracker into the activity's content view; destroy removes the content view's first
 * child when it is a TrackerFrameLayout. Null activities and TabActivity instances are skipped by
 * both paths.
 */
package app.tracker2;

import android.app.Activity;
import android.app.Application;
import android.app.TabActivity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tmall.wireless.view.tracker.internal.ui.TrackerFrameLayout;

import trackerbase.ActivityConsumer;
import trackerbase.Logger;
import trackerview.TrackerRenderer;

class TrackerLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {


    public TrackerLifecycleCallbacks(@Nullable ActivityConsumer<Activity> activityConsumer) {
    }

    /**
     * The variable named decorView holds the android.R.id.content view; any exception during
     * removal is logged rather than thrown.
     */
    private void removeTrackerFrame(Activity activity) {
        if (!isExcluded(activity)) {
            try {
                ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
                // Only index 0 is checked, so a tracker frame placed elsewhere in the content view
                // stays attached.
                if (decorView != null && decorView.getChildAt(0) instanceof TrackerFrameLayout) {
                    decorView.removeViewAt(0);
                }
            } catch (Exception e) {
                Logger.error(e.toString());
            }
        }
    }

    private boolean isExcluded(@Nullable Activity activity) {
        boolean excluded = activity == null || activity instanceof TabActivity;
        return excluded;
    }

    /**
     * Runs on every resume, so render is called again each time the activity returns to the
     * foreground.
     */
    public void attachTracker(Activity activity) {
        if (isExcluded(activity)) {
            return;
        }
        ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
        TrackerRenderer.render(activity, decorView, false);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Logger.info("onActivityResumed activity " + activity.toString());
        attachTracker(activity);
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

    @Override
    public void onActivityDestroyed(Activity activity) {
        Logger.info("onActivityDestroyed activity " + activity.toString());
        removeTrackerFrame(activity);
    }

}
