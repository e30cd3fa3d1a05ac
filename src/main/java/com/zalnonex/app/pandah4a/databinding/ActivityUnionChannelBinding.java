/*
 * Wraps the activity_union_channel layout, whose root FrameLayout is also exposed as flContainer.
 * inflate builds and optionally attaches the tree, and bind wraps it without looking up any
 * children.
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

public final class ActivityUnionChannelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    private ActivityUnionChannelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.flContainer = container;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityUnionChannelBinding bind(@NonNull View rootView) {
        // A null root throws right away with the argument named, before the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same object fills both the root and flContainer, so the cast throws
        // ClassCastException when the root is not a FrameLayout.
        FrameLayout container = (FrameLayout) rootView;

        return new ActivityUnionChannelBinding((FrameLayout) rootView, container);
    }

    @NonNull
    public static ActivityUnionChannelBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.activity_union_channel, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
