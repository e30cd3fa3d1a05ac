/*
 * Gives typed access to the two child views of an item_recycler_order_detail_action layout: an
 * ImageView and a TextView. inflate loads the layout and passes the root to bind. bind looks up
 * both views by ID and throws if either is missing. Otherwise it builds the binding around the
 * ConstraintLayout root.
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
 * A view binding for the layout {@code item_recycler_order_detail_action.xml}
 *
 * @see ItemRecyclerOrderDetailActionBinding#bind
 * @see ItemRecyclerOrderDetailActionBinding#inflate
 * @see ItemRecyclerOrderDetailActionBinding#inflate
 */

public final class ItemRecyclerOrderDetailActionBinding implements ViewBinding {
    /**
     * Root view returned by getRoot, cast from the View given to bind.
     */
    private final ConstraintLayout rootView;


    public final ImageView ivNewMsgFlag;


    public final TextView tvOrderAction;

    /**
     * Private; bind only calls it after both lookups have succeeded, so neither field is null.
     */
    private ItemRecyclerOrderDetailActionBinding(ConstraintLayout rootView,
                                                 ImageView ivNewMsgFlag,
                                                 TextView tvOrderAction) {
        this.rootView = rootView;

        this.ivNewMsgFlag = ivNewMsgFlag;

        this.tvOrderAction = tvOrderAction;
    }


    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static ItemRecyclerOrderDetailActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so nothing is attached and layout parameters are not matched to a
        // container.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ItemRecyclerOrderDetailActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView means a null parent combined with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.item_recycler_order_detail_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static ItemRecyclerOrderDetailActionBinding bind(@NonNull View rootView) {

        // Holds the last ID tried, so after a break it identifies the missing view.
        int id;

        missingId:
        {
            id = R.id.iv_new_msg_flag;
            ImageView ivNewMsgFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivNewMsgFlag == null) {
                break missingId;
            }

            // If the first lookup succeeds and this one returns null, id stays
            // R.id.tv_order_action and the exception names that resource.
            id = R.id.tv_order_action;
            TextView tvOrderAction = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderAction == null) {
                break missingId;
            }

            return new ItemRecyclerOrderDetailActionBinding((ConstraintLayout) rootView, ivNewMsgFlag, tvOrderAction);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
