/*
 * Binds the wait-for-shop status layout: a background container, a location icon, a status icon
 * and one description text, with no subtitle view. inflate expands the layout, optionally adds it
 * to the given parent, and returns bind's result. bind checks the IDs in order and builds the
 * holder only if all of them are present.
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

public final class LayoutOrderListStatusWaitShopBinding implements ViewBinding {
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

    private LayoutOrderListStatusWaitShopBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout backgroundLayout,
            @NonNull ImageView locationIcon,
            @NonNull ImageView statusIcon,
            @NonNull CustomSpaceTextView statusDescText
            ) {
        this.rootView = rootView;
        this.backgroundLayout = backgroundLayout;
        this.locationIcon = locationIcon;
        this.statusIcon = statusIcon;
        this.statusDescText = statusDescText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderListStatusWaitShopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the caller must add the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderListStatusWaitShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent here lets the inflater compute the root's layout params, while
        // attachToRoot false keeps the returned view as the layout root. Attachment is done by
        // addView below.
        View root = inflater.inflate(LayoutIds.layout_order_list_status_wait_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderListStatusWaitShopBinding bind(@NonNull View rootView) {
        int id;
        // When a lookup returns null, control leaves this labeled block with id holding the
        // missing ID. For example, if iv_status is absent, id is ViewIds.iv_status at the break
        // and tv_status_desc is never searched.
        missingId: {
            id = ViewIds.iv_bg;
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

            // All four children are non-null here. The root is cast to ConstraintLayout, which
            // throws ClassCastException if it is another view type.
            return new LayoutOrderListStatusWaitShopBinding((ConstraintLayout) rootView, backgroundLayout,
                    locationIcon, statusIcon, statusDescText
                    );
        }
        // Turns the failing ID into a readable resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
