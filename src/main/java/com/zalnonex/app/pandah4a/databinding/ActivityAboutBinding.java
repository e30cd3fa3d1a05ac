/*
 * View binding for R.layout.activity_about. inflate() builds the layout and passes its root to
 * bind(). bind() finds the icon ImageView, the ToolbarExt with ID toolbar_ext_main_view and the
 * backup-number TextView, then stores them in public final fields. If any lookup fails, bind()
 * throws, so a binding object never holds a null view.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.hungrypanda.waimai.R;

public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ToolbarExt toolbar;
    @NonNull
    public final TextView tvBackUpNumber;

    private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
            @NonNull ToolbarExt toolbar, @NonNull TextView tvBackUpNumber) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.toolbar = toolbar;
        this.tvBackUpNumber = tvBackUpNumber;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attachToParent false, so parent only supplies layout params;
        // attaching happens separately just below.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null despite @Nullable; a null
            // parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {

        // id is updated before each lookup, so the exception at the end names the first view that
        // was missing. For example, if iv_icon is found but toolbar_ext_main_view is not, id still
        // holds toolbar_ext_main_view when the method throws.
        int id = R.id.iv_icon;
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
        if (ivIcon != null) {
            id = R.id.toolbar_ext_main_view;
            ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar_ext_main_view);
            if (toolbar != null) {
                id = R.id.tv_back_up_number;
                TextView tvBackUpNumber = ViewBindings.findChildViewById(rootView, R.id.tv_back_up_number);
                if (tvBackUpNumber != null) {
                    // The cast requires the layout root to be a ConstraintLayout; any other root
                    // type throws ClassCastException.
                    return new ActivityAboutBinding((ConstraintLayout) rootView, ivIcon, toolbar,
                            tvBackUpNumber);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
