/*
 * Binds the item_recycler_compose_vertical_default layout, whose root view is a ComposeView, so
 * root and composeView refer to the same object. inflate builds the view and passes it to bind,
 * which casts it and wraps it. Callers set Compose content through composeView.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import app.resources3.LayoutIds;

public final class ItemRecyclerComposeVerticalDefaultBinding implements ViewBinding {
    @NonNull
    public final ComposeView composeView;
    @NonNull
    private final ComposeView root;

    /**
     * When called from bind, both parameters receive the same ComposeView instance.
     */
    private ItemRecyclerComposeVerticalDefaultBinding(@NonNull ComposeView rootView, @NonNull ComposeView composeView2) {
        this.root = rootView;
        this.composeView = composeView2;
    }

    @Override
    @NonNull
    public ComposeView getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemRecyclerComposeVerticalDefaultBinding bind(@NonNull View rootView) {
        // A null view throws NullPointerException with the message "rootView". Any non-null view
        // that is not a ComposeView triggers ClassCastException on the cast.
        if (rootView != null) {
            ComposeView composeView2 = (ComposeView) rootView;
            return new ItemRecyclerComposeVerticalDefaultBinding((ComposeView) rootView, composeView2);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemRecyclerComposeVerticalDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the parent only provides layout params.
        // Attaching happens below, and that step needs a non-null parent when attachToParent is
        // true.
        View root2 = inflater.inflate(LayoutIds.item_recycler_compose_vertical_default, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }
}
