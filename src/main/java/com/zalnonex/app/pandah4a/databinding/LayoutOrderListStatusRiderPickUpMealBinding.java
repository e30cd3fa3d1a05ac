/*
 * Binds the rider pick-up status layout to typed view references. inflate expands the layout
 * resource, optionally adds it to a parent, and hands the root to bind. bind looks up six
 * descendant views by ID and stores them with the ConstraintLayout root in a holder whose fields
 * are final. bind can also be called directly on a view already inflated from the same layout.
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

import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class LayoutOrderListStatusRiderPickUpMealBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout backgroundLayout;

    @NonNull
    public final ImageView deliveryToolIcon;

    @NonNull
    public final ImageView locationIcon;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final CustomSpaceTextView statusDescText;

    @NonNull
    public final CustomSpaceTextView tvStatusSubtitle;

    private LayoutOrderListStatusRiderPickUpMealBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout backgroundLayout,
            @NonNull ImageView deliveryToolIcon,
            @NonNull ImageView locationIcon,
            @NonNull ImageView statusIcon,
            @NonNull CustomSpaceTextView statusDescText,
            @NonNull CustomSpaceTextView tvStatusSubtitle
            ) {
        this.rootView = rootView;
        this.backgroundLayout = backgroundLayout;
        this.deliveryToolIcon = deliveryToolIcon;
        this.locationIcon = locationIcon;
        this.statusIcon = statusIcon;
        this.statusDescText = statusDescText;
        this.tvStatusSubtitle = tvStatusSubtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderListStatusRiderPickUpMealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderListStatusRiderPickUpMealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout params for the root.
        // Attachment is deferred and done by addView, so the returned view is the layout root, not
        // the parent. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(LayoutIds.layout_order_list_status_rider_pick_up_meal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderListStatusRiderPickUpMealBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID just
        // tried, and all later lookups are skipped. For example, if iv_location is absent, id
        // equals ViewIds.iv_location at the break, and the exception below names that view.
        missingId: {
            id = ViewIds.cl_bg;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // carries the ID. The ID here is cl_bg, whereas the sibling status bindings look up
            // their background container under iv_bg.
            ConstraintLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
            if (backgroundLayout == null) {
                break missingId;
            }

            id = ViewIds.iv_delivery_tool;
            ImageView deliveryToolIcon = ViewBindings.findChildViewById(rootView, id);
            if (deliveryToolIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_location;
            ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
            if (locationIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_status;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = ViewIds.tv_status_desc;
            CustomSpaceTextView statusDescText = ViewBindings.findChildViewById(rootView, id);
            if (statusDescText == null) {
                break missingId;
            }

            id = ViewIds.tv_status_subtitle;
            CustomSpaceTextView tvStatusSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusSubtitle == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The root is cast here, so a root that is
            // not a ConstraintLayout throws ClassCastException at this point.
            return new LayoutOrderListStatusRiderPickUpMealBinding((ConstraintLayout) rootView, backgroundLayout,
                    deliveryToolIcon, locationIcon, statusIcon, statusDescText, tvStatusSubtitle
                    );
        }
        // Converts the numeric ID into its resource name so the message identifies the missing
        // view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
