/*
 * Exposes the QR section of layout_group_coupon_qr_code inside a ConstraintLayout root: the QR
 * image, a RecyclerView of group codes, and two text views for the unpaid code count and the
 * title. Callers either inflate it through one of the two inflate overloads or bind an existing
 * view. Either way, bind resolves the four children in order and throws on the first absent one,
 * so a holder never exists with a null field.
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

import com.zalnonex.app.pandah4a.R;

public final class LayoutGroupCouponQrCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivQr;

    /**
     * bind only finds this view; nothing here sets an adapter or a layout manager on it.
     */
    @NonNull
    public final RecyclerView rvGroupCode;

    @NonNull
    public final TextView tvNoPayQrCodeNum;

    @NonNull
    public final TextView tvQrCodeTitle;

    private LayoutGroupCouponQrCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivQr, @NonNull RecyclerView rvGroupCode,
            @NonNull TextView tvNoPayQrCodeNum, @NonNull TextView tvQrCodeTitle) {
        this.rootView = rootView;
        this.ivQr = ivQr;
        this.rvGroupCode = rvGroupCode;
        this.tvNoPayQrCodeNum = tvNoPayQrCodeNum;
        this.tvQrCodeTitle = tvQrCodeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGroupCouponQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached instance: no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGroupCouponQrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached by the inflater itself; it is added below only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_group_coupon_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGroupCouponQrCodeBinding bind(@NonNull View rootView) {
        int id;
        // Ids are checked as iv_qr, rv_group_code, tv_no_pay_qr_code_num, tv_qr_code_title; the
        // first one missing ends the block with id still set to it.
        missingId: {
            id = R.id.iv_qr;
            ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
            if (ivQr == null) {
                break missingId;
            }

            id = R.id.rv_group_code;
            // The generic lookup is cast to RecyclerView at this assignment, so a view of another
            // class under rv_group_code throws ClassCastException rather than taking the
            // missing-id path.
            RecyclerView rvGroupCode = ViewBindings.findChildViewById(rootView, id);
            if (rvGroupCode == null) {
                break missingId;
            }

            id = R.id.tv_no_pay_qr_code_num;
            TextView tvNoPayQrCodeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNoPayQrCodeNum == null) {
                break missingId;
            }

            id = R.id.tv_qr_code_title;
            TextView tvQrCodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvQrCodeTitle == null) {
                break missingId;
            }

            // Reached only when all four children were found; the root must be a ConstraintLayout
            // for this cast to succeed.
            return new LayoutGroupCouponQrCodeBinding((ConstraintLayout) rootView, ivQr, rvGroupCode,
                    tvNoPayQrCodeNum, tvQrCodeTitle);
        }
        // Converts the failing id to its resource name so the message names the view instead of a
        // bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
