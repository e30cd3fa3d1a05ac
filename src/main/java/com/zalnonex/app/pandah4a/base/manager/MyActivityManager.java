/*
 * Keeps an ordered list of live activities, oldest first and newest last, so callers can look them
 * up, step back through them and finish them. Activities join through add and leave through
 * remove, and most lookups scan from the end so the newest match wins. The pop and finish helpers
 * take each activity out of the list before calling finish, so the list is already correct before
 * any lifecycle callback runs. The two current-view lookups skip the class that the router
 * resolves for the loading page, so that screen is never returned as the current view.
 */
package com.zalnonex.app.pandah4a.base.manager;

import android.app.Activity;
import android.content.Intent;

import androidx.core.util.Predicate;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity;
import com.ixrotix.panda.android.lib.tool.ToolException;
import com.ixrotix.panda.android.lib.tool.ToolList;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.IntFunction;

public class MyActivityManager {

    /**
     * add appends, so the last element is the top of the stack; the same activity can be added
     * twice, and remove drops only its first occurrence.
     */
    private final List<Activity> activityList = new ArrayList<>();

    private MyActivityManager() {
    }

    /**
     * The holder class is initialised on the first getInstance call, and the JVM makes that
     * initialisation thread-safe without a lock.
     */
    private static class SingletonHolder {
        private static MyActivityManager instance = new MyActivityManager();
    }

    public static MyActivityManager getInstance() {
        return SingletonHolder.instance;
    }

    public void add(Activity activity) {
        if (activity != null) {
            activityList.add(activity);
        }
    }

    public void remove(Activity activity) {
        if (activity != null) {
            activityList.remove(activity);
        }
    }

    /**
     * Does nothing when clz is absent, so an unknown class never empties the stack. Otherwise it
     * finishes everything above the newest instance of clz: with [A, B, C, D], popToClass(B)
     * finishes D and then C and leaves [A, B]. Removing while walking down is safe because only
     * the element at the current index is removed.
     */
    public void popToClass(Class<? extends Activity> clz) {
        if (contains(clz)) {
            for (int i = activityList.size() - 1; i >= 0; i--) {
                Activity activity = activityList.get(i);
                if (activity != null) {
                    if (activity.getClass() == clz) {
                        break;
                    } else {
                        finish(activity);
                    }
                }
            }
        }
    }

    /**
     * Works like popToClass, but the matched activity is also finished and then started again with
     * its own intent. The launch comes from the activity that is finishing.
     */
    public void popToClassAndRecreate(Class<? extends Activity> clz) {
        if (contains(clz)) {
            for (int i = activityList.size() - 1; i >= 0; i--) {
                Activity activity = activityList.get(i);
                if (activity != null) {
                    if (activity.getClass() == clz) {
                        Intent intent = activity.getIntent();
                        finish(activity);
                        activity.startActivity(intent);
                        break;
                    } else {
                        finish(activity);
                    }
                }
            }
        }
    }

    /**
     * Returns the newest activity that passes the filter. A null filter returns null.
     */
    public Activity findActivity(Predicate<Activity> filterRule) {
        if (filterRule == null) {
            return null;
        }
        for (int i = activityList.size() - 1; i >= 0; i--) {
            if (filterRule.test(activityList.get(i))) {
                return activityList.get(i);
            }
        }
        return null;
    }

