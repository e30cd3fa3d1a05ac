/*
 * Binds the wait-for-delivery-allocation status layout, holding the root plus a background
 * container, a location icon, a status icon and two text views. Instances come either from
 * inflate, which expands the layout and then calls bind, or from calling bind on an existing view.
 * In both paths bind checks every expected ID before building the holder.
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

public final class LayoutOrderListStatusWaitAllocationDeliveryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout backgroundLayout;

    @NonNull
    public final ImageView locationIcon;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final CustomSpaceTextView statusDescText;

    @NonNull
    public final CustomSpaceTextView tvStatusSubtitle;

    /**
     * Private, so instances come only from bind, which ensures that each argument was found in the
     * view tree.
     */
    private LayoutOrderListStatusWaitAllocationDeliveryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout backgroundLayout,
            @NonNull ImageView locationIcon,
            @NonNull ImageView statusIcon,
            @NonNull CustomSpaceTextView statusDescText,
            @NonNull CustomSpaceTextView tvStatusSubtitle
            ) {
        this.rootView = rootView;
        this.backgroundLayout = backgroundLayout;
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
    public static LayoutOrderListStatusWaitAllocationDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderListStatusWaitAllocationDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent takes part in inflation only to generate the root's layout params. addView
        // then performs the attachment explicitly when attachToParent is true, and the inflated
        // root is returned in either case.
        View root = inflater.inflate(LayoutIds.layout_order_list_status_wait_allocation_delivery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderListStatusWaitAllocationDeliveryBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block carries the failed ID out in id. For example, with a layout
        // lacking tv_status_subtitle, the first four lookups succeed, the fifth returns null, and
        // control jumps to the error path with id set to ViewIds.tv_status_subtitle.
        missingId: {
            id = ViewIds.iv_bg;
            // Searches the descendants of rootView; a null result means the inflated layout has no
            // view with this ID.
            ConstraintLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
            if (backgroundLayout == null) {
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

            // The root cast happens last, so a root that is not a ConstraintLayout fails with
            // ClassCastException only after every child was found.
            return new LayoutOrderListStatusWaitAllocationDeliveryBinding((ConstraintLayout) rootView,
                    backgroundLayout, locationIcon, statusIcon, statusDescText, tvStatusSubtitle
                    );
        }
        // Resolves id to its resource name, and callers receive a NullPointerException carrying
        // that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
