package fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Shows one fragment at a time in a container, and reads or stores a fragment's arguments.
 * Switching hides the current fragment and shows the target, adding the target to the container
 * the first time; fragments are kept, not replaced, so their state survives the switch.
 */
@SuppressWarnings("unused")
public final class FragmentSwitcher {

    /** The argument key under which a fragment's view params are stored. */
    private static final String KEY_VIEW_PARAMS = "key_view_params";

    private FragmentSwitcher() {
    }

    /**
     * Shows target in the container, hiding current; returns target, the fragment now shown.
     */
    @NonNull
    public static Fragment switchFragment(@NonNull FragmentManager fragmentManager, @Nullable Fragment current,
                                          @NonNull Fragment target, @IdRes int containerId) {
        if (current == target) {
            return target;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (current != null && current.isAdded()) {
            transaction.hide(current);
        }
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(containerId, target, target.getClass().getName());
        }
        transaction.commitAllowingStateLoss();
        return target;
    }

    public static void switchTo(@NonNull FragmentManager fragmentManager, @Nullable Fragment current,
                                @NonNull Fragment target, @IdRes int containerId) {
        switchFragment(fragmentManager, current, target, containerId);
    }

    public static void showFragment(@NonNull FragmentManager fragmentManager, @Nullable Fragment current,
                                    @NonNull Fragment target, @IdRes int containerId) {
        switchFragment(fragmentManager, current, target, containerId);
    }

    public static void replaceFragment(@NonNull FragmentManager fragmentManager, @Nullable Fragment current,
                                       @NonNull Fragment target, @IdRes int containerId) {
        switchFragment(fragmentManager, current, target, containerId);
    }

    public static void hideFragment(@NonNull FragmentManager fragmentManager, @Nullable Fragment fragment) {
        if (fragment != null && fragment.isAdded()) {
            fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }

    /** The fragment's arguments, or an empty bundle when it has none. */
    @NonNull
    public static Bundle resolveArguments(@NonNull Fragment fragment) {
        Bundle arguments = fragment.getArguments();
        return arguments != null ? arguments : new Bundle();
    }

    @NonNull
    public static Bundle getArgumentsBundle(@NonNull Fragment fragment) {
        return resolveArguments(fragment);
    }

    @NonNull
    public static Bundle extractParams(@NonNull Fragment fragment) {
        return resolveArguments(fragment);
    }

    /** Stores the view params in the fragment's arguments, where they are read back after recreation. */
    public static void applyParams(@NonNull Fragment fragment, @Nullable Parcelable viewParams) {
        if (fragment.isStateSaved()) {
            return;
        }
        Bundle arguments = resolveArguments(fragment);
        arguments.putParcelable(KEY_VIEW_PARAMS, viewParams);
        if (fragment.getArguments() == null) {
            fragment.setArguments(arguments);
        }
    }
}
