/*
 * Holds typed references to the views of the fragment_store_shop_car layout so callers can reach
 * each one without searching the hierarchy again. A caller either inflates the layout through one
 * of the two inflate overloads, both of which end in bind, or passes an already inflated root
 * straight to bind. bind looks up every required child by id in a fixed order and stops at the
 * first absent one, throwing with that id's resource name. Otherwise it hands all the references
 * to the private constructor. The root must be a ConstraintLayout, and that same root object is
 * exposed both through getRoot and through the clStoreCarContainer field. An instance holds no
 * other state, and its fields never change after construction.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.member.widget.MemberCombinedOrderView;
import com.zalnonex.app.pandah4a.widget.ChangeRadiusConstraintLayout;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.NewcomerTipCountDownTimeView;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot. Every field is public and final and is assigned once in the private constructor, so the
 * only way to get an instance is through bind or an inflate overload. Because bind checks each
 * lookup for null before constructing, any instance that exists holds a non-null reference in
 * every field.
 */
public final class FragmentStoreShopCarBinding implements ViewBinding {
    /**
     * The root of the bound hierarchy, kept private and exposed only through getRoot. bind casts
     * the view it receives to ConstraintLayout, so a root of any other type fails with
     * ClassCastException once bind reaches that cast. If an earlier lookup fails first, the
     * missing-view exception is thrown instead.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Barrier places itself at the outermost edge of the views it references,
     * so it moves when those views change size or visibility. It draws nothing itself, yet bind
     * still treats it as required, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Barrier barrierMemberOrderCombinedFloat;

    @NonNull
    public final Barrier barrierPromote;

    /**
     * Found under cdtv_newcomer_time. cdtvNewcomerTimeEmpty below is found under a separate id, so
     * the two are distinct fields that callers update independently of each other.
     */
    @NonNull
    public final NewcomerTipCountDownTimeView cdtvNewcomerTime;

    @NonNull
    public final NewcomerTipCountDownTimeView cdtvNewcomerTimeEmpty;

    /**
     * Typed MotionLayout, unlike the ConstraintLayout fields around it. MotionLayout extends
     * ConstraintLayout and adds transitions between constraint sets, so both ConstraintLayout and
     * MotionLayout calls are available through this field.
     */
    @NonNull
    public final MotionLayout clAllBottom;

    @NonNull
    public final ConstraintLayout clMemberOrderCombinedFloat;

    @NonNull
    public final ConstraintLayout clNewcomerTipContainer;

    @NonNull
    public final ConstraintLayout clNewcomerTipEmpty;

    /**
     * Not found by id. bind assigns the root view itself to this field, so it and getRoot always
     * return the same object, and a change made through either one shows on both.
     */
    @NonNull
    public final ConstraintLayout clStoreCarContainer;

    @NonNull
    public final ConstraintLayout clStoreCarContainerContent;

    @NonNull
    public final ConstraintLayout clStoreShopCarContent;

    @NonNull
    public final ConstraintLayout clStoreShopCarMemberCombinedOrder;

    @NonNull
    public final ConstraintLayout clStoreShopCarOfferDetails;

    /**
     * Declared as ChangeRadiusConstraintLayout, so the view under
     * cl_store_shop_car_promote_container must be that class or a subclass of it, not just any
     * ConstraintLayout.
     */
    @NonNull
    public final ChangeRadiusConstraintLayout clStoreShopCarPromoteContainer;

    @NonNull
    public final FrameLayout flStoreShopCarClear;

    /**
     * A ConstraintLayout Group applies its visibility and elevation to every view it references,
     * so setting visibility on one of these five groups shows or hides several sibling views at
     * once. A visibility set directly on a member can be overwritten the next time its group
     * updates.
     */
    @NonNull
    public final Group gNewcomerCollectOrder;

    @NonNull
    public final Group gNewcomerTipEmpty;

    @NonNull
    public final Group gPromoteTipCollectOrder;

    @NonNull
    public final Group gStoreShopCarClosed;

    @NonNull
    public final Group gStoreShopCarPromoteTip;

    /**
     * Held as a plain View rather than a Guideline, so a caller must cast it before using
     * Guideline-specific methods.
     */
    @NonNull
    public final View guidelineBottomCart;

    @NonNull
    public final ImageView ivMemberOrderCombinedFloat;

    @NonNull
    public final ImageView ivNewLabel;

    @NonNull
    public final ImageView ivNewLabelEmpty;

    @NonNull
    public final ImageView ivNewcomerCollectOrderArrow;

    @NonNull
    public final ImageView ivNewcomerTipEmptyShadow;

    @NonNull
    public final ImageView ivOfferDetailsClose;

    @NonNull
    public final ImageView ivPromoteTipCollectOrderArrow;

    @NonNull
    public final ImageView ivStoreShopCarLogo;

    @NonNull
    public final ImageView ivStoreShopCarPromoteLabel;

    /**
     * Must be a MemberCombinedOrderView found under member_view. This class only finds and holds
     * it and calls nothing on it.
     */
    @NonNull
    public final MemberCombinedOrderView memberView;

    /**
     * Both this field and mlStoreShopCarOfferDetails are MotionLayout, so their transitions can be
     * driven through these references. This class only holds them and starts no transition.
     */
    @NonNull
    public final MotionLayout mlStoreShopCarMemberCombinedOrder;

