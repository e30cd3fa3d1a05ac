/*
 * Holds the app's open activities in one list in opening order, with the newest at the end, so the
 * end of the list is treated as the top of the stack. Callers register and unregister activities
 * through addActivity and removeActivity. The lookup methods then search from the top down, and
 * the finishing methods both call finish on activities and drop them from the list. The
 * top-of-stack getters for MVVM and view-capable activities skip the loading screen by resolving
 * its route through the router each time a candidate is found. One shared instance is reached
 * through getInstance.
 */
package app.flags;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Predicate;

import inject.InjectionHelper;
import com.alibaba.android.arouter.facade.Postcard;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.IntFunction;

/**
 * Keeps track of the currently open activities.
 */
public class ActivityStack {

    /**
     * Ordered from oldest to newest, with the last element as the top. getActivities hands out
     * this same list, so changes made through it change the stack.
     */
    private final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        // The holder class is only initialised on the first call here, and the JVM runs that
        // initialisation once, so the instance is created lazily and only once.
        return ActivityStackHolder.getInstance();
    }

    
    /**
     * Builds the loading screen's route and lets LogisticsCenter fill in its destination class.
     * Any failure is logged and null is returned, which the callers treat as having nothing to
     * skip.
     */
    @Nullable
    private Postcard getLoadingActivityRoute() {
        Postcard postcard = null;
        try {
            postcard = InjectionHelper.getRouter().build("/app/ui/other/start/LoadingActivity");
            LogisticsCenter.completion(postcard);
        } catch (Exception e) {
            ToastUtils.logError("Navigation", e);
        }
        return postcard;
    }

    public void removeActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
        }
    }

    /**
     * Null is ignored, and the same activity added twice appears twice in the list.
     */
    public void addActivity(Activity activity) {
        if (activity != null) {
            activities.add(activity);
        }
    }

    /**
     * Matches the exact runtime class only, so an instance of a subclass of clazz does not count.
     */
    public boolean containsActivity(Class<? extends Activity> clazz) {
        for (Activity activity : activities) {
            if (activity.getClass() == clazz) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks the entry just below the top. With fewer than two activities there is no previous
     * one, and the answer is false.
     */
    public boolean isPreviousActivity(Class<? extends Activity> clazz) {
        if (activities.size() <= 1) {
            return false;
        }
        return activities.get(activities.size() - 2).getClass() == clazz;
    }

    /**
     * Only the direct superclass is compared: with C extends B extends A, an open C matches B but
     * not A.
     */
    public boolean containsSuperclassOf(Class<? extends Activity> clazz) {
        for (Activity activity : activities) {
            if (activity.getClass().getSuperclass() == clazz) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public Activity findActivity(@Nullable Predicate<Activity> predicate) {
        if (predicate == null) {
            return null;
        }
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (predicate.test(activities.get(i))) {
                return activities.get(i);
            }
        }
        return null;
    }

    public void finishAllActivities() {
        for (Activity activity : activities) {
            if (activity != null) {
                activity.finish();
            }
        }
        // The list is cleared only after the loop, so it is not changed while it is being
        // iterated.
        activities.clear();
    }

    /**
     * Finishes every activity above the newest instance of clazz and stops there, leaving that
     * instance and everything below it open. Nothing happens if clazz is not in the stack. Walking
     * from the end means removing index i only shifts entries that were already visited.
     */
    public void finishOthersExcept(Class<? extends Activity> clazz) {
        if (!containsActivity(clazz)) {
            return;
        }

        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity != null) {
                if (activity.getClass() == clazz) {
                    return;
                } else {
                    finishActivity(activity);
                }
            }
        }
    }

    private void finishActivity(@NonNull Activity activity) {
        // Removed from the list before finishing, so the stack no longer reports the activity as
        // open.
        activities.remove(activity);
        activity.finish();
    }

    /**
     * Never finishes the last remaining activity. With three open and number 5, two are finished
     * and one stays. Zero or a negative number does nothing.
     */
    public void finishTopActivities(int number) {
        for (int i = 0; i < number; i++) {
            if (CollectionUtils.size(activities) > 1) {
                finishTopActivity();
            }
        }
    }

    private void finishTopActivity() {
        if (CollectionUtils.size(activities) > 0) {
            finishActivity(activities.get(activities.size() - 1));
        }
    }

    /**
     * Like finishOthersExcept, finishes everything above the newest instance of clazz, and then
     * replaces that instance with a fresh one.
     */
    public void restartActivity(Class<? extends Activity> clazz) {
        if (!containsActivity(clazz)) {
            return;
        }

        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity != null) {
                if (activity.getClass() == clazz) {
                    // The intent is read before the activity finishes, and that same activity is
                    // the context that starts the new instance, so the new instance receives the
                    // old one's intent.
                    Intent intent = activity.getIntent();
                    finishActivity(activity);
                    activity.startActivity(intent);
                    return;
                }

                finishActivity(activity);
            }
        }
    }

    @NonNull
    public Optional<Activity> findTopActivityOptional(Predicate<Activity> predicate) {
        return findActivityWith(predicate, this::getActivityOptionalAt);
    }

    @NonNull
    public Optional<Activity> findPreviousActivityOptional(Predicate<Activity> predicate) {
        return findActivityWith(predicate, this::getPreviousActivityOptionalAt);
    }
    
    @NonNull
    public Optional<Activity> findActivityWith(Predicate<Activity> predicate, IntFunction<Optional<Activity>> function) {
        Activity target;
        for (int i = activities.size() - 1; i >= 0; i--) {
            target = activities.get(i);
            if (target != null && predicate.test(target)) {
                return function.apply(i);
            }
        }
        return Optional.empty();
    }

    public List<Activity> getActivities() {
        return activities;
    }
    
    public int getActivityCount() {
        return activities.size();
    }

    @Nullable
    public Activity getTopActivity() {
        if (CollectionUtils.isNotEmpty(activities)) {
            return activities.get(activities.size() - 1);
        }
        return null;
    }

    @Nullable
    public BaseMvvmActivity<?, ?> getTopMvvmActivity() {
        if (CollectionUtils.isNotEmpty(activities)) {
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity activity = activities.get(i);
                if (activity instanceof BaseMvvmActivity) {
                    Postcard metadata = getLoadingActivityRoute();
                    if (metadata != null) {
                        if (!activity.getClass().equals(metadata.getDestination())) {
                            return (BaseMvvmActivity<?, ?>) activity;
                        }
                    } else {
                        return (BaseMvvmActivity<?, ?>) activity;
                    }
                }
            }
        }
        return null;
    }

    @Nullable
    public IBaseView<?> getTopAbilityActivity() {
        if (CollectionUtils.isNotEmpty(activities)) {
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity activity = activities.get(i);
                if (activity instanceof IBaseView) {
                    Postcard metadata = getLoadingActivityRoute();
                    if (metadata != null) {
                        if (!activity.getClass().equals(metadata.getDestination())) {
                            return (IBaseView<?>) activity;
                        }
                    } else {
                        return (IBaseView<?>) activity;
                    }
                }
            }
        }
        return null;
    }

    @Nullable
    public BaseActivity getTopBaseActivity() {
        if (CollectionUtils.isNotEmpty(activities)) {
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity activity = activities.get(i);
                if (activity instanceof BaseActivity) {
                    return (BaseActivity) activity;
                }
            }
        }
        return null;
    }
    
    private Optional getActivityOptionalAt(int top) {
        return Optional.ofNullable(this.activities.get(top));
    }

    private Optional getPreviousActivityOptionalAt(int current) {
        int previous = current - 1;
        if (previous <= 0) {
            previous = 0;
        }
        return Optional.ofNullable(this.activities.get(previous));
    }
    
    private static class ActivityStackHolder {

        private static ActivityStack INSTANCE = new ActivityStack();

        static ActivityStack getInstance() {
            return INSTANCE;
        }
    }
}
