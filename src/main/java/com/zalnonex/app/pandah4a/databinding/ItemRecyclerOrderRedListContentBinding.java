/*
 * Binds the item_recycler_order_red_list_content layout. Its ConstraintLayout root holds barriers,
 * a Compose host, a flexbox row, image and text views and plain views, and each is exposed as a
 * public final field of its exact widget type. inflate builds the tree and passes it to bind. bind
 * looks up each ID in turn, reports the first one that is missing, and otherwise calls the private
 * constructor with all thirty children plus the root. The root itself is also exposed as
 * clContainer, so two fields refer to the same object.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnonex.app.pandah4a.R;

public final class ItemRecyclerOrderRedListContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three Barrier fields are ConstraintLayout helpers found by ID like any other child; they
     * take part in positioning views rather than drawing content.
     */
    @NonNull
    public final Barrier barrierBottom;

    @NonNull
    public final Barrier barrierNameEnd;

    @NonNull
    public final Barrier barrierPriceStart;

    /**
     * Points at the same object as rootView. bind takes it from the root itself rather than from a
     * child lookup, which makes the root reachable through a public field as well as through
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    /**
     * A ComposeView hosts Jetpack Compose content inside this view-based layout. Its content is
     * supplied through setContent, not by this class.
     */
    @NonNull
    public final ComposeView cvPrice;

    /**
     * A FlexboxLayout from the Flexbox library, which can wrap its children onto new lines when
     * they run out of width.
     */
    @NonNull
    public final FlexboxLayout flInfoTipsFirstLine;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivCouponInflateArrow;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivRedLabel;

    @NonNull
    public final ImageView ivSwellBtn;

    @NonNull
    public final LinearLayout llInfoTipsList;

    /**
     * Typed as a plain View, unlike spacePriceHorizontal, so whatever view class the layout
     * declares under space_bottom is accepted.
     */
    @NonNull
    public final View spaceBottom;

    /**
     * This is the androidx.legacy Space, not android.widget.Space. The view with this ID must be
     * that class or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final Space spacePriceHorizontal;

    @NonNull
    public final TextView tvCheck;

    @NonNull
    public final TextView tvCouponCount;

    @NonNull
    public final TextView tvCouponOriginalPrice;

    @NonNull
    public final TextView tvData;

    @NonNull
    public final TextView tvInfoTipsFirstLine;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSubsidy;

    /**
     * The only text field typed AppCompatTextView rather than TextView, so the layout must declare
     * that class, or a subclass, for tv_swell_btn.
     */
    @NonNull
    public final AppCompatTextView tvSwellBtn;

    @NonNull
    public final TextView tvSwelledTip;

    @NonNull
    public final TextView tvThreshold;

    @NonNull
    public final View vContainerBg;

    @NonNull
    public final View vLine;

    @NonNull
    public final View vMask;

    @NonNull
    public final View vMultiMemberCoupon;

    @NonNull
    public final View vMultiMemberCouponShadow;

    /**
     * Takes thirty-one arguments in the same order as the fields. Many of them share a type (eight
     * TextViews, six ImageViews, six plain Views), so a swap in the call from bind compiles yet
     * points fields at the wrong views.
     */
    private ItemRecyclerOrderRedListContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierBottom, @NonNull Barrier barrierNameEnd, @NonNull Barrier barrierPriceStart,
            @NonNull ConstraintLayout clContainer, @NonNull ComposeView cvPrice,
            @NonNull FlexboxLayout flInfoTipsFirstLine, @NonNull ImageView ivArrow, @NonNull ImageView ivCheck,
            @NonNull ImageView ivCouponInflateArrow, @NonNull ImageView ivIcon, @NonNull ImageView ivRedLabel,
            @NonNull ImageView ivSwellBtn, @NonNull LinearLayout llInfoTipsList, @NonNull View spaceBottom,
            @NonNull Space spacePriceHorizontal, @NonNull TextView tvCheck, @NonNull TextView tvCouponCount,
            @NonNull TextView tvCouponOriginalPrice, @NonNull TextView tvData, @NonNull TextView tvInfoTipsFirstLine,
            @NonNull TextView tvName, @NonNull TextView tvSubsidy, @NonNull AppCompatTextView tvSwellBtn,
            @NonNull TextView tvSwelledTip, @NonNull TextView tvThreshold, @NonNull View vContainerBg,
            @NonNull View vLine, @NonNull View vMask, @NonNull View vMultiMemberCoupon,
            @NonNull View vMultiMemberCouponShadow) {
        this.rootView = rootView;
        this.barrierBottom = barrierBottom;
        this.barrierNameEnd = barrierNameEnd;
        this.barrierPriceStart = barrierPriceStart;
        this.clContainer = clContainer;
        this.cvPrice = cvPrice;
        this.flInfoTipsFirstLine = flInfoTipsFirstLine;
        this.ivArrow = ivArrow;
        this.ivCheck = ivCheck;
        this.ivCouponInflateArrow = ivCouponInflateArrow;
        this.ivIcon = ivIcon;
        this.ivRedLabel = ivRedLabel;
        this.ivSwellBtn = ivSwellBtn;
        this.llInfoTipsList = llInfoTipsList;
        this.spaceBottom = spaceBottom;
        this.spacePriceHorizontal = spacePriceHorizontal;
        this.tvCheck = tvCheck;
        this.tvCouponCount = tvCouponCount;
        this.tvCouponOriginalPrice = tvCouponOriginalPrice;
        this.tvData = tvData;
        this.tvInfoTipsFirstLine = tvInfoTipsFirstLine;
        this.tvName = tvName;
        this.tvSubsidy = tvSubsidy;
        this.tvSwellBtn = tvSwellBtn;
        this.tvSwelledTip = tvSwelledTip;
        this.tvThreshold = tvThreshold;
        this.vContainerBg = vContainerBg;
        this.vLine = vLine;
        this.vMask = vMask;
        this.vMultiMemberCoupon = vMultiMemberCoupon;
        this.vMultiMemberCouponShadow = vMultiMemberCouponShadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object as clContainer. Callers can use either one, but only this method
        // meets the ViewBinding contract.
        return rootView;
    }

    @NonNull
    public static ItemRecyclerOrderRedListContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters until the
        // caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerOrderRedListContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root; the addView below does that only when
        // attachToParent is true, and bind then runs on the same root either way.
        View root = inflater.inflate(R.layout.item_recycler_order_red_list_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerOrderRedListContentBinding bind(@NonNull View rootView) {
        int id = R.id.barrier_bottom;
        // Each lookup writes its resource ID into id before searching, and a null result breaks
        // out of this block. The throw at the end then names exactly the first missing view, and
        // no later ID is checked.
        missingId: {
            Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
            if (barrierBottom == null) {
                break missingId;
            }

            id = R.id.barrier_name_end;
            Barrier barrierNameEnd = ViewBindings.findChildViewById(rootView, id);
            if (barrierNameEnd == null) {
                break missingId;
            }

            id = R.id.barrier_price_start;
            Barrier barrierPriceStart = ViewBindings.findChildViewById(rootView, id);
            if (barrierPriceStart == null) {
                break missingId;
            }

            // Not a lookup: the root is cast and reused, so id keeps R.id.barrier_price_start
            // here. If the root is not a ConstraintLayout, this cast throws ClassCastException
            // before cv_price is ever searched.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;
            id = R.id.cv_price;
            // The lookup is generic and casts to the declared type on assignment. If the view with
            // this ID exists but is not a ComposeView, the result is a ClassCastException rather
            // than the missing-view NullPointerException. The same holds for every typed lookup
            // below.
            ComposeView cvPrice = ViewBindings.findChildViewById(rootView, id);
            if (cvPrice == null) {
                break missingId;
            }

            id = R.id.fl_info_tips_first_line;
            FlexboxLayout flInfoTipsFirstLine = ViewBindings.findChildViewById(rootView, id);
            if (flInfoTipsFirstLine == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.iv_coupon_inflate_arrow;
            ImageView ivCouponInflateArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponInflateArrow == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_red_label;
            ImageView ivRedLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivRedLabel == null) {
                break missingId;
            }

            id = R.id.iv_swell_btn;
            ImageView ivSwellBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivSwellBtn == null) {
                break missingId;
            }

            id = R.id.ll_info_tips_list;
            LinearLayout llInfoTipsList = ViewBindings.findChildViewById(rootView, id);
            if (llInfoTipsList == null) {
                break missingId;
            }

            // Lookups follow field order, so space_bottom is checked before
            // space_price_horizontal, and both come after all the image lookups.
            id = R.id.space_bottom;
            View spaceBottom = ViewBindings.findChildViewById(rootView, id);
            if (spaceBottom == null) {
                break missingId;
            }

            id = R.id.space_price_horizontal;
            Space spacePriceHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (spacePriceHorizontal == null) {
                break missingId;
            }

            id = R.id.tv_check;
            TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
            if (tvCheck == null) {
                break missingId;
            }

            id = R.id.tv_coupon_count;
            TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCount == null) {
                break missingId;
            }

            id = R.id.tv_coupon_original_price;
            TextView tvCouponOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_data;
            TextView tvData = ViewBindings.findChildViewById(rootView, id);
            if (tvData == null) {
                break missingId;
            }

            id = R.id.tv_info_tips_first_line;
            TextView tvInfoTipsFirstLine = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoTipsFirstLine == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_subsidy;
            TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
            if (tvSubsidy == null) {
                break missingId;
            }

            id = R.id.tv_swell_btn;
            AppCompatTextView tvSwellBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvSwellBtn == null) {
                break missingId;
            }

            id = R.id.tv_swelled_tip;
            TextView tvSwelledTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSwelledTip == null) {
                break missingId;
            }

            id = R.id.tv_threshold;
            TextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
            if (tvThreshold == null) {
                break missingId;
            }

            id = R.id.v_container_bg;
            View vContainerBg = ViewBindings.findChildViewById(rootView, id);
            if (vContainerBg == null) {
                break missingId;
            }

            // Resource names are case-sensitive, so the layout must declare the ID exactly as
            // v_Line for this lookup to find it.
            id = R.id.v_Line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.v_mask;
            View vMask = ViewBindings.findChildViewById(rootView, id);
            if (vMask == null) {
                break missingId;
            }

            id = R.id.v_multi_member_coupon;
            View vMultiMemberCoupon = ViewBindings.findChildViewById(rootView, id);
            if (vMultiMemberCoupon == null) {
                break missingId;
            }

            id = R.id.v_multi_member_coupon_shadow;
            View vMultiMemberCouponShadow = ViewBindings.findChildViewById(rootView, id);
            if (vMultiMemberCouponShadow == null) {
                break missingId;
            }

            // Both rootView and clContainer receive the same ConstraintLayout here, so a change
            // made through either field shows up through the other.
            return new ItemRecyclerOrderRedListContentBinding((ConstraintLayout) rootView, barrierBottom,
                    barrierNameEnd, barrierPriceStart, clContainer, cvPrice, flInfoTipsFirstLine, ivArrow, ivCheck,
                    ivCouponInflateArrow, ivIcon, ivRedLabel, ivSwellBtn, llInfoTipsList, spaceBottom,
                    spacePriceHorizontal, tvCheck, tvCouponCount, tvCouponOriginalPrice, tvData, tvInfoTipsFirstLine,
                    tvName, tvSubsidy, tvSwellBtn, tvSwelledTip, tvThreshold, vContainerBg, vLine, vMask,
                    vMultiMemberCoupon, vMultiMemberCouponShadow);
        }
        // Reached only through a break, because the block otherwise returns. getResourceName
        // converts id into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
