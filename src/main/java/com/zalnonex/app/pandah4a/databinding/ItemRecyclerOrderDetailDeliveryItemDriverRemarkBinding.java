/*
 * Binds one item_recycler_order_detail_delivery_item_driver_remark layout to typed fields for an
 * ImageView and two TextViews. inflate loads the layout and hands its root to bind. bind finds the
 * three children by ID in a fixed order. It either returns a complete binding or throws a
 * NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

/**
 * A view binding for the layout {@code item_recycler_order_detail_delivery_item_driver_remark.xml}
 *
 * @see ItemRecyclerOrderDetailDeliveryItemDriverRemarkBinding#bind
 * @see ItemRecyclerOrderDetailDeliveryItemDriverRemarkBinding#inflate
 * @see ItemRecyclerOrderDetailDeliveryItemDriverRemarkBinding#inflate
 */

public final class ItemRecyclerOrderDetailDeliveryItemDriverRemarkBinding implements ViewBinding {
    /**
     * Root ConstraintLayout; bind casts the given View to this type, so another root type fails
     * there.
     */
    private final ConstraintLayout rootView;


    public final ImageView ivDeliveryRemark;


    public final TextView tvDeliveryTitle;


    public final TextView tvDeliveryValue;

    /**
     * Private, called only from bind after every lookup succeeds, so each field is non-null.
     */
    private ItemRecyclerOrderDetailDeliveryItemDriverRemarkBinding(ConstraintLayout rootView,
                                                                   ImageView ivDeliveryRemark,
                                                                   TextView tvDeliveryTitle,
                                                                   TextView tvDeliveryValue) {
        this.rootView = rootView;

        this.ivDeliveryRemark = ivDeliveryRemark;

        this.tvDeliveryTitle = tvDeliveryTitle;

        this.tvDeliveryValue = tvDeliveryValue;
    }


    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static ItemRecyclerOrderDetailDeliveryItemDriverRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: layout parameters are not generated for a container and nothing is attached.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ItemRecyclerOrderDetailDeliveryItemDriverRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView keeps attaching explicit; with attachToParent
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.item_recycler_order_detail_delivery_item_driver_remark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static ItemRecyclerOrderDetailDeliveryItemDriverRemarkBinding bind(@NonNull View rootView) {

        // Stays in scope after the block so the exception can report which lookup failed.
        int id;

        missingId:
        {
            // Lookups run top to bottom and stop at the first null, so only one missing ID is ever
            // reported even if several are absent.
            id = R.id.iv_delivery_remark;
            ImageView ivDeliveryRemark = ViewBindings.findChildViewById(rootView, id);
            if (ivDeliveryRemark == null) {
                break missingId;
            }

            id = R.id.tv_delivery_title;
            TextView tvDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryTitle == null) {
                break missingId;
            }

            // If the first two succeed and this one does not, id remains R.id.tv_delivery_value
            // and the exception names it.
            id = R.id.tv_delivery_value;
            TextView tvDeliveryValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryValue == null) {
                break missingId;
            }

            // Reached only when all three views were found.
            return new ItemRecyclerOrderDetailDeliveryItemDriverRemarkBinding((ConstraintLayout) rootView, ivDeliveryRemark, tvDeliveryTitle, tvDeliveryValue);
        }
        // The message uses the package:type/entry resource name; an ID unknown to these resources
        // throws Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