    @NonNull
    public final MotionLayout mlStoreShopCarOfferDetails;

    /**
     * The three RecyclerView fields are found and stored as they are. bind sets no adapter or
     * layout manager on any of them, so that setup is left to the code that uses the binding.
     */
    @NonNull
    public final RecyclerView rvCollectOrderProduct;

    @NonNull
    public final RecyclerView rvOfferDetailsContent;

    @NonNull
    public final RecyclerView rvStoreShopCarContent;

    @NonNull
    public final TextView tvMemberCombinedOrderSettleHint;

    @NonNull
    public final TextView tvMemberOrderCombinedFloat;

    @NonNull
    public final TextView tvMemberOrderCombinedFloatLabel;

    /**
     * Some text views here are CustomSpaceTextView and the rest are plain TextView, and bind casts
     * each one to its declared type. If the class of one of these views changes in the layout, its
     * field, constructor parameter and bind local must change with it, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final CustomSpaceTextView tvNewTipValue;

    @NonNull
    public final CustomSpaceTextView tvNewTipValueEmpty;

    @NonNull
    public final CustomSpaceTextView tvNewcomerCollectOrderBtn;

    @NonNull
    public final CustomSpaceTextView tvNewcomerGetCoupons;

    /**
     * Declared as CustomSpaceTextView, while its neighbours tvOfferDetailsAfterOfferTotalTip and
     * tvOfferDetailsAfterOfferTotalValue are plain TextView. Each needs the matching class in the
     * layout.
     */
    @NonNull
    public final CustomSpaceTextView tvOfferDetailsAfterOfferTotal;

    @NonNull
    public final TextView tvOfferDetailsAfterOfferTotalTip;

    @NonNull
    public final TextView tvOfferDetailsAfterOfferTotalValue;

    @NonNull
    public final TextView tvOfferDetailsOfferTotal;

    @NonNull
    public final TextView tvOfferDetailsOfferTotalValue;

    @NonNull
    public final TextView tvOfferDetailsPackagingFee;

    @NonNull
    public final TextView tvOfferDetailsProductTotal;

    @NonNull
    public final TextView tvOfferDetailsProductTotalValue;

    @NonNull
    public final TextView tvOfferDetailsSubTitle;

    @NonNull
    public final TextView tvOfferDetailsTitle;

    @NonNull
    public final CustomSpaceTextView tvPromoteTipCollectOrderBtn;

    @NonNull
    public final TextView tvStoreShopCarClosedTimeTip;

    @NonNull
    public final TextView tvStoreShopCarClosedTip;

    @NonNull
    public final CustomSpaceTextView tvStoreShopCarCommit;

    @NonNull
    public final CustomSpaceTextView tvStoreShopCarEmptyTip;

    @NonNull
    public final TextView tvStoreShopCarEstimatePrice;

    @NonNull
    public final CustomSpaceTextView tvStoreShopCarGoodsNum;

    @NonNull
    public final TextView tvStoreShopCarOfferDetails;

    @NonNull
    public final TextView tvStoreShopCarPackingCharge;

    @NonNull
    public final CustomSpaceTextView tvStoreShopCarPrePrice;

    @NonNull
    public final CustomSpaceTextView tvStoreShopCarPrice;

    @NonNull
    public final CustomSpaceTextView tvStoreShopCarPromoteTip;

    @NonNull
    public final TextView tvStoreShopCarTitle;

    /**
     * The remaining fields are held only as View, so bind checks that each id exists but not what
     * class it has. Any View subclass under these ids binds without error.
     */
    @NonNull
    public final View vMemberViewBg;

    @NonNull
    public final View vOfferDetailsLine;

    @NonNull
    public final View vStoreShopCarBottomBg;

    @NonNull
    public final View vStoreShopCarBottomContainer;

    @NonNull
    public final View vStoreShopCarClosed;

    @NonNull
    public final View vStoreShopCarCommitBg;

    @NonNull
    public final View vStoreShopCarContent;

    @NonNull
    public final View vStoreShopCarMemberCombinedOrderMask;

    @NonNull
    public final View vStoreShopCarOfferDetails;

    @NonNull
    public final View vStoreShopCarTitleBg;

    @NonNull
    public final View vTopShadow;

