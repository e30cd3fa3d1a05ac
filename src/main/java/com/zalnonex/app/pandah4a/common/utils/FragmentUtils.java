package com.zalnonex.app.pandah4a.common.utils;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalnonex.app.pandah4a.base.base.fragment.BusinessFragment;

/**
 * Switching the fragment shown in an activity's container.
 */
public final class FragmentUtils {

    private FragmentUtils() {
    }

    /**
     * Hides the current fragment and shows the target in the container (adding it the first time);
     * returns the fragment now shown, or null when there is no activity.
     */
    @Nullable
    public static <T extends Fragment> T selectFragment(@Nullable FragmentActivity activity, @Nullable Fragment current,
                                                        T target, @IdRes int containerId) {
        if (activity == null) {
            return null;
        }
        return BusinessFragment.selectFragment(activity.getSupportFragmentManager(), current, target, containerId);
    }

    /**
     * Puts the fragment in the container in place of whatever it holds, under the given tag (may be
     * null).
     */
    public static void replace(@Nullable FragmentManager fragmentManager, @Nullable String tag, Fragment fragment,
                               @IdRes int containerId) {
        if (fragmentManager == null) {
            return;
        }
        fragmentManager.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss();
    }
}
