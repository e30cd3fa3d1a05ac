/*
 * Binds the shop take-meal status layout to typed references. Its view set and lookup order match
 * the shop-delivery binding, and only the layout resource differs. inflate builds the view tree
 * and delegates to bind, which resolves the background container, two icons and two text views and
 * wraps them with the root.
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

public final class LayoutOrderListStatusShopTakeMealBinding implements ViewBinding {
    /**
     * Holds the view passed to bind after its cast to ConstraintLayout; getRoot returns it
     * unchanged.
     */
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

    private LayoutOrderListStatusShopTakeMealBinding(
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
    public static LayoutOrderListStatusShopTakeMealBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload, equivalent to inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderListStatusShopTakeMealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching yields layout params made for that
        // parent, and addView then attaches only when asked. Passing attachToParent true with a
        // null parent makes addView throw NullPointerException.
        View root = inflater.inflate(LayoutIds.layout_order_list_status_shop_take_meal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderListStatusShopTakeMealBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and the first null ends the block. id keeps the failing ID
        // for the error message, and views found earlier are discarded rather than partially
        // bound.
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

            id = ViewIds.tv_status_subtitle;
            CustomSpaceTextView tvStatusSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusSubtitle == null) {
                break missingId;
            }

            // Constructed only after all five lookups have succeeded, so no field of the holder is
            // null.
            return new LayoutOrderListStatusShopTakeMealBinding((ConstraintLayout) rootView, backgroundLayout,
                    locationIcon, statusIcon, statusDescText, tvStatusSubtitle
                    );
        }
        // getResourceName maps the integer ID back to its package:type/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