    /**
     * Private and called only from bind after every lookup has succeeded, so no argument is null.
     * It copies each reference into the field of the same name and does no other work. Many
     * neighbouring parameters share a type, so a swap in the order here or at the call in bind
     * would still compile but would store the wrong view in a field.
     */
    private FragmentStoreShopCarBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierMemberOrderCombinedFloat, @NonNull Barrier barrierPromote,
            @NonNull NewcomerTipCountDownTimeView cdtvNewcomerTime,
            @NonNull NewcomerTipCountDownTimeView cdtvNewcomerTimeEmpty, @NonNull MotionLayout clAllBottom,
            @NonNull ConstraintLayout clMemberOrderCombinedFloat, @NonNull ConstraintLayout clNewcomerTipContainer,
            @NonNull ConstraintLayout clNewcomerTipEmpty, @NonNull ConstraintLayout clStoreCarContainer,
            @NonNull ConstraintLayout clStoreCarContainerContent, @NonNull ConstraintLayout clStoreShopCarContent,
            @NonNull ConstraintLayout clStoreShopCarMemberCombinedOrder,
            @NonNull ConstraintLayout clStoreShopCarOfferDetails,
            @NonNull ChangeRadiusConstraintLayout clStoreShopCarPromoteContainer,
            @NonNull FrameLayout flStoreShopCarClear, @NonNull Group gNewcomerCollectOrder,
            @NonNull Group gNewcomerTipEmpty, @NonNull Group gPromoteTipCollectOrder,
            @NonNull Group gStoreShopCarClosed, @NonNull Group gStoreShopCarPromoteTip,
            @NonNull View guidelineBottomCart, @NonNull ImageView ivMemberOrderCombinedFloat,
            @NonNull ImageView ivNewLabel, @NonNull ImageView ivNewLabelEmpty,
            @NonNull ImageView ivNewcomerCollectOrderArrow, @NonNull ImageView ivNewcomerTipEmptyShadow,
            @NonNull ImageView ivOfferDetailsClose, @NonNull ImageView ivPromoteTipCollectOrderArrow,
            @NonNull ImageView ivStoreShopCarLogo, @NonNull ImageView ivStoreShopCarPromoteLabel,
            @NonNull MemberCombinedOrderView memberView,
            @NonNull MotionLayout mlStoreShopCarMemberCombinedOrder,
            @NonNull MotionLayout mlStoreShopCarOfferDetails, @NonNull RecyclerView rvCollectOrderProduct,
            @NonNull RecyclerView rvOfferDetailsContent, @NonNull RecyclerView rvStoreShopCarContent,
            @NonNull TextView tvMemberCombinedOrderSettleHint, @NonNull TextView tvMemberOrderCombinedFloat,
            @NonNull TextView tvMemberOrderCombinedFloatLabel, @NonNull CustomSpaceTextView tvNewTipValue,
            @NonNull CustomSpaceTextView tvNewTipValueEmpty,
            @NonNull CustomSpaceTextView tvNewcomerCollectOrderBtn,
            @NonNull CustomSpaceTextView tvNewcomerGetCoupons,
            @NonNull CustomSpaceTextView tvOfferDetailsAfterOfferTotal,
            @NonNull TextView tvOfferDetailsAfterOfferTotalTip,
            @NonNull TextView tvOfferDetailsAfterOfferTotalValue,
            @NonNull TextView tvOfferDetailsOfferTotal,
            @NonNull TextView tvOfferDetailsOfferTotalValue,
            @NonNull TextView tvOfferDetailsPackagingFee,
            @NonNull TextView tvOfferDetailsProductTotal,
            @NonNull TextView tvOfferDetailsProductTotalValue,
            @NonNull TextView tvOfferDetailsSubTitle, @NonNull TextView tvOfferDetailsTitle,
            @NonNull CustomSpaceTextView tvPromoteTipCollectOrderBtn,
            @NonNull TextView tvStoreShopCarClosedTimeTip,
            @NonNull TextView tvStoreShopCarClosedTip,
            @NonNull CustomSpaceTextView tvStoreShopCarCommit,
            @NonNull CustomSpaceTextView tvStoreShopCarEmptyTip,
            @NonNull TextView tvStoreShopCarEstimatePrice,
            @NonNull CustomSpaceTextView tvStoreShopCarGoodsNum,
            @NonNull TextView tvStoreShopCarOfferDetails,
            @NonNull TextView tvStoreShopCarPackingCharge,
            @NonNull CustomSpaceTextView tvStoreShopCarPrePrice, @NonNull CustomSpaceTextView tvStoreShopCarPrice,
            @NonNull CustomSpaceTextView tvStoreShopCarPromoteTip, @NonNull TextView tvStoreShopCarTitle,
            @NonNull View vMemberViewBg, @NonNull View vOfferDetailsLine, @NonNull View vStoreShopCarBottomBg,
            @NonNull View vStoreShopCarBottomContainer, @NonNull View vStoreShopCarClosed,
            @NonNull View vStoreShopCarCommitBg, @NonNull View vStoreShopCarContent,
            @NonNull View vStoreShopCarMemberCombinedOrderMask, @NonNull View vStoreShopCarOfferDetails,
            @NonNull View vStoreShopCarTitleBg, @NonNull View vTopShadow) {
        this.rootView = rootView;
        this.barrierMemberOrderCombinedFloat = barrierMemberOrderCombinedFloat;
        this.barrierPromote = barrierPromote;
        this.cdtvNewcomerTime = cdtvNewcomerTime;
        this.cdtvNewcomerTimeEmpty = cdtvNewcomerTimeEmpty;
        this.clAllBottom = clAllBottom;
        this.clMemberOrderCombinedFloat = clMemberOrderCombinedFloat;
        this.clNewcomerTipContainer = clNewcomerTipContainer;
        this.clNewcomerTipEmpty = clNewcomerTipEmpty;
        this.clStoreCarContainer = clStoreCarContainer;
        this.clStoreCarContainerContent = clStoreCarContainerContent;
        this.clStoreShopCarContent = clStoreShopCarContent;
        this.clStoreShopCarMemberCombinedOrder = clStoreShopCarMemberCombinedOrder;
        this.clStoreShopCarOfferDetails = clStoreShopCarOfferDetails;
        this.clStoreShopCarPromoteContainer = clStoreShopCarPromoteContainer;
        this.flStoreShopCarClear = flStoreShopCarClear;
        this.gNewcomerCollectOrder = gNewcomerCollectOrder;
        this.gNewcomerTipEmpty = gNewcomerTipEmpty;
        this.gPromoteTipCollectOrder = gPromoteTipCollectOrder;
        this.gStoreShopCarClosed = gStoreShopCarClosed;
        this.gStoreShopCarPromoteTip = gStoreShopCarPromoteTip;
        this.guidelineBottomCart = guidelineBottomCart;
        this.ivMemberOrderCombinedFloat = ivMemberOrderCombinedFloat;
        this.ivNewLabel = ivNewLabel;
        this.ivNewLabelEmpty = ivNewLabelEmpty;
        this.ivNewcomerCollectOrderArrow = ivNewcomerCollectOrderArrow;
        this.ivNewcomerTipEmptyShadow = ivNewcomerTipEmptyShadow;
        this.ivOfferDetailsClose = ivOfferDetailsClose;
        this.ivPromoteTipCollectOrderArrow = ivPromoteTipCollectOrderArrow;
        this.ivStoreShopCarLogo = ivStoreShopCarLogo;
        this.ivStoreShopCarPromoteLabel = ivStoreShopCarPromoteLabel;
        this.memberView = memberView;
        this.mlStoreShopCarMemberCombinedOrder = mlStoreShopCarMemberCombinedOrder;
        this.mlStoreShopCarOfferDetails = mlStoreShopCarOfferDetails;
        this.rvCollectOrderProduct = rvCollectOrderProduct;
        this.rvOfferDetailsContent = rvOfferDetailsContent;
        this.rvStoreShopCarContent = rvStoreShopCarContent;
        this.tvMemberCombinedOrderSettleHint = tvMemberCombinedOrderSettleHint;
        this.tvMemberOrderCombinedFloat = tvMemberOrderCombinedFloat;
        this.tvMemberOrderCombinedFloatLabel = tvMemberOrderCombinedFloatLabel;
        this.tvNewTipValue = tvNewTipValue;
        this.tvNewTipValueEmpty = tvNewTipValueEmpty;
        this.tvNewcomerCollectOrderBtn = tvNewcomerCollectOrderBtn;
        this.tvNewcomerGetCoupons = tvNewcomerGetCoupons;
        this.tvOfferDetailsAfterOfferTotal = tvOfferDetailsAfterOfferTotal;
        this.tvOfferDetailsAfterOfferTotalTip = tvOfferDetailsAfterOfferTotalTip;
        this.tvOfferDetailsAfterOfferTotalValue = tvOfferDetailsAfterOfferTotalValue;
        this.tvOfferDetailsOfferTotal = tvOfferDetailsOfferTotal;
        this.tvOfferDetailsOfferTotalValue = tvOfferDetailsOfferTotalValue;
        this.tvOfferDetailsPackagingFee = tvOfferDetailsPackagingFee;
        this.tvOfferDetailsProductTotal = tvOfferDetailsProductTotal;
        this.tvOfferDetailsProductTotalValue = tvOfferDetailsProductTotalValue;
        this.tvOfferDetailsSubTitle = tvOfferDetailsSubTitle;
        this.tvOfferDetailsTitle = tvOfferDetailsTitle;
        this.tvPromoteTipCollectOrderBtn = tvPromoteTipCollectOrderBtn;
        this.tvStoreShopCarClosedTimeTip = tvStoreShopCarClosedTimeTip;
        this.tvStoreShopCarClosedTip = tvStoreShopCarClosedTip;
        this.tvStoreShopCarCommit = tvStoreShopCarCommit;
        this.tvStoreShopCarEmptyTip = tvStoreShopCarEmptyTip;
        this.tvStoreShopCarEstimatePrice = tvStoreShopCarEstimatePrice;
        this.tvStoreShopCarGoodsNum = tvStoreShopCarGoodsNum;
        this.tvStoreShopCarOfferDetails = tvStoreShopCarOfferDetails;
        this.tvStoreShopCarPackingCharge = tvStoreShopCarPackingCharge;
        this.tvStoreShopCarPrePrice = tvStoreShopCarPrePrice;
        this.tvStoreShopCarPrice = tvStoreShopCarPrice;
        this.tvStoreShopCarPromoteTip = tvStoreShopCarPromoteTip;
        this.tvStoreShopCarTitle = tvStoreShopCarTitle;
        this.vMemberViewBg = vMemberViewBg;
        this.vOfferDetailsLine = vOfferDetailsLine;
        this.vStoreShopCarBottomBg = vStoreShopCarBottomBg;
        this.vStoreShopCarBottomContainer = vStoreShopCarBottomContainer;
        this.vStoreShopCarClosed = vStoreShopCarClosed;
        this.vStoreShopCarCommitBg = vStoreShopCarCommitBg;
        this.vStoreShopCarContent = vStoreShopCarContent;
        this.vStoreShopCarMemberCombinedOrderMask = vStoreShopCarMemberCombinedOrderMask;
        this.vStoreShopCarOfferDetails = vStoreShopCarOfferDetails;
        this.vStoreShopCarTitleBg = vStoreShopCarTitleBg;
        this.vTopShadow = vTopShadow;
    }

    /**
     * Returns the root that bind received, which is never null. clStoreCarContainer holds the same
     * object, so either reference reaches the root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_width, layout_height and margin attributes are
     * not turned into LayoutParams. When the root is later added to a parent, it gets that
     * parent's default params. Use the three-argument overload with a parent when those attributes
     * matter.
     */
    @NonNull
    public static FragmentStoreShopCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Gives parent to the inflater only so the root's layout attributes become LayoutParams of the
     * parent's type, then attaches the root by hand if asked to. If attachToParent is true and
     * parent is null, parent.addView throws NullPointerException after inflation has already
     * happened.
     */
    @NonNull
    public static FragmentStoreShopCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root. If the
        // inflater attached the view itself, it would return parent instead, and bind would be
        // handed the wrong view.
        View root = inflater.inflate(R.layout.fragment_store_shop_car, parent, false);
        // The root is added before bind runs, so if bind then throws for a missing view, the
        // inflated root is already a child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds every required view under rootView and builds the binding from them. It neither
     * inflates nor attaches anything, so it works on a root that was inflated elsewhere. The first
     * absent id ends the search, so a layout missing several views reports only the earliest one
     * in this order. A view that is present but of another class fails with ClassCastException at
     * its assignment rather than at a null check.
     */
    @NonNull
    public static FragmentStoreShopCarBinding bind(@NonNull View rootView) {
        // Assigned before each lookup and not after, so at any break it names the view that was
        // searched for last.
        int id;
        // Leaving this block early means a required view is missing; id then holds its resource id.
        missingId:
        {
            // ViewBindings.findChildViewById searches each child of rootView and that child's
            // whole subtree, so views nested inside the inner layouts are found. rootView itself
            // is never matched, which is why the root is taken directly further down.
            id = R.id.barrier_member_order_combined_float;
            Barrier barrierMemberOrderCombinedFloat = ViewBindings.findChildViewById(rootView, id);
            if (barrierMemberOrderCombinedFloat == null) {
                break missingId;
            }

            id = R.id.barrier_promote;
            Barrier barrierPromote = ViewBindings.findChildViewById(rootView, id);
            if (barrierPromote == null) {
                break missingId;
            }

            id = R.id.cdtv_newcomer_time;
            NewcomerTipCountDownTimeView cdtvNewcomerTime = ViewBindings.findChildViewById(rootView, id);
            if (cdtvNewcomerTime == null) {
                break missingId;
            }

            id = R.id.cdtv_newcomer_time_empty;
            NewcomerTipCountDownTimeView cdtvNewcomerTimeEmpty = ViewBindings.findChildViewById(rootView, id);
            if (cdtvNewcomerTimeEmpty == null) {
                break missingId;
            }

            // Assigning the result to a MotionLayout local inserts a cast, so a view under
            // cl_all_bottom of any other class throws ClassCastException here before the null
            // check runs.
            id = R.id.cl_all_bottom;
            MotionLayout clAllBottom = ViewBindings.findChildViewById(rootView, id);
            if (clAllBottom == null) {
                break missingId;
            }

            id = R.id.cl_member_order_combined_float;
            ConstraintLayout clMemberOrderCombinedFloat = ViewBindings.findChildViewById(rootView, id);
            if (clMemberOrderCombinedFloat == null) {
                break missingId;
            }

            id = R.id.cl_newcomer_tip_container;
            ConstraintLayout clNewcomerTipContainer = ViewBindings.findChildViewById(rootView, id);
            if (clNewcomerTipContainer == null) {
                break missingId;
            }

            id = R.id.cl_newcomer_tip_empty;
            ConstraintLayout clNewcomerTipEmpty = ViewBindings.findChildViewById(rootView, id);
            if (clNewcomerTipEmpty == null) {
                break missingId;
            }

            // The root is not searched by findChildViewById, so it is cast and used directly. id
            // still holds cl_newcomer_tip_empty at this point, but no break follows this line, so
            // that leftover value can never be reported.
            ConstraintLayout clStoreCarContainer = (ConstraintLayout) rootView;

            id = R.id.cl_store_car_container_content;
            ConstraintLayout clStoreCarContainerContent = ViewBindings.findChildViewById(rootView, id);
            if (clStoreCarContainerContent == null) {
                break missingId;
            }

            id = R.id.cl_store_shop_car_content;
            ConstraintLayout clStoreShopCarContent = ViewBindings.findChildViewById(rootView, id);
            if (clStoreShopCarContent == null) {
                break missingId;
            }

            id = R.id.cl_store_shop_car_member_combined_order;
            ConstraintLayout clStoreShopCarMemberCombinedOrder = ViewBindings.findChildViewById(rootView, id);
            if (clStoreShopCarMemberCombinedOrder == null) {
                break missingId;
            }

            id = R.id.cl_store_shop_car_offer_details;
            ConstraintLayout clStoreShopCarOfferDetails = ViewBindings.findChildViewById(rootView, id);
            if (clStoreShopCarOfferDetails == null) {
                break missingId;
            }

            // The typed local makes the ChangeRadiusConstraintLayout requirement a cast here. A
            // plain ConstraintLayout under this id passes the null check's position but fails at
            // this assignment.
            id = R.id.cl_store_shop_car_promote_container;
            ChangeRadiusConstraintLayout clStoreShopCarPromoteContainer = ViewBindings.findChildViewById(rootView, id);
            if (clStoreShopCarPromoteContainer == null) {
                break missingId;
            }

            id = R.id.fl_store_shop_car_clear;
            FrameLayout flStoreShopCarClear = ViewBindings.findChildViewById(rootView, id);
            if (flStoreShopCarClear == null) {
                break missingId;
            }

            // Groups and Barriers are views in the hierarchy, so they are found the same way as
            // visible views. The ids a group references are resolved by ConstraintLayout, not
            // here.
            id = R.id.g_newcomer_collect_order;
            Group gNewcomerCollectOrder = ViewBindings.findChildViewById(rootView, id);
            if (gNewcomerCollectOrder == null) {
                break missingId;
            }

            id = R.id.g_newcomer_tip_empty;
            Group gNewcomerTipEmpty = ViewBindings.findChildViewById(rootView, id);
            if (gNewcomerTipEmpty == null) {
                break missingId;
            }

            id = R.id.g_promote_tip_collect_order;
            Group gPromoteTipCollectOrder = ViewBindings.findChildViewById(rootView, id);
            if (gPromoteTipCollectOrder == null) {
                break missingId;
            }

            id = R.id.g_store_shop_car_closed;
            Group gStoreShopCarClosed = ViewBindings.findChildViewById(rootView, id);
            if (gStoreShopCarClosed == null) {
                break missingId;
            }

            id = R.id.g_store_shop_car_promote_tip;
            Group gStoreShopCarPromoteTip = ViewBindings.findChildViewById(rootView, id);
            if (gStoreShopCarPromoteTip == null) {
                break missingId;
            }

            // Read as a plain View, so this lookup only checks that the id exists. A Guideline or
            // any other view type passes.
            id = R.id.guideline_bottom_cart;
            View guidelineBottomCart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottomCart == null) {
                break missingId;
            }

            id = R.id.iv_member_order_combined_float;
            ImageView ivMemberOrderCombinedFloat = ViewBindings.findChildViewById(rootView, id);
            if (ivMemberOrderCombinedFloat == null) {
                break missingId;
            }

            id = R.id.iv_new_label;
            ImageView ivNewLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivNewLabel == null) {
                break missingId;
            }

            id = R.id.iv_new_label_empty;
            ImageView ivNewLabelEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivNewLabelEmpty == null) {
                break missingId;
            }

            id = R.id.iv_newcomer_collect_order_arrow;
            ImageView ivNewcomerCollectOrderArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivNewcomerCollectOrderArrow == null) {
                break missingId;
            }

            id = R.id.iv_newcomer_tip_empty_shadow;
            ImageView ivNewcomerTipEmptyShadow = ViewBindings.findChildViewById(rootView, id);
            if (ivNewcomerTipEmptyShadow == null) {
                break missingId;
            }

            id = R.id.iv_offer_details_close;
            ImageView ivOfferDetailsClose = ViewBindings.findChildViewById(rootView, id);
            if (ivOfferDetailsClose == null) {
                break missingId;
            }

            id = R.id.iv_promote_tip_collect_order_arrow;
            ImageView ivPromoteTipCollectOrderArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivPromoteTipCollectOrderArrow == null) {
                break missingId;
            }

            id = R.id.iv_store_shop_car_logo;
            ImageView ivStoreShopCarLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivStoreShopCarLogo == null) {
                break missingId;
            }

            id = R.id.iv_store_shop_car_promote_label;
            ImageView ivStoreShopCarPromoteLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivStoreShopCarPromoteLabel == null) {
                break missingId;
            }

            id = R.id.member_view;
            MemberCombinedOrderView memberView = ViewBindings.findChildViewById(rootView, id);
            if (memberView == null) {
                break missingId;
            }

            id = R.id.ml_store_shop_car_member_combined_order;
            MotionLayout mlStoreShopCarMemberCombinedOrder = ViewBindings.findChildViewById(rootView, id);
            if (mlStoreShopCarMemberCombinedOrder == null) {
                break missingId;
            }

            id = R.id.ml_store_shop_car_offer_details;
            MotionLayout mlStoreShopCarOfferDetails = ViewBindings.findChildViewById(rootView, id);
            if (mlStoreShopCarOfferDetails == null) {
                break missingId;
            }

            // The RecyclerViews arrive exactly as inflated. Nothing in bind configures them.
            id = R.id.rv_collect_order_product;
            RecyclerView rvCollectOrderProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvCollectOrderProduct == null) {
                break missingId;
            }

            id = R.id.rv_offer_details_content;
            RecyclerView rvOfferDetailsContent = ViewBindings.findChildViewById(rootView, id);
            if (rvOfferDetailsContent == null) {
                break missingId;
            }

            id = R.id.rv_store_shop_car_content;
            RecyclerView rvStoreShopCarContent = ViewBindings.findChildViewById(rootView, id);
            if (rvStoreShopCarContent == null) {
                break missingId;
            }

            id = R.id.tv_member_combined_order_settle_hint;
            TextView tvMemberCombinedOrderSettleHint = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberCombinedOrderSettleHint == null) {
                break missingId;
            }

            id = R.id.tv_member_order_combined_float;
            TextView tvMemberOrderCombinedFloat = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberOrderCombinedFloat == null) {
                break missingId;
            }

            id = R.id.tv_member_order_combined_float_label;
            TextView tvMemberOrderCombinedFloatLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberOrderCombinedFloatLabel == null) {
                break missingId;
            }

            id = R.id.tv_new_tip_value;
            CustomSpaceTextView tvNewTipValue = ViewBindings.findChildViewById(rootView, id);
            if (tvNewTipValue == null) {
                break missingId;
            }

            id = R.id.tv_new_tip_value_empty;
            CustomSpaceTextView tvNewTipValueEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvNewTipValueEmpty == null) {
                break missingId;
            }

            id = R.id.tv_newcomer_collect_order_btn;
            CustomSpaceTextView tvNewcomerCollectOrderBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvNewcomerCollectOrderBtn == null) {
                break missingId;
            }

            id = R.id.tv_newcomer_get_coupons;
            CustomSpaceTextView tvNewcomerGetCoupons = ViewBindings.findChildViewById(rootView, id);
            if (tvNewcomerGetCoupons == null) {
                break missingId;
            }

            id = R.id.tv_offer_details_after_offer_total;
            CustomSpaceTextView tvOfferDetailsAfterOfferTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferDetailsAfterOfferTotal == null) {
                break missingId;
            }

            id = R.id.tv_offer_details_after_offer_total_tip;
            TextView tvOfferDetailsAfterOfferTotalTip = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferDetailsAfterOfferTotalTip == null) {
                break missingId;
            }

            id = R.id.tv_offer_details_after_offer_total_value;
            TextView tvOfferDetailsAfterOfferTotalValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferDetailsAfterOfferTotalValue == null) {
                break missingId;
            }

            id = R.id.tv_offer_details_offer_total;
            TextView tvOfferDetailsOfferTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferDetailsOfferTotal == null) {
                break missingId;
            }

            id = R.id.tv_offer_details_offer_total_value;
            TextView tvOfferDetailsOfferTotalValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferDetailsOfferTotalValue == null) {
                break missingId;
            }

            id = R.id.tv_offer_details_packaging_fee;
            TextView tvOfferDetailsPackagingFee = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferDetailsPackagingFee == null) {
                break missingId;
            }

            id = R.id.tv_offer_details_product_total;
            TextView tvOfferDetailsProductTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferDetailsProductTotal == null) {
                break missingId;
            }

            id = R.id.tv_offer_details_product_total_value;
            TextView tvOfferDetailsProductTotalValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferDetailsProductTotalValue == null) {
                break missingId;
            }

            id = R.id.tv_offer_details_sub_title;
            TextView tvOfferDetailsSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferDetailsSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_offer_details_title;
            TextView tvOfferDetailsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferDetailsTitle == null) {
                break missingId;
            }

            id = R.id.tv_promote_tip_collect_order_btn;
            CustomSpaceTextView tvPromoteTipCollectOrderBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoteTipCollectOrderBtn == null) {
                break missingId;
            }

            id = R.id.tv_store_shop_car_closed_time_tip;
            TextView tvStoreShopCarClosedTimeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreShopCarClosedTimeTip == null) {
                break missingId;
            }

            id = R.id.tv_store_shop_car_closed_tip;
            TextView tvStoreShopCarClosedTip = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreShopCarClosedTip == null) {
                break missingId;
            }

            id = R.id.tv_store_shop_car_commit;
            CustomSpaceTextView tvStoreShopCarCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreShopCarCommit == null) {
                break missingId;
            }

            id = R.id.tv_store_shop_car_empty_tip;
            CustomSpaceTextView tvStoreShopCarEmptyTip = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreShopCarEmptyTip == null) {
                break missingId;
            }

            id = R.id.tv_store_shop_car_estimate_price;
            TextView tvStoreShopCarEstimatePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreShopCarEstimatePrice == null) {
                break missingId;
            }

            id = R.id.tv_store_shop_car_goods_num;
            CustomSpaceTextView tvStoreShopCarGoodsNum = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreShopCarGoodsNum == null) {
                break missingId;
            }

            id = R.id.tv_store_shop_car_offer_details;
            TextView tvStoreShopCarOfferDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreShopCarOfferDetails == null) {
                break missingId;
            }

            id = R.id.tv_store_shop_car_packing_charge;
            TextView tvStoreShopCarPackingCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreShopCarPackingCharge == null) {
                break missingId;
            }

            id = R.id.tv_store_shop_car_pre_price;
            CustomSpaceTextView tvStoreShopCarPrePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreShopCarPrePrice == null) {
                break missingId;
            }

            id = R.id.tv_store_shop_car_price;
            CustomSpaceTextView tvStoreShopCarPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreShopCarPrice == null) {
                break missingId;
            }

            id = R.id.tv_store_shop_car_promote_tip;
            CustomSpaceTextView tvStoreShopCarPromoteTip = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreShopCarPromoteTip == null) {
                break missingId;
            }

            id = R.id.tv_store_shop_car_title;
            TextView tvStoreShopCarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreShopCarTitle == null) {
                break missingId;
            }

            id = R.id.v_member_view_bg;
            View vMemberViewBg = ViewBindings.findChildViewById(rootView, id);
            if (vMemberViewBg == null) {
                break missingId;
            }

            id = R.id.v_offer_details_line;
            View vOfferDetailsLine = ViewBindings.findChildViewById(rootView, id);
            if (vOfferDetailsLine == null) {
                break missingId;
            }

            id = R.id.v_store_shop_car_bottom_bg;
            View vStoreShopCarBottomBg = ViewBindings.findChildViewById(rootView, id);
            if (vStoreShopCarBottomBg == null) {
                break missingId;
            }

            id = R.id.v_store_shop_car_bottom_container;
            View vStoreShopCarBottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (vStoreShopCarBottomContainer == null) {
                break missingId;
            }

            id = R.id.v_store_shop_car_closed;
            View vStoreShopCarClosed = ViewBindings.findChildViewById(rootView, id);
            if (vStoreShopCarClosed == null) {
                break missingId;
            }

            id = R.id.v_store_shop_car_commit_bg;
            View vStoreShopCarCommitBg = ViewBindings.findChildViewById(rootView, id);
            if (vStoreShopCarCommitBg == null) {
                break missingId;
            }

            id = R.id.v_store_shop_car_content;
            View vStoreShopCarContent = ViewBindings.findChildViewById(rootView, id);
            if (vStoreShopCarContent == null) {
                break missingId;
            }

            id = R.id.v_store_shop_car_member_combined_order_mask;
            View vStoreShopCarMemberCombinedOrderMask = ViewBindings.findChildViewById(rootView, id);
            if (vStoreShopCarMemberCombinedOrderMask == null) {
                break missingId;
            }

            id = R.id.v_store_shop_car_offer_details;
            View vStoreShopCarOfferDetails = ViewBindings.findChildViewById(rootView, id);
            if (vStoreShopCarOfferDetails == null) {
                break missingId;
            }

            id = R.id.v_store_shop_car_title_bg;
            View vStoreShopCarTitleBg = ViewBindings.findChildViewById(rootView, id);
            if (vStoreShopCarTitleBg == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return below means every required view was
            // found, so the constructor receives only non-null references.
            id = R.id.v_top_shadow;
            View vTopShadow = ViewBindings.findChildViewById(rootView, id);
            if (vTopShadow == null) {
                break missingId;
            }

            // The root is passed twice: once, cast, as the private rootView and once as
            // clStoreCarContainer. The argument order here must match the constructor's parameter
            // list exactly, field for field.
            return new FragmentStoreShopCarBinding((ConstraintLayout) rootView, barrierMemberOrderCombinedFloat,
                    barrierPromote, cdtvNewcomerTime, cdtvNewcomerTimeEmpty, clAllBottom, clMemberOrderCombinedFloat,
                    clNewcomerTipContainer, clNewcomerTipEmpty, clStoreCarContainer, clStoreCarContainerContent,
                    clStoreShopCarContent, clStoreShopCarMemberCombinedOrder, clStoreShopCarOfferDetails,
                    clStoreShopCarPromoteContainer, flStoreShopCarClear, gNewcomerCollectOrder, gNewcomerTipEmpty,
                    gPromoteTipCollectOrder, gStoreShopCarClosed, gStoreShopCarPromoteTip, guidelineBottomCart,
                    ivMemberOrderCombinedFloat, ivNewLabel, ivNewLabelEmpty, ivNewcomerCollectOrderArrow,
                    ivNewcomerTipEmptyShadow, ivOfferDetailsClose, ivPromoteTipCollectOrderArrow,
                    ivStoreShopCarLogo, ivStoreShopCarPromoteLabel, memberView, mlStoreShopCarMemberCombinedOrder,
                    mlStoreShopCarOfferDetails, rvCollectOrderProduct, rvOfferDetailsContent, rvStoreShopCarContent,
                    tvMemberCombinedOrderSettleHint, tvMemberOrderCombinedFloat, tvMemberOrderCombinedFloatLabel,
                    tvNewTipValue, tvNewTipValueEmpty, tvNewcomerCollectOrderBtn, tvNewcomerGetCoupons,
                    tvOfferDetailsAfterOfferTotal, tvOfferDetailsAfterOfferTotalTip, tvOfferDetailsAfterOfferTotalValue,
                    tvOfferDetailsOfferTotal, tvOfferDetailsOfferTotalValue, tvOfferDetailsPackagingFee,
                    tvOfferDetailsProductTotal, tvOfferDetailsProductTotalValue, tvOfferDetailsSubTitle, tvOfferDetailsTitle,
                    tvPromoteTipCollectOrderBtn, tvStoreShopCarClosedTimeTip, tvStoreShopCarClosedTip,
                    tvStoreShopCarCommit, tvStoreShopCarEmptyTip, tvStoreShopCarEstimatePrice, tvStoreShopCarGoodsNum,
                    tvStoreShopCarOfferDetails, tvStoreShopCarPackingCharge, tvStoreShopCarPrePrice, tvStoreShopCarPrice,
                    tvStoreShopCarPromoteTip, tvStoreShopCarTitle, vMemberViewBg, vOfferDetailsLine, vStoreShopCarBottomBg,
                    vStoreShopCarBottomContainer, vStoreShopCarClosed, vStoreShopCarCommitBg, vStoreShopCarContent,
                    vStoreShopCarMemberCombinedOrderMask, vStoreShopCarOfferDetails, vStoreShopCarTitleBg, vTopShadow);
        }
        // Reached only through a break, when id holds the resource id of the missing view.
        // getResourceName turns that id into a readable package:type/entry name, and it would
        // itself throw Resources.NotFoundException if the id were unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the readable name attached. No partial binding is
        // returned, and when the caller used the three-argument inflate with attachToParent true,
        // the root stays attached to parent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
