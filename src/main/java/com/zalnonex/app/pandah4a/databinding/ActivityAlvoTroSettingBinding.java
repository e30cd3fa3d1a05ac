/*
 * Binds the views of the activity_easi_card_setting layout to typed fields so callers need no
 * lookups of their own. inflate builds the view tree and hands its root to bind. bind finds each
 * required child by id in a fixed order and stops at the first one that is absent. The private
 * constructor runs only after all seven children are found, so every public field of an existing
 * instance is non-null.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class ActivityAlvoTroSettingBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is kept private, reached through getRoot, and filled by
     * casting the bound root view to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Found under the toolbar_ext_main_view id, so that id, not the name toolbar, must exist in
     * the layout.
     */
    @NonNull
    public final ToolbarExt toolbar;

    @NonNull
    public final TextView tvCardInfo;

    @NonNull
    public final TextView tvChangeMsd;

    @NonNull
    public final TextView tvLockBtn;

    @NonNull
    public final TextView tvLocked;

    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    private ActivityAlvoTroSettingBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ToolbarExt toolbar, @NonNull TextView tvCardInfo, @NonNull TextView tvChangeMsd,
            @NonNull TextView tvLockBtn, @NonNull TextView tvLocked, @NonNull View vLine1,
            @NonNull View vLine2) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.tvCardInfo = tvCardInfo;
        this.tvChangeMsd = tvChangeMsd;
        this.tvLockBtn = tvLockBtn;
        this.tvLocked = tvLocked;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAlvoTroSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so a given parent only supplies layout params; attaching
        // happens through addView below, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(LayoutIds.activity_easi_card_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a required view is missing, bind throws after the root may already have been added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityAlvoTroSettingBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so after a break it names the missing view. For
        // example, if tv_locked is absent, the first four lookups succeed, id is tv_locked, and
        // only that view is reported.
        missingId: {
            id = ViewIds.toolbar_ext_main_view;
            ToolbarExt toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = ViewIds.tv_card_info;
            TextView tvCardInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCardInfo == null) {
                break missingId;
            }
            id = ViewIds.tv_change_msd;
            TextView tvChangeMsd = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeMsd == null) {
                break missingId;
            }
            id = ViewIds.tv_lock_btn;
            TextView tvLockBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvLockBtn == null) {
                break missingId;
            }
            id = ViewIds.tv_locked;
            TextView tvLocked = ViewBindings.findChildViewById(rootView, id);
            if (tvLocked == null) {
                break missingId;
            }
            id = ViewIds.v_line1;
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }
            id = ViewIds.v_line2;
            View vLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vLine2 == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; a root that is not a ConstraintLayout
            // throws ClassCastException here instead.
            return new ActivityAlvoTroSettingBinding((ConstraintLayout) rootView, toolbar,
                tvCardInfo, tvChangeMsd, tvLockBtn, tvLocked, vLine1, vLine2);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message ends
        // in id/tv_locked for the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