    public boolean contains(Class<? extends Activity> clz) {
        for (Activity activity : activityList) {
            // The class must match exactly, so a subclass of clz does not count.
            if (activity.getClass() == clz) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks only the activity directly below the top: with [A, B], containsBack(A) is true. With
     * fewer than two entries it returns false.
     */
    public boolean containsBack(Class<? extends Activity> clz) {
        if (activityList.size() <= 1) {
            return false;
        }
        return activityList.get(activityList.size() - 2).getClass() == clz;
    }


    /**
     * 判断是否存在扩展自目标对象的子类对象
     *
     * @param extendCls {@link Class} 需要判断的目标类对象
     * @return boolean true 存在  false 不存在
     */
    public boolean containsExtend(Class<? extends Activity> extendCls) {
        for (Activity activity : activityList) {
            // Only the direct superclass is compared, so an activity two levels below extendCls is
            // not counted.
            if (activity.getClass().getSuperclass() == extendCls) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calls finish directly and clears the list once at the end, because removing entries inside
     * this for-each loop would break the iteration.
     */
    public void finishAllActivity() {
        for (Activity activity : activityList) {
            if (activity != null) {
                activity.finish();
            }
        }
        activityList.clear();
    }

    /**
     * Finishes activities from the top but always leaves one: with three open, finishMore(5)
     * finishes two. A count of zero or less does nothing.
     */
    public void finishMore(int activityNumber) {
        for (int i = 0; i < activityNumber; i++) {
            if (ToolList.getSize(activityList) > 1) {
                finishCurrent();
            }
        }
    }

    /**
     * Returns null when the list is empty.
     */
    public Activity getCurrentActivity() {
        return ToolList.isNotEmpty2(activityList) ? activityList.get(activityList.size() - 1) : null;
    }

    public BaseMvvmActivity<?, ?> getCurrentActivity4BaseView() {

        if (ToolList.isNotEmpty2(activityList)) {
            for (int i = activityList.size() - 1; i >= 0; i--) {
                Activity activity = activityList.get(i);
                if (activity instanceof BaseMvvmActivity) {

                    // Resolved again for each candidate. A null postcard, or one with no
                    // destination, means nothing is skipped.
                    Postcard loadingPagePostCard = getLoadingPagePostCard();
                    if (loadingPagePostCard != null && activity.getClass().equals(loadingPagePostCard.getDestination())) {
                        continue;
                    }

                    return ((BaseMvvmActivity<?, ?>) activity);
                }
            }

        }
        return null;
    }

    public IBaseView<?> getCurrentBaseView() {

        if (ToolList.isNotEmpty2(activityList)) {
            for (int i = activityList.size() - 1; i >= 0; i--) {
                Activity activity = activityList.get(i);
                if (activity instanceof IBaseView) {
                    Postcard loadingPagePostCard = getLoadingPagePostCard();
                    if (loadingPagePostCard != null && activity.getClass().equals(loadingPagePostCard.getDestination())) {
                        continue;
                    }
                    return (IBaseView<?>) activity;
                }
            }

        }
        return null;
    }

    /**
     * Builds the postcard for the loading route and completes it so that getDestination names the
     * activity class. On failure the error is printed, and the postcard is returned as it stands,
     * or null if building it failed.
     */
    private Postcard getLoadingPagePostCard() {
        Postcard postcard = null;
        try {
            postcard = ARouter.getInstance().build("/app/ui/other/start/LoadingActivity");
            LogisticsCenter.completion(postcard);
        } catch (Exception e) {
            ToolException.printStackTrace("Navigation", e);
        }
        return postcard;
    }

    /**
     * Returns the live list, not a copy, so changes made through it change the manager's stack.
     */
    public List<Activity> getAll() {
        return activityList;
    }

    public int getSize() {
        return activityList.size();
    }

    /**
     * Finds the newest match and returns the activity just below it: with [A, B, C], matching C
     * gives B. A match at index 0 returns that match itself.
     */
    public Optional<Activity> getPrevious(Predicate<Activity> findActivityPredicate) {
        return get(findActivityPredicate, index -> {
            int i = index > 0 ? index - 1 : 0;
            return Optional.ofNullable(activityList.get(i));
        });
    }

    public Optional<Activity> get(Predicate<Activity> findActivityPredicate) {
        return get(findActivityPredicate, index -> Optional.ofNullable(activityList.get(index)));
    }

    /**
     * Scans newest to oldest, skipping null entries, and passes the index of the first match to
     * function. Returns empty when nothing matches.
     */
    public Optional<Activity> get(Predicate<Activity> findPredicate, IntFunction<Optional<Activity>> function) {
        for (int i = activityList.size() - 1; i >= 0; i--) {
            Activity activity = activityList.get(i);
            if (activity != null && findPredicate.test(activity)) {
                return function.apply(i);
            }
        }
        return Optional.empty();
    }

    public BaseActivity getLatestExtendsBaseActivity() {

        if (ToolList.isNotEmpty2(activityList)) {
            for (int i = activityList.size() - 1; i >= 0; i--) {
                Activity activity = activityList.get(i);
                if (activity instanceof BaseActivity) {
                    return (BaseActivity) activity;
                }
            }
        }
        return null;
    }

    private void finishCurrent() {
        if (ToolList.getSize(activityList) > 0) {
            finish(activityList.get(activityList.size() - 1));
        }
    }

    /**
     * The activity leaves the list before finish is called, so the stack is already updated when
     * its lifecycle callbacks run.
     */
    private void finish(Activity activity) {
        activityList.remove(activity);
        activity.finish();
    }
}
