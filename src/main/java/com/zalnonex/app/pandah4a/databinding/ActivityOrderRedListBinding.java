/*
 * Binds a layout whose root is a ConstraintLayout, giving typed references to seven views: a
 * bottom ConstraintLayout, a RecyclerView, a ToolbarExt and four TextViews. inflate inflates
 * without attaching, attaches by hand when asked, then delegates to bind. bind finds each view by
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Only bind constructs instances, so every public field is non-null once an object exists.
 */
public final class ActivityOrderRedListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final ToolbarExt toolbarExtMainView;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceTip;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvVipPrice;

    private ActivityOrderRedListBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clBottom,
        @NonNull RecyclerView rvContent,
        @NonNull ToolbarExt toolbarExtMainView,
        @NonNull TextView tvPrice,
        @NonNull TextView tvPriceTip,
        @NonNull TextView tvSure,
        @NonNull TextView tvVipPrice) {
        // Final assignments tie this binding to one view tree for its whole life.
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.rvContent = rvContent;
        this.toolbarExtMainView = toolbarExtMainView;
        this.tvPrice = tvPrice;
        this.tvPriceTip = tvPriceTip;
        this.tvSure = tvSure;
        this.tvVipPrice = tvVipPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderRedListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the returned view the new root itself. parent is used only for layout
        // parameters and must be non-null when attachToParent is true, because addView is then
        // called on it.
        View root = inflater.inflate(LayoutIds.activity_order_red_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderRedListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this block to the throw, with id holding the id that was
        // not found. For instance, a layout lacking tv_sure passes the first five checks and
        // reports tv_sure.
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
            // If a view with this id is not a ToolbarExt, the assignment fails with
            // ClassCastException rather than with the missing-view message.
            ToolbarExt toolbarExtMainView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarExtMainView == null) {
                break missingId;
            }

            id = ViewIds.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = ViewIds.tv_price_tip;
            TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceTip == null) {
                break missingId;
            }

            id = ViewIds.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = ViewIds.tv_vip_price;
            TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvVipPrice == null) {
                break missingId;
            }

            // Runs only after all seven lookups succeed. The root must be a ConstraintLayout, or
            // this cast throws ClassCastException.
            return new ActivityOrderRedListBinding((ConstraintLayout) rootView, clBottom,
                rvContent, toolbarExtMainView, tvPrice, tvPriceTip, tvSure, tvVipPrice);
        }
        // The message carries the resource name, of the form package:id/entry, rather than the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
