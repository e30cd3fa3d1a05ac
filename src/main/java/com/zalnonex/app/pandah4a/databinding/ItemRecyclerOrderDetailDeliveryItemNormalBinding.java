/*
 * Gives typed access to the three TextViews of an item_recycler_order_detail_delivery_item_normal
 * layout. The inflate overloads load the layout and hand its root to bind. bind looks up each
 * TextView by ID in order. It throws a NullPointerException naming the first missing one, and
 * otherwise returns a binding holding all three views and the ConstraintLayout root.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;

/**
 * A view binding for the layout {@code item_recycler_order_detail_delivery_item_normal.xml}
 *
 * @see ItemRecyclerOrderDetailDeliveryItemNormalBinding#bind
 * @see ItemRecyclerOrderDetailDeliveryItemNormalBinding#inflate
 * @see ItemRecyclerOrderDetailDeliveryItemNormalBinding#inflate
 */

public final class ItemRecyclerOrderDetailDeliveryItemNormalBinding implements ViewBinding {
    /**
     * Root view for getRoot; produced by casting the View passed to bind.
     */
    private final ConstraintLayout rootView;


    public final TextView tvDeliveryTitle;


    public final TextView tvDeliveryValue;


    public final TextView tvPfPresaleDeliveryTimeTag;

    /**
     * Private, so instances come only from bind, after all three lookups return views.
     */
    private ItemRecyclerOrderDetailDeliveryItemNormalBinding(ConstraintLayout rootView,
                                                             TextView tvDeliveryTitle,
                                                             TextView tvDeliveryValue,
                                                             TextView tvPfPresaleDeliveryTimeTag) {
        this.rootView = rootView;

        this.tvDeliveryTitle = tvDeliveryTitle;

        this.tvDeliveryValue = tvDeliveryValue;

        this.tvPfPresaleDeliveryTimeTag = tvPfPresaleDeliveryTimeTag;
    }


    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static ItemRecyclerOrderDetailDeliveryItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root stays detached, with layout parameters not built for any
        // container.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ItemRecyclerOrderDetailDeliveryItemNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters; attachToParent true requires a non-null
        // parent because addView is called on it.
        View root = inflater.inflate(R.layout.item_recycler_order_detail_delivery_item_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static ItemRecyclerOrderDetailDeliveryItemNormalBinding bind(@NonNull View rootView) {

        // Holds the ID being searched, so after a break it points to the missing view.
        int id;

        missingId:
        {
            id = R.id.tv_delivery_title;
            // A view under this ID that is not a TextView throws ClassCastException when the
            // generic result is assigned, rather than causing a break.
            TextView tvDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryTitle == null) {
                break missingId;
            }

            id = R.id.tv_delivery_value;
            TextView tvDeliveryValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryValue == null) {
                break missingId;
            }

            // If both earlier lookups succeed and this one returns null, id stays
            // R.id.tv_pf_presale_delivery_time_tag and the message names that resource.
            id = R.id.tv_pf_presale_delivery_time_tag;
            TextView tvPfPresaleDeliveryTimeTag = ViewBindings.findChildViewById(rootView, id);
            if (tvPfPresaleDeliveryTimeTag == null) {
                break missingId;
            }

            // Runs only once every lookup is non-null; the arguments follow the constructor's
            // parameter order.
            return new ItemRecyclerOrderDetailDeliveryItemNormalBinding((ConstraintLayout) rootView, tvDeliveryTitle, tvDeliveryValue, tvPfPresaleDeliveryTimeTag);
        }
        // getResourceName converts the numeric ID into its readable package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
