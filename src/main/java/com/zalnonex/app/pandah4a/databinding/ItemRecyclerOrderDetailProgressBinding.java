/*
 * Holds typed references to the point image, the two text views and the line view of the
 * item_recycler_order_detail_progress layout, whose root is a ConstraintLayout. inflate creates
 * the tree from the layout resource and passes it to bind. bind looks up the four children and
 * hands them, with the root, to the private constructor. Once an instance exists, none of its
 * fields is null.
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

public final class ItemRecyclerOrderDetailProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivProgressPoint;

    @NonNull
    public final TextView tvProgressName;

    @NonNull
    public final TextView tvProgressTime;

    @NonNull
    public final View vProgressLine;

    private ItemRecyclerOrderDetailProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProgressPoint, @NonNull TextView tvProgressName, @NonNull TextView tvProgressTime, @NonNull View vProgressLine) {
        this.rootView = rootView;
        this.ivProgressPoint = ivProgressPoint;
        this.tvProgressName = tvProgressName;
        this.tvProgressTime = tvProgressTime;
        this.vProgressLine = vProgressLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerOrderDetailProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no container supplies layout parameters to the root, and the caller
        // must add getRoot to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerOrderDetailProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent lets the inflater build the root's layout parameters; false leaves the
        // attaching to the addView call below.
        View root = inflater.inflate(R.layout.item_recycler_order_detail_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerOrderDetailProgressBinding bind(@NonNull View rootView) {
        int id = R.id.iv_progress_point;
        // Lookups run in field order, and the first missing ID ends the block, so later IDs are
        // never checked. For example, if tv_progress_time is absent, id holds
        // R.id.tv_progress_time when the break fires, and only that name appears in the message.
        missingId: {
            ImageView ivProgressPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivProgressPoint == null) {
                break missingId;
            }

            id = R.id.tv_progress_name;
            TextView tvProgressName = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressName == null) {
                break missingId;
            }

            id = R.id.tv_progress_time;
            TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressTime == null) {
                break missingId;
            }

            id = R.id.v_progress_line;
            View vProgressLine = ViewBindings.findChildViewById(rootView, id);
            if (vProgressLine == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, even though every child was found.
            return new ItemRecyclerOrderDetailProgressBinding((ConstraintLayout) rootView, ivProgressPoint,
                    tvProgressName, tvProgressTime, vProgressLine);
        }
        // getResourceName turns the integer id into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
