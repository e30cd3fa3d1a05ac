/*
 * Binds the checkout delivery method layout to typed references for its three text views. Unlike
 * the status bindings, it offers only bind, so the caller must inflate the layout first. bind
 * casts the root, resolves each text view by ID and builds the holder. It fails with a
 * NullPointerException that names the first missing ID.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.ViewIds;

public final class LayoutPfCheckoutDeliveryMethodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, because bind assigns both from one cast of the root.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView deliveryMethodText;

    @NonNull
    public final TextView deliveryRemarkText;

    @NonNull
    public final TextView deliveryMethodTitleText;

    private LayoutPfCheckoutDeliveryMethodBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layout, @NonNull TextView deliveryMethodText,
            @NonNull TextView deliveryRemarkText, @NonNull TextView deliveryMethodTitleText) {
        this.rootView = rootView;
        this.layout = layout;
        this.deliveryMethodText = deliveryMethodText;
        this.deliveryRemarkText = deliveryRemarkText;
        this.deliveryMethodTitleText = deliveryMethodTitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPfCheckoutDeliveryMethodBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before any ID is checked.
        ConstraintLayout layout = (ConstraintLayout) rootView;

        int id;
        // Each null result breaks out with id set to the ID just tried. For example, if
        // tv_checkout_delivery_remark is missing, the first text view is found and the error names
        // the remark ID.
        missingId: {
            id = ViewIds.tv_checkout_delivery_method;
            TextView deliveryMethodText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryMethodText == null) {
                break missingId;
            }

            id = ViewIds.tv_checkout_delivery_remark;
            TextView deliveryRemarkText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryRemarkText == null) {
                break missingId;
            }

            id = ViewIds.tv_tv_checkout_delivery_method_title;
            TextView deliveryMethodTitleText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryMethodTitleText == null) {
                break missingId;
            }

            return new LayoutPfCheckoutDeliveryMethodBinding((ConstraintLayout) rootView, layout,
                    deliveryMethodText, deliveryRemarkText, deliveryMethodTitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
