/*
 * Binds a layout rooted in a ConstraintLayout to four typed child views: two TextViews, an
 * ImageView and a RecyclerView. inflate inflates LayoutIds.dialog_fragment_checkout_fee_details
 * and then calls bind. bind searches for btn_sure, iv_close, rv_checkout_fee_details and
 * tv_checkout_fee_dialog_title in that order. It returns a binding only when all four are found;
 * otherwise it throws an exception naming the first id that was absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class DialogFragmentCheckoutFeeDetailsBinding implements ViewBinding {

    /**
     * Set from the cast view in bind and returned unchanged by getRoot, so every call returns the
     * same instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnSure;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvCheckoutFeeDetails;

    @NonNull
    public final TextView tvCheckoutFeeDialogTitle;

    /**
     * All five references are assigned once here and, being final, cannot be replaced later.
     */
    private DialogFragmentCheckoutFeeDetailsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView btnSure,
            @NonNull ImageView ivClose,
            @NonNull RecyclerView rvCheckoutFeeDetails,
            @NonNull TextView tvCheckoutFeeDialogTitle) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.ivClose = ivClose;
        this.rvCheckoutFeeDetails = rvCheckoutFeeDetails;
        this.tvCheckoutFeeDialogTitle = tvCheckoutFeeDialogTitle;
    }

    @NonNull
    public static DialogFragmentCheckoutFeeDetailsBinding bind(@NonNull View view) {
        // Tracks the id being searched, so the failure path after the labeled block can report it.
        int id;
        missingId:
        {
            id = ViewIds.btn_sure;
            // btn_sure is looked up as a TextView, so the view under that id must be a TextView or
            // a subclass.
            TextView btnSure = ViewBindings.findChildViewById(view, id);
            if (btnSure != null) {
                id = ViewIds.iv_close;
                ImageView ivClose = ViewBindings.findChildViewById(view, id);
                if (ivClose != null) {
                    id = ViewIds.rv_checkout_fee_details;
                    RecyclerView rvCheckoutFeeDetails = ViewBindings.findChildViewById(view, id);
                    if (rvCheckoutFeeDetails != null) {
                        id = ViewIds.tv_checkout_fee_dialog_title;
                        TextView tvCheckoutFeeDialogTitle = ViewBindings.findChildViewById(view, id);
                        if (tvCheckoutFeeDialogTitle != null) {
                            // The root cast to ConstraintLayout happens only after all four
                            // children are found, so a missing child is reported before a wrong
                            // root type.
                            return new DialogFragmentCheckoutFeeDetailsBinding((ConstraintLayout) view, btnSure,
                                    ivClose, rvCheckoutFeeDetails, tvCheckoutFeeDialogTitle);
                        }
                    }
                }
            }
        }
        // Example: if btn_sure and iv_close exist but rv_checkout_fee_details does not, id holds
        // ViewIds.rv_checkout_fee_details and the title lookup is skipped.
        String resourceName = view.getResources().getResourceName(id);
        // Callers that want to handle a missing view must catch NullPointerException, because that
        // is the type thrown.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DialogFragmentCheckoutFeeDetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so it can supply layout params; attachment is decided
        // separately below.
        View root = inflater.inflate(LayoutIds.dialog_fragment_checkout_fee_details, parent, false);
        // With attachToParent true, the view is added to parent before bind runs, so a bind
        // failure leaves it already attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout on every call, typed more narrowly than the View the
        // interface declares.
        return rootView;
    }

}
