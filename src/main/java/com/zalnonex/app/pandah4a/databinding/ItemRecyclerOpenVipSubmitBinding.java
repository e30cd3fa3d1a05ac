/*
 * Wraps one inflated item_recycler_open_vip_submit layout in an object with a typed field for each
 * of eight views, including a ConstraintLayout Group and two widget classes from this package.
 * inflate loads the layout and hands the root to bind. bind looks up every child by ID in a fixed
 * order and stops at the first one it cannot find. Because construction only happens after all
 * lookups succeed, every public field holds a live view from the same tree.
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

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.InvalidationTextView;

/**
 * A view binding for the layout {@code item_recycler_open_vip_submit.xml}
 *
 * @see ItemRecyclerOpenVipSubmitBinding#bind
 * @see ItemRecyclerOpenVipSubmitBinding#inflate
 * @see ItemRecyclerOpenVipSubmitBinding#inflate
 */

public final class ItemRecyclerOpenVipSubmitBinding implements ViewBinding {
    /**
     * Same object getRoot returns; it comes from casting the View passed to bind.
     */
    private final ConstraintLayout rootView;


    /**
     * A ConstraintLayout Group applies a visibility change made on it to every view it references,
     * so hiding it hides that whole set together.
     */
    public final Group gPrice;


    public final ImageView ivAgreement;


    public final ImageView ivOpenVip;


    public final TextView tvAgreement;


    /**
     * Its static type is the package's own widget class, so the view found under this ID must be
     * that class.
     */
    public final CustomSpaceTextView tvMemberLimitedTimePriceTip;


    public final InvalidationTextView tvOpenOriginPrice;


    public final TextView tvOpenVipBtnPrice;


    public final TextView tvOpenVipDetailTitle;

    /**
     * Only bind calls this, after confirming all eight views exist, so none of the arguments is
     * null.
     */
    private ItemRecyclerOpenVipSubmitBinding(ConstraintLayout rootView,
                                             Group gPrice,
                                             ImageView ivAgreement,
                                             ImageView ivOpenVip,
                                             TextView tvAgreement,
                                             CustomSpaceTextView tvMemberLimitedTimePriceTip,
                                             InvalidationTextView tvOpenOriginPrice,
                                             TextView tvOpenVipBtnPrice,
                                             TextView tvOpenVipDetailTitle) {
        this.rootView = rootView;

        this.gPrice = gPrice;

        this.ivAgreement = ivAgreement;

        this.ivOpenVip = ivOpenVip;

        this.tvAgreement = tvAgreement;

        this.tvMemberLimitedTimePriceTip = tvMemberLimitedTimePriceTip;

        this.tvOpenOriginPrice = tvOpenOriginPrice;

        this.tvOpenVipBtnPrice = tvOpenVipBtnPrice;

        this.tvOpenVipDetailTitle = tvOpenVipDetailTitle;
    }


    /**
     * Returns the stored root as-is; repeated calls give the same object.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static ItemRecyclerOpenVipSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout parameters are not resolved against any container,
        // and the view is left detached.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ItemRecyclerOpenVipSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout parameters fit it; adding happens separately, and
        // attachToParent true requires a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.item_recycler_open_vip_submit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * The cast of rootView to ConstraintLayout fails with ClassCastException if the layout root is
     * another type.
     */
    @NonNull
    public static ItemRecyclerOpenVipSubmitBinding bind(@NonNull View rootView) {

        // Tracks the ID currently being searched, so after a break it names the view that was
        // missing.
        int id;

        missingId:
        {
            id = R.id.g_price;
            Group gPrice = ViewBindings.findChildViewById(rootView, id);
            if (gPrice == null) {
                break missingId;
            }

            id = R.id.iv_agreement;
            ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
            if (ivAgreement == null) {
                break missingId;
            }

            id = R.id.iv_open_vip;
            ImageView ivOpenVip = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenVip == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_member_limited_time_price_tip;
            // The generic lookup result is cast to the declared local type on assignment, so a
            // view of another class under this ID throws ClassCastException here rather than
            // returning null.
            CustomSpaceTextView tvMemberLimitedTimePriceTip = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberLimitedTimePriceTip == null) {
                break missingId;
            }

            id = R.id.tv_open_origin_price;
            InvalidationTextView tvOpenOriginPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenOriginPrice == null) {
                break missingId;
            }

            id = R.id.tv_open_vip_btn_price;
            TextView tvOpenVipBtnPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenVipBtnPrice == null) {
                break missingId;
            }

            id = R.id.tv_open_vip_detail_title;
            TextView tvOpenVipDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenVipDetailTitle == null) {
                break missingId;
            }

            // Reached only if all eight lookups found their views; the argument order must match
            // the constructor's parameters.
            return new ItemRecyclerOpenVipSubmitBinding((ConstraintLayout) rootView, gPrice, ivAgreement, ivOpenVip, tvAgreement, tvMemberLimitedTimePriceTip, tvOpenOriginPrice, tvOpenVipBtnPrice, tvOpenVipDetailTitle);
        }
        // If, for example, R.id.iv_open_vip is missing, id still holds that value and the message
        // ends with its full package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
