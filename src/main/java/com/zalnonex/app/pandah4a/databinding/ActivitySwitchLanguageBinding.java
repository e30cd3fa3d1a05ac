/*
 * Binds the activity_switch_language layout, which exposes a RecyclerView and a toolbar under a
 * ConstraintLayout root. inflate creates the tree and calls bind, which finds both children or
 * throws naming the one it could not find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivitySwitchLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvLanguage;

    @NonNull
    public final ToolbarExt toolbarExtMainView;

    private ActivitySwitchLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvLanguage,
                                          @NonNull ToolbarExt toolbarExtMainView) {
        this.rootView = rootView;
        this.rvLanguage = rvLanguage;
        this.toolbarExtMainView = toolbarExtMainView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySwitchLanguageBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the failure message can name the missing view.
        int id;
        // rv_language is checked before toolbar_ext_main_view, so if both are missing the
        // exception names rv_language, because the break stops further lookups.
        missingId: {
            id = ViewIds.rv_language;
            RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rvLanguage == null) {
                break missingId;
            }

            id = ViewIds.toolbar_ext_main_view;
            ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarExtMainView == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded, and the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ActivitySwitchLanguageBinding((ConstraintLayout) rootView, rvLanguage, toolbarExtMainView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivitySwitchLanguageBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null because addView is called on it
        // after inflation.
        View root = inflater.inflate(LayoutIds.activity_switch_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
