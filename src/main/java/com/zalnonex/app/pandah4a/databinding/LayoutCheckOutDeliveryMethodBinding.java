/*
 * Binds a delivery-method row whose root is a ConstraintLayout, exposing a Group, a
 * CheckOutMoreButtonLayout, a tip text view, an arrow image and the root again as clRoot. inflate
 * creates the tree from LayoutIds.layout_check_out_delivery_method and passes it to bind, which
 * requires four children by ID and throws, naming the first one that is absent.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import com.zalnonex.app.pandah4a.ui.order.checkout.widget.CheckOutMoreButtonLayout;

public final class LayoutCheckOutDeliveryMethodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * As a Group, changing its visibility applies to all views it references.
     */
    @NonNull
    public final Group groupTip;

    @NonNull
    public final CheckOutMoreButtonLayout layoutDeliveryMethod;

    /**
     * Same object as rootView; bind assigns it from the root rather than from a lookup.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final TextView tvTip;

    /**
     * Typed ImageView, so the layout must declare an image view under view_arrow or the cast in
     * bind fails.
     */
    @NonNull
    public final ImageView viewArrow;

    private LayoutCheckOutDeliveryMethodBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group groupTip, @NonNull CheckOutMoreButtonLayout layoutDeliveryMethod,
            @NonNull ConstraintLayout clRoot, @NonNull TextView tvTip,
            @NonNull ImageView viewArrow) {
        this.rootView = rootView;
        this.groupTip = groupTip;
        this.layoutDeliveryMethod = layoutDeliveryMethod;
        this.clRoot = clRoot;
        this.tvTip = tvTip;
        this.viewArrow = viewArrow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCheckOutDeliveryMethodBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root; if attachToParent is true,
        // parent must be non-null for the addView call.
        View root = inflater.inflate(LayoutIds.layout_check_out_delivery_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCheckOutDeliveryMethodBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.group_tip;
            Group groupTip = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupTip == null) {
                break missingId;
            }

            id = ViewIds.layout_delivery_method;
            CheckOutMoreButtonLayout layoutDeliveryMethod = (CheckOutMoreButtonLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutDeliveryMethod == null) {
                break missingId;
            }

            // The root cast happens here, after group_tip and layout_delivery_method were found;
            // id is left unchanged because this step has no lookup.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = ViewIds.tv_tip;
            TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = ViewIds.view_arrow;
            ImageView viewArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (viewArrow == null) {
                break missingId;
            }

            return new LayoutCheckOutDeliveryMethodBinding((ConstraintLayout) rootView, groupTip, layoutDeliveryMethod, clRoot, tvTip, viewArrow);
        }
        // Example: if tv_tip is missing, the two earlier lookups and the root cast succeed, id
        // equals ViewIds.tv_tip, and that resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
