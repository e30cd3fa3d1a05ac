/*
 * Binds the English checkout order layout, LayoutIds.activity_check_out_order_english, to its
 * ConstraintLayout root and two typed views, a ComposeView and a ToolbarExt. inflate creates the
 * tree and delegates to bind, which checks both ids in turn and throws naming the first one it
 * cannot find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

@SuppressWarnings("ConstantConditions")
public final class ActivityCheckOutOrderEnglishBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ToolbarExt toolbar;

    private ActivityCheckOutOrderEnglishBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComposeView composeView, @NonNull ToolbarExt toolbar) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCheckOutOrderEnglishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps root as the returned view, while parent still supplies the
        // layout params. When attachToParent is true, parent must not be null, because addView is
        // called on it directly.
        View root = inflater.inflate(LayoutIds.activity_check_out_order_english, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCheckOutOrderEnglishBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // The field is named composeView but is found through the id cv_content, so a rename
            // in the layout must change this id, not the field name.
            id = ViewIds.cv_content;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            // The field is named toolbar while the id is toolbar_ext_main_view.
            id = ViewIds.toolbar_ext_main_view;
            ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws after both lookups succeed.
            return new ActivityCheckOutOrderEnglishBinding((ConstraintLayout) rootView, composeView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
