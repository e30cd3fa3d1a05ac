/*
 * Binds the checkout fee row layout to typed fields: a hint icon and three text views under a
 * ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind, which
 * looks up each child and wraps them in an immutable holder. Since every creation path ends in
 * bind, an instance exists only when all four children are present.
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

public final class ItemCheckoutFeeRevisionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivFeeHint;

    @NonNull
    public final TextView tvFeeName;

    @NonNull
    public final TextView tvFeeOriginal;

    @NonNull
    public final TextView tvFeePrice;

    /**
     * Private so only bind constructs instances, and bind calls it only after every lookup has
     * returned non-null.
     */
    private ItemCheckoutFeeRevisionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFeeHint,
            @NonNull TextView tvFeeName, @NonNull TextView tvFeeOriginal, @NonNull TextView tvFeePrice) {
        this.rootView = rootView;
        this.ivFeeHint = ivFeeHint;
        this.tvFeeName = tvFeeName;
        this.tvFeeOriginal = tvFeeOriginal;
        this.tvFeePrice = tvFeePrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckoutFeeRevisionBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent, so the inflated root stays detached and gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckoutFeeRevisionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it, while false keeps it from
        // attaching the view; attaching happens below, and attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.item_checkout_fee_revision, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckoutFeeRevisionBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump straight to the error path while id still
        // holds the ID being searched.
        missingId: {
            id = R.id.iv_fee_hint;
            ImageView ivFeeHint = ViewBindings.findChildViewById(rootView, id);
            if (ivFeeHint == null) {
                break missingId;
            }

            id = R.id.tv_fee_name;
            TextView tvFeeName = ViewBindings.findChildViewById(rootView, id);
            if (tvFeeName == null) {
                break missingId;
            }

            id = R.id.tv_fee_original;
            TextView tvFeeOriginal = ViewBindings.findChildViewById(rootView, id);
            if (tvFeeOriginal == null) {
                break missingId;
            }

            id = R.id.tv_fee_price;
            TextView tvFeePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvFeePrice == null) {
                break missingId;
            }

            return new ItemCheckoutFeeRevisionBinding((ConstraintLayout) rootView, ivFeeHint, tvFeeName,
                    tvFeeOriginal, tvFeePrice);
        }
        // Reached only through a break: if tv_fee_name is absent, id is R.id.tv_fee_name, the
        // message names it, and tv_fee_original and tv_fee_price are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
