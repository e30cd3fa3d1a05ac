/*
 * Holds a FrameLayout that serves as both the root and the one exposed container. inflate builds
 * the view tree from the activity_take_self layout and then hands it to bind, which wraps it
 * without looking up any children.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources3.LayoutIds;

public final class ActivityCalsaTecBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flCalsaTec;

    private ActivityCalsaTecBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.flCalsaTec = container;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCalsaTecBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the container, so this cast throws ClassCastException when the root
        // is not a FrameLayout.
        FrameLayout container = (FrameLayout) rootView;

        return new ActivityCalsaTecBinding((FrameLayout) rootView, container);
    }

    @NonNull
    public static ActivityCalsaTecBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.activity_take_self, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
