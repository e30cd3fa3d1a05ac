/*
 * Binds a layout whose root is a ConstraintLayout to seven views: a bottom ConstraintLayout, a
 * RecyclerView, a ToolbarExt and four CustomSpaceTextView labels. inflate inflates without
 * attaching, attaches by hand on request and then calls bind. bind checks the ids in a fixed order
 * and throws a NullPointerException naming the first one absent. The ids cl_bottom, rv_content,
 * toolbar_ext_main_view and tv_sure are required here and in the red-list binding, but here every
 * text view must be a CustomSpaceTextView.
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

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * The private constructor means objects come only from bind, after all seven views have been
 * found.
 */
public final class ActivityOrderVoucherListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final ToolbarExt toolbarExtMainView;

    @NonNull
    public final CustomSpaceTextView tvBottomTip;

    @NonNull
    public final CustomSpaceTextView tvSure;

    @NonNull
    public final CustomSpaceTextView tvUseTipAmount;

    @NonNull
    public final CustomSpaceTextView tvUseTipLabel;

    private ActivityOrderVoucherListBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clBottom,
        @NonNull RecyclerView rvContent,
        @NonNull ToolbarExt toolbarExtMainView,
        @NonNull CustomSpaceTextView tvBottomTip,
        @NonNull CustomSpaceTextView tvSure,
        @NonNull CustomSpaceTextView tvUseTipAmount,
        @NonNull CustomSpaceTextView tvUseTipLabel) {
        // Every field is final, so these references stay fixed to the tree they were found in.
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.rvContent = rvContent;
        this.toolbarExtMainView = toolbarExtMainView;
        this.tvBottomTip = tvBottomTip;
        this.tvSure = tvSure;
        this.tvUseTipAmount = tvUseTipAmount;
        this.tvUseTipLabel = tvUseTipLabel;
    }

    /**
     * The return type is narrowed to ConstraintLayout so callers can use the root's layout API
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderVoucherListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the call return the new root rather than parent. The manual addView below
        // therefore needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.activity_order_voucher_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderVoucherListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        // Each failed lookup breaks to the throw with id still set. For example, if only
        // tv_use_tip_amount is absent, five lookups pass, the sixth breaks out, and the message
        // names tv_use_tip_amount.
        missingId: {
            id = ViewIds.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = ViewIds.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = ViewIds.toolbar_ext_main_view;
            ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarExtMainView == null) {
                break missingId;
            }

            id = ViewIds.tv_bottom_tip;
            // Typed as CustomSpaceTextView, so a plain TextView carrying this id throws
            // ClassCastException at this assignment instead of reaching the null check.
            CustomSpaceTextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomTip == null) {
                break missingId;
            }

            id = ViewIds.tv_sure;
            CustomSpaceTextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = ViewIds.tv_use_tip_amount;
            CustomSpaceTextView tvUseTipAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvUseTipAmount == null) {
                break missingId;
            }

            id = ViewIds.tv_use_tip_label;
            CustomSpaceTextView tvUseTipLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvUseTipLabel == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The root must be a ConstraintLayout, or
            // the cast throws ClassCastException.
            return new ActivityOrderVoucherListBinding((ConstraintLayout) rootView, clBottom,
                rvContent, toolbarExtMainView, tvBottomTip, tvSure, tvUseTipAmount, tvUseTipLabel);
        }
        // The resource name, of the form package:id/entry, makes the error readable without
        // looking up the integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
