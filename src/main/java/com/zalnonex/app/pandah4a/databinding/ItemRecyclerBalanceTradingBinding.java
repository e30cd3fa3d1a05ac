/*
 * Holds typed references to the three text views of item_recycler_balance_trading, produced either
 * by inflating the layout or by binding an existing root. All three views are required, and bind
 * checks them in order and throws naming the first absent id.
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

public final class ItemRecyclerBalanceTradingBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTime;

    private ItemRecyclerBalanceTradingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAmount, @NonNull TextView tvDesc, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerBalanceTradingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerBalanceTradingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root as the layout root for bind. addView then
        // attaches it only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_recycler_balance_trading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerBalanceTradingBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up, so the error path after the labeled block can
        // name it.
        int id;
        missingId:
        {
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The ConstraintLayout cast is applied only after all three lookups succeed; a root of
            // another type throws ClassCastException here.
            return new ItemRecyclerBalanceTradingBinding((ConstraintLayout) rootView, tvAmount, tvDesc, tvTime);
        }
        // Example: with tv_amount found and tv_desc missing, the break leaves id as R.id.tv_desc
        // and the message ends with ":id/tv_desc". tv_time is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
