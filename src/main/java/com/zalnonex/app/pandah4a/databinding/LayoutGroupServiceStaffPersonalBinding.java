/*
 * Binds layout_group_service_staff_personal, a ConstraintLayout holding an icon and three
 * CustomSpaceTextView fields for name, work time and work tip. Inflation and binding are split:
 * the inflate overloads only create the view and attach it if asked, while bind alone checks
 * iv_icon, tv_name, tv_work_time and tv_work_tip, in that order. If any of them is missing, the
 * exception names the first one not found and no holder is returned.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

public final class LayoutGroupServiceStaffPersonalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final CustomSpaceTextView tvName;

    @NonNull
    public final CustomSpaceTextView tvWorkTime;

    @NonNull
    public final CustomSpaceTextView tvWorkTip;

    private LayoutGroupServiceStaffPersonalBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivIcon, @NonNull CustomSpaceTextView tvName,
            @NonNull CustomSpaceTextView tvWorkTime, @NonNull CustomSpaceTextView tvWorkTip) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvWorkTime = tvWorkTime;
        this.tvWorkTip = tvWorkTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGroupServiceStaffPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent=false, giving a detached view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGroupServiceStaffPersonalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated layout root, not parent, because attaching is done by hand;
        // attachToParent=true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_group_service_staff_personal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGroupServiceStaffPersonalBinding bind(@NonNull View rootView) {
        int id;
        // The label marks the block that every failed lookup breaks out of; id keeps the last id
        // tried, which is the one that was missing.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            // The result is cast to CustomSpaceTextView at this assignment, so a tv_name of
            // another view class throws ClassCastException.
            CustomSpaceTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_work_time;
            CustomSpaceTextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkTime == null) {
                break missingId;
            }

            id = R.id.tv_work_tip;
            CustomSpaceTextView tvWorkTip = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkTip == null) {
                break missingId;
            }

            // All four lookups succeeded; the root is cast to ConstraintLayout, which fails for
            // any other root type.
            return new LayoutGroupServiceStaffPersonalBinding((ConstraintLayout) rootView, ivIcon,
                    tvName, tvWorkTime, tvWorkTip);
        }
        // For example, a layout without tv_work_time stops at that step, and this line then names
        // tv_work_time in the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
