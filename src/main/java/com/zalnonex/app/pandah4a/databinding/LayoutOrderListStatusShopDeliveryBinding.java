/*
 * Binds the shop-delivery status layout. It differs from the rider pick-up binding by having no
 * delivery tool icon and by reading its background container under iv_bg. inflate expands the
 * layout, optionally attaches it, and delegates to bind. bind collects five descendant views and
 * the root into a holder whose fields never change after construction.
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

public final class LayoutOrderListStatusShopDeliveryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as ConstraintLayout although its ID is iv_bg. findChildViewById casts generically,
     * so a layout that gives this ID to a view of another type fails with ClassCastException in
     * bind.
     */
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

    private LayoutOrderListStatusShopDeliveryBinding(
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
    public static LayoutOrderListStatusShopDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderListStatusShopDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given. The manual addView keeps the
        // return value as the inflated root while still letting the parent supply layout params.
        View root = inflater.inflate(LayoutIds.layout_order_list_status_shop_delivery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderListStatusShopDeliveryBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this block with id set to the ID that failed, and later
        // lookups are skipped. For example, if tv_status_desc is absent, iv_bg, iv_location and
        // iv_status have already been found, and the exception reports tv_status_desc.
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

            return new LayoutOrderListStatusShopDeliveryBinding((ConstraintLayout) rootView, backgroundLayout,
                    locationIcon, statusIcon, statusDescText, tvStatusSubtitle
                    );
        }
        // Only reached through a break, so id always names the first missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
