/*
 * Binds a layout rooted in a ConstraintLayout to fourteen typed descendants. These include the
 * app's own NewcomerTipCountDownTimeView, a FrameLayout, three ImageViews, two androidx legacy
 * Space views, an AppCompatTextView and six TextViews. inflate inflates
 * LayoutIds.dialog_fragment_checkout_stay, attaches it to the parent if asked, and passes it to
 * bind. bind searches for each id in a fixed order and stops at the first one that is missing,
 * then throws an exception with that id's resource name. On success it returns a binding whose
 * fields are all non-null.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.widget.NewcomerTipCountDownTimeView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class DialogFragmentCheckoutStayBinding implements ViewBinding {

    /**
     * The view passed to bind, kept as ConstraintLayout and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as the app's NewcomerTipCountDownTimeView, so the view under cdtv_newcomer_time
     * must be that class or a subclass for bind to succeed.
     */
    @NonNull
    public final NewcomerTipCountDownTimeView cdtvNewcomerTime;

    /**
     * Declared as FrameLayout, so the view found under cl_coupon_condition must be a FrameLayout
     * or a subclass.
     */
    @NonNull
    public final FrameLayout clCouponCondition;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCoupon;

    @NonNull
    public final ImageView ivCouponContainer;

    /**
     * Both Space fields use androidx.legacy.widget.Space, not android.widget.Space, and the views
     * in the layout must match that class.
     */
    @NonNull
    public final Space spaceCouponMarginEnd;

    @NonNull
    public final Space spaceCouponMarginStart;

    @NonNull
    public final TextView tvCouponCondition;

    @NonNull
    public final TextView tvCouponName;

    /**
     * tvCouponPrice is the only field declared as AppCompatTextView; the other six text fields
     * need only be TextView.
     */
    @NonNull
    public final AppCompatTextView tvCouponPrice;

    @NonNull
    public final TextView tvNegative;

    @NonNull
    public final TextView tvPositive;

    @NonNull
    public final TextView tvPromptContent;

    @NonNull
    public final TextView tvPromptTitle;

    /**
     * Takes the root plus fourteen children in the same order bind finds them; only bind calls
     * this constructor.
     */
    private DialogFragmentCheckoutStayBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull NewcomerTipCountDownTimeView cdtvNewcomerTime,
            @NonNull FrameLayout clCouponCondition,
            @NonNull ImageView ivClose,
            @NonNull ImageView ivCoupon,
            @NonNull ImageView ivCouponContainer,
            @NonNull Space spaceCouponMarginEnd,
            @NonNull Space spaceCouponMarginStart,
            @NonNull TextView tvCouponCondition,
            @NonNull TextView tvCouponName,
            @NonNull AppCompatTextView tvCouponPrice,
            @NonNull TextView tvNegative,
            @NonNull TextView tvPositive,
            @NonNull TextView tvPromptContent,
            @NonNull TextView tvPromptTitle) {
        this.rootView = rootView;
        this.cdtvNewcomerTime = cdtvNewcomerTime;
        this.clCouponCondition = clCouponCondition;
        this.ivClose = ivClose;
        this.ivCoupon = ivCoupon;
        this.ivCouponContainer = ivCouponContainer;
        this.spaceCouponMarginEnd = spaceCouponMarginEnd;
        this.spaceCouponMarginStart = spaceCouponMarginStart;
        this.tvCouponCondition = tvCouponCondition;
        this.tvCouponName = tvCouponName;
        this.tvCouponPrice = tvCouponPrice;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvPromptContent = tvPromptContent;
        this.tvPromptTitle = tvPromptTitle;
    }

    @NonNull
    public static DialogFragmentCheckoutStayBinding bind(@NonNull View view) {
        // Records each id just before its lookup, so that after the block it names whichever
        // lookup failed.
        int id;
        // The block contains no break; falling out of its end is the single failure path, reached
        // when any one of the fourteen lookups returns null.
        missingId:
        {
            id = ViewIds.cdtv_newcomer_time;
            // findChildViewById returns its generic type by an unchecked cast, so a view of the
            // wrong class under this id throws ClassCastException at this assignment instead of
            // yielding null.
            NewcomerTipCountDownTimeView cdtvNewcomerTime = ViewBindings.findChildViewById(view, id);
            if (cdtvNewcomerTime != null) {
                id = ViewIds.cl_coupon_condition;
                FrameLayout clCouponCondition = ViewBindings.findChildViewById(view, id);
                if (clCouponCondition != null) {
                    id = ViewIds.iv_close;
                    ImageView ivClose = ViewBindings.findChildViewById(view, id);
                    if (ivClose != null) {
                        id = ViewIds.iv_coupon;
                        ImageView ivCoupon = ViewBindings.findChildViewById(view, id);
                        if (ivCoupon != null) {
                            id = ViewIds.iv_coupon_container;
                            ImageView ivCouponContainer = ViewBindings.findChildViewById(view, id);
                            if (ivCouponContainer != null) {
                                id = ViewIds.space_coupon_margin_end;
                                // The two Space lookups go end first and then start, so if both
                                // are missing the error names space_coupon_margin_end.
                                Space spaceCouponMarginEnd = ViewBindings.findChildViewById(view, id);
                                if (spaceCouponMarginEnd != null) {
                                    id = ViewIds.space_coupon_margin_start;
                                    Space spaceCouponMarginStart = ViewBindings.findChildViewById(view, id);
                                    if (spaceCouponMarginStart != null) {
                                        id = ViewIds.tv_coupon_condition;
                                        TextView tvCouponCondition = ViewBindings.findChildViewById(view, id);
                                        if (tvCouponCondition != null) {
                                            id = ViewIds.tv_coupon_name;
                                            TextView tvCouponName = ViewBindings.findChildViewById(view, id);
                                            if (tvCouponName != null) {
                                                id = ViewIds.tv_coupon_price;
                                                // This lookup needs the view under tv_coupon_price
                                                // to be an AppCompatTextView, which is stricter than
                                                // the TextView lookups around it.
                                                AppCompatTextView tvCouponPrice = ViewBindings.findChildViewById(view, id);
                                                if (tvCouponPrice != null) {
                                                    id = ViewIds.tv_negative;
                                                    TextView tvNegative = ViewBindings.findChildViewById(view, id);
                                                    if (tvNegative != null) {
                                                        id = ViewIds.tv_positive;
                                                        TextView tvPositive = ViewBindings.findChildViewById(view, id);
                                                        if (tvPositive != null) {
                                                            id = ViewIds.tv_prompt_content;
                                                            TextView tvPromptContent = ViewBindings.findChildViewById(view, id);
                                                            if (tvPromptContent != null) {
                                                                id = ViewIds.tv_prompt_title;
                                                                TextView tvPromptTitle = ViewBindings.findChildViewById(view, id);
                                                                // This is the last of fourteen checks; reaching the
                                                                // constructor means every child was found.
                                                                if (tvPromptTitle != null) {
                                                                    // The root is cast only here, so a root that is not
                                                                    // a ConstraintLayout fails with ClassCastException
                                                                    // after all child lookups have passed.
                                                                    return new DialogFragmentCheckoutStayBinding(
                                                                            (ConstraintLayout) view, cdtvNewcomerTime,
                                                                            clCouponCondition, ivClose, ivCoupon,
                                                                            ivCouponContainer, spaceCouponMarginEnd,
                                                                            spaceCouponMarginStart, tvCouponCondition,
                                                                            tvCouponName, tvCouponPrice, tvNegative,
                                                                            tvPositive, tvPromptContent, tvPromptTitle
                                                                    );
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first nine ids are found but tv_negative is absent, id holds
        // ViewIds.tv_negative, the remaining four lookups never run, and the message names
        // tv_negative.
        String resourceName = view.getResources().getResourceName(id);
        // The message is the fixed prefix joined to the full resource name returned by
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DialogFragmentCheckoutStayBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params while
        // leaving the view unattached.
        View root = inflater.inflate(LayoutIds.dialog_fragment_checkout_stay, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root stored at construction, the same object that was passed to bind.
        return rootView;
    }

}
