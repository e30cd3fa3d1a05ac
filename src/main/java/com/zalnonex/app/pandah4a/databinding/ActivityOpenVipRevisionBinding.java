/*
 * Binds the views of one inflated layout to typed, non-null fields so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through inflate, which then
 * hands the new root to bind, or passes an already inflated root straight to bind. bind looks up
 * every required view under that root in a fixed order. Only when all of them are found does it
 * pass them to the private constructor in one call, so an instance never exists with a missing
 * view. The root must itself be a ConstraintLayout, and it is stored twice: as the private root
 * returned by getRoot and as the public main-container field.
 */
package com.zalnonex.app.pandah4a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * Every field is final and set once by the private constructor, so the static inflate and bind
 * methods are the only ways to obtain an instance, and no field is reassigned after bind returns.
 */
public final class ActivityOpenVipRevisionBinding implements ViewBinding {
    /**
     * Backs getRoot. bind passes the same cast root object here and to clOpenVipMain, so the two
     * references are always identical and either one reaches the top of the hierarchy.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout ablOpenVip;

    /**
     * Held as the constraintlayout Barrier class, so the view under this id must be a Barrier or a
     * subclass; any other view type makes the assignment in bind throw ClassCastException rather
     * than reach the missing-view error.
     */
    @NonNull
    public final Barrier barrierOpenVipBottom;

    /**
     * Not looked up by id: bind casts the root view itself into this field, so it is the same
     * object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clOpenVipMain;

    @NonNull
    public final ConstraintLayout clOpenVipNotice;

    @NonNull
    public final ConstraintLayout clOpenVipPaymentContent;

    @NonNull
    public final ConstraintLayout clOpenVipPrice;

    @NonNull
    public final ConstraintLayout clSelectedPayment;

    @NonNull
    public final CollapsingToolbarLayout ctlOpenVip;

    /**
     * Typed as the material ShapeableImageView, narrower than the plain ImageView used by the
     * other image fields, so the layout must supply that class under this id.
     */
    @NonNull
    public final ShapeableImageView ivOpenVipHeadContentBackground;

    @NonNull
    public final ImageView ivOpenVipHeaderBackground;

    @NonNull
    public final ImageView ivOpenVipMemberLogo;

    @NonNull
    public final ImageView ivOpenVipNoticeIcon;

    @NonNull
    public final ImageView ivOpenVipTitleBackground;

    @NonNull
    public final ImageView ivTitleBack;

    @NonNull
    public final ImageView ivVipBgLogo;

    /**
     * Declared as plain View, so bind accepts any view class under this id; code that needs a
     * specific subtype has to cast it itself.
     */
    @NonNull
    public final View layerOpenVipBottom;

    @NonNull
    public final View layerOpenVipBottomGray;

    @NonNull
    public final MotionLayout mlOpenVipPayment;

    @NonNull
    public final RecyclerView rvOpenVipPayment;

    @NonNull
    public final RecyclerView rvVipOpen;

    /**
     * Plain View, unlike spaceOpenVipTitle below, which must be the androidx.legacy Space; the two
     * similarly named fields accept different view classes.
     */
    @NonNull
    public final View spaceOpenVipPrice;

    @NonNull
    public final Space spaceOpenVipTitle;

    /**
     * The appcompat Toolbar. It shares its prefix with tlOpenVipPayment, which is a material
     * TabLayout, so the prefix does not tell the type.
     */
    @NonNull
    public final Toolbar tlOpenVip;

    @NonNull
    public final TabLayout tlOpenVipPayment;

    @NonNull
    public final TextView tvExpendCollapsePayment;

    @NonNull
    public final TextView tvOpenVipBenefitCount;

    @NonNull
    public final TextView tvOpenVipBuy;

    @NonNull
    public final TextView tvOpenVipConvertCode;

    @NonNull
    public final TextView tvOpenVipDisclaimer;

    @NonNull
    public final TextView tvOpenVipMemberSlogan;

    @NonNull
    public final TextView tvOpenVipNotice;

    @NonNull
    public final TextView tvOpenVipOriginalPrice;

    @NonNull
    public final TextView tvOpenVipPrice;

    @NonNull
    public final TextView tvOpenVipPriceLabel;

    /**
     * The only text field typed as AppCompatTextView; a view of another class under this id would
     * fail the cast in bind.
     */
    @NonNull
    public final AppCompatTextView tvOpenVipPriceTimer;

    @NonNull
    public final TextView tvOpenVipSaveHint;

    @NonNull
    public final TextView tvSelectPaymentSubtitle;

    @NonNull
    public final TextView tvSelectPaymentTitle;

    @NonNull
    public final TextView tvTitleCenter;

    @NonNull
    public final View vOpenVipBenefitCountBg;

    @NonNull
    public final View vOpenVipBottomShadow;

    @NonNull
    public final View vOpenVipBuyDivide;

    @NonNull
    public final View vOpenVipHeadContentDivide;

    @NonNull
    public final View vOpenVipMask;

    private ActivityOpenVipRevisionBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout ablOpenVip,
            @NonNull Barrier barrierOpenVipBottom, @NonNull ConstraintLayout clOpenVipMain,
            @NonNull ConstraintLayout clOpenVipNotice, @NonNull ConstraintLayout clOpenVipPaymentContent,
            @NonNull ConstraintLayout clOpenVipPrice, @NonNull ConstraintLayout clSelectedPayment,
            @NonNull CollapsingToolbarLayout ctlOpenVip,
            @NonNull ShapeableImageView ivOpenVipHeadContentBackground,
            @NonNull ImageView ivOpenVipHeaderBackground, @NonNull ImageView ivOpenVipMemberLogo,
            @NonNull ImageView ivOpenVipNoticeIcon, @NonNull ImageView ivOpenVipTitleBackground,
            @NonNull ImageView ivTitleBack, @NonNull ImageView ivVipBgLogo,
            @NonNull View layerOpenVipBottom, @NonNull View layerOpenVipBottomGray,
            @NonNull MotionLayout mlOpenVipPayment, @NonNull RecyclerView rvOpenVipPayment,
            @NonNull RecyclerView rvVipOpen, @NonNull View spaceOpenVipPrice,
            @NonNull Space spaceOpenVipTitle, @NonNull Toolbar tlOpenVip,
            @NonNull TabLayout tlOpenVipPayment, @NonNull TextView tvExpendCollapsePayment,
            @NonNull TextView tvOpenVipBenefitCount, @NonNull TextView tvOpenVipBuy,
            @NonNull TextView tvOpenVipConvertCode, @NonNull TextView tvOpenVipDisclaimer,
            @NonNull TextView tvOpenVipMemberSlogan, @NonNull TextView tvOpenVipNotice,
            @NonNull TextView tvOpenVipOriginalPrice, @NonNull TextView tvOpenVipPrice,
            @NonNull TextView tvOpenVipPriceLabel, @NonNull AppCompatTextView tvOpenVipPriceTimer,
            @NonNull TextView tvOpenVipSaveHint, @NonNull TextView tvSelectPaymentSubtitle,
            @NonNull TextView tvSelectPaymentTitle, @NonNull TextView tvTitleCenter,
            @NonNull View vOpenVipBenefitCountBg, @NonNull View vOpenVipBottomShadow,
            @NonNull View vOpenVipBuyDivide, @NonNull View vOpenVipHeadContentDivide,
            @NonNull View vOpenVipMask) {
        // Each argument is stored as given. bind is the only caller: it supplies every view
        // already checked non-null and passes the root object for both rootView and clOpenVipMain.
        this.rootView = rootView;
        this.ablOpenVip = ablOpenVip;
        this.barrierOpenVipBottom = barrierOpenVipBottom;
        this.clOpenVipMain = clOpenVipMain;
        this.clOpenVipNotice = clOpenVipNotice;
        this.clOpenVipPaymentContent = clOpenVipPaymentContent;
        this.clOpenVipPrice = clOpenVipPrice;
        this.clSelectedPayment = clSelectedPayment;
        this.ctlOpenVip = ctlOpenVip;
        this.ivOpenVipHeadContentBackground = ivOpenVipHeadContentBackground;
        this.ivOpenVipHeaderBackground = ivOpenVipHeaderBackground;
        this.ivOpenVipMemberLogo = ivOpenVipMemberLogo;
        this.ivOpenVipNoticeIcon = ivOpenVipNoticeIcon;
        this.ivOpenVipTitleBackground = ivOpenVipTitleBackground;
        this.ivTitleBack = ivTitleBack;
        this.ivVipBgLogo = ivVipBgLogo;
        this.layerOpenVipBottom = layerOpenVipBottom;
        this.layerOpenVipBottomGray = layerOpenVipBottomGray;
        this.mlOpenVipPayment = mlOpenVipPayment;
        this.rvOpenVipPayment = rvOpenVipPayment;
        this.rvVipOpen = rvVipOpen;
        this.spaceOpenVipPrice = spaceOpenVipPrice;
        this.spaceOpenVipTitle = spaceOpenVipTitle;
        this.tlOpenVip = tlOpenVip;
        this.tlOpenVipPayment = tlOpenVipPayment;
        this.tvExpendCollapsePayment = tvExpendCollapsePayment;
        this.tvOpenVipBenefitCount = tvOpenVipBenefitCount;
        this.tvOpenVipBuy = tvOpenVipBuy;
        this.tvOpenVipConvertCode = tvOpenVipConvertCode;
        this.tvOpenVipDisclaimer = tvOpenVipDisclaimer;
        this.tvOpenVipMemberSlogan = tvOpenVipMemberSlogan;
        this.tvOpenVipNotice = tvOpenVipNotice;
        this.tvOpenVipOriginalPrice = tvOpenVipOriginalPrice;
        this.tvOpenVipPrice = tvOpenVipPrice;
        this.tvOpenVipPriceLabel = tvOpenVipPriceLabel;
        this.tvOpenVipPriceTimer = tvOpenVipPriceTimer;
        this.tvOpenVipSaveHint = tvOpenVipSaveHint;
        this.tvSelectPaymentSubtitle = tvSelectPaymentSubtitle;
        this.tvSelectPaymentTitle = tvSelectPaymentTitle;
        this.tvTitleCenter = tvTitleCenter;
        this.vOpenVipBenefitCountBg = vOpenVipBenefitCountBg;
        this.vOpenVipBottomShadow = vOpenVipBottomShadow;
        this.vOpenVipBuyDivide = vOpenVipBuyDivide;
        this.vOpenVipHeadContentDivide = vOpenVipHeadContentDivide;
        this.vOpenVipMask = vOpenVipMask;
    }

    /**
     * Satisfies ViewBinding by returning the root stored at construction, which is the view bind
     * was called with.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds it in one step. parent may be null only when attachToParent is
     * false; with attachToParent true and a null parent, the addView call throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityOpenVipRevisionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the inflater use parent to build the root's
        // layout parameters. It also returns the layout's own root rather than parent, which bind
        // needs as its starting point.
        View root = inflater.inflate(LayoutIds.activity_open_vip_revision, parent, false);
        // attachToParent decides only whether the root is added to parent; it does not change
        // which view bind receives.
        if (attachToParent) {
            // Attaching by hand after inflation keeps root pointing at the layout's own top view.
            // Passing attachToRoot true would make inflate return parent instead, and bind would
            // then search from the wrong view.
            parent.addView(root);
        }
        // Both branches end here, so an attached or detached root goes through the same lookups
        // and the same missing-view error.
        return bind(root);
    }

    /**
     * Builds the binding from an already inflated root. The root must be a ConstraintLayout, since
     * it is cast for clOpenVipMain, and every id looked up below must resolve to a descendant of
     * the declared type. The first id that finds nothing ends the method with an exception, so
     * callers receive either a complete binding or none.
     */
    @NonNull
    public static ActivityOpenVipRevisionBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the missing view's id in id and jumps to the error below.
        int id;
        // Breaking out of this labeled block skips the return and lands on the exception code, so
        // the block acts as one shared failure path instead of a throw after each lookup.
        missingId: {
            // Setting id before each lookup, not after, is what lets the failure path report the
            // right view. For example, if this AppBarLayout is found but the barrier below is not,
            // id already holds ViewIds.barrier_open_vip_bottom when the break runs.
            id = ViewIds.abl_open_vip;
            // findChildViewById is generic over the result type, so the assignment target decides
            // the cast. A view of the wrong class under this id throws ClassCastException here,
            // while an absent id returns null and takes the break.
            AppBarLayout ablOpenVip = ViewBindings.findChildViewById(rootView, id);
            if (ablOpenVip == null) {
                break missingId;
            }

            // Lookups run in the same order as the fields are declared, and later ids are never
            // examined once an earlier one is missing, so supplying one missing view can expose
            // the next one on a later run.
            id = ViewIds.barrier_open_vip_bottom;
            Barrier barrierOpenVipBottom = ViewBindings.findChildViewById(rootView, id);
            if (barrierOpenVipBottom == null) {
                break missingId;
            }

            // The root layout itself doubles as the main container.
            ConstraintLayout clOpenVipMain = (ConstraintLayout) rootView;

            // Because the root cast sits between lookups, a root that is not a ConstraintLayout
            // fails with ClassCastException only after the first two views are found; if either of
            // those is missing, the missing-view error is raised instead.
            id = ViewIds.cl_open_vip_notice;
            ConstraintLayout clOpenVipNotice = ViewBindings.findChildViewById(rootView, id);
            if (clOpenVipNotice == null) {
                break missingId;
            }

            id = ViewIds.cl_open_vip_payment_content;
            ConstraintLayout clOpenVipPaymentContent = ViewBindings.findChildViewById(rootView, id);
            if (clOpenVipPaymentContent == null) {
                break missingId;
            }

            id = ViewIds.cl_open_vip_price;
            ConstraintLayout clOpenVipPrice = ViewBindings.findChildViewById(rootView, id);
            if (clOpenVipPrice == null) {
                break missingId;
            }

            id = ViewIds.cl_selected_payment;
            ConstraintLayout clSelectedPayment = ViewBindings.findChildViewById(rootView, id);
            if (clSelectedPayment == null) {
                break missingId;
            }

            id = ViewIds.ctl_open_vip;
            CollapsingToolbarLayout ctlOpenVip = ViewBindings.findChildViewById(rootView, id);
            if (ctlOpenVip == null) {
                break missingId;
            }

            id = ViewIds.iv_open_vip_head_content_background;
            // Needs the material ShapeableImageView class to match the field type; a plain
            // ImageView under this id would throw at this assignment.
            ShapeableImageView ivOpenVipHeadContentBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenVipHeadContentBackground == null) {
                break missingId;
            }

            id = ViewIds.iv_open_vip_header_background;
            ImageView ivOpenVipHeaderBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenVipHeaderBackground == null) {
                break missingId;
            }

            id = ViewIds.iv_open_vip_member_logo;
            ImageView ivOpenVipMemberLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenVipMemberLogo == null) {
                break missingId;
            }

            id = ViewIds.iv_open_vip_notice_icon;
            ImageView ivOpenVipNoticeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenVipNoticeIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_open_vip_title_background;
            ImageView ivOpenVipTitleBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenVipTitleBackground == null) {
                break missingId;
            }

            id = ViewIds.iv_title_back;
            ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleBack == null) {
                break missingId;
            }

            id = ViewIds.iv_vip_bg_logo;
            ImageView ivVipBgLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivVipBgLogo == null) {
                break missingId;
            }

            id = ViewIds.layer_open_vip_bottom;
            View layerOpenVipBottom = ViewBindings.findChildViewById(rootView, id);
            if (layerOpenVipBottom == null) {
                break missingId;
            }

            id = ViewIds.layer_open_vip_bottom_gray;
            View layerOpenVipBottomGray = ViewBindings.findChildViewById(rootView, id);
            if (layerOpenVipBottomGray == null) {
                break missingId;
            }

            id = ViewIds.ml_open_vip_payment;
            // The declared MotionLayout type is enforced only by the cast on this assignment, not
            // by the null test that follows.
            MotionLayout mlOpenVipPayment = ViewBindings.findChildViewById(rootView, id);
            if (mlOpenVipPayment == null) {
                break missingId;
            }

            id = ViewIds.rv_open_vip_payment;
            RecyclerView rvOpenVipPayment = ViewBindings.findChildViewById(rootView, id);
            if (rvOpenVipPayment == null) {
                break missingId;
            }

            id = ViewIds.rv_vip_open;
            RecyclerView rvVipOpen = ViewBindings.findChildViewById(rootView, id);
            if (rvVipOpen == null) {
                break missingId;
            }

            id = ViewIds.space_open_vip_price;
            // Accepts any View, so this lookup can fail only by the id being absent, never by
            // class.
            View spaceOpenVipPrice = ViewBindings.findChildViewById(rootView, id);
            if (spaceOpenVipPrice == null) {
                break missingId;
            }

            id = ViewIds.space_open_vip_title;
            // Unlike the lookup just above, this one requires the androidx.legacy Space class.
            Space spaceOpenVipTitle = ViewBindings.findChildViewById(rootView, id);
            if (spaceOpenVipTitle == null) {
                break missingId;
            }

            id = ViewIds.tl_open_vip;
            Toolbar tlOpenVip = ViewBindings.findChildViewById(rootView, id);
            if (tlOpenVip == null) {
                break missingId;
            }

            id = ViewIds.tl_open_vip_payment;
            TabLayout tlOpenVipPayment = ViewBindings.findChildViewById(rootView, id);
            if (tlOpenVipPayment == null) {
                break missingId;
            }

            id = ViewIds.tv_expend_collapse_payment;
            TextView tvExpendCollapsePayment = ViewBindings.findChildViewById(rootView, id);
            if (tvExpendCollapsePayment == null) {
                break missingId;
            }

            id = ViewIds.tv_open_vip_benefit_count;
            TextView tvOpenVipBenefitCount = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenVipBenefitCount == null) {
                break missingId;
            }

            id = ViewIds.tv_open_vip_buy;
            TextView tvOpenVipBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenVipBuy == null) {
                break missingId;
            }

            id = ViewIds.tv_open_vip_convert_code;
            TextView tvOpenVipConvertCode = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenVipConvertCode == null) {
                break missingId;
            }

            id = ViewIds.tv_open_vip_disclaimer;
            TextView tvOpenVipDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenVipDisclaimer == null) {
                break missingId;
            }

            id = ViewIds.tv_open_vip_member_slogan;
            TextView tvOpenVipMemberSlogan = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenVipMemberSlogan == null) {
                break missingId;
            }

            id = ViewIds.tv_open_vip_notice;
            TextView tvOpenVipNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenVipNotice == null) {
                break missingId;
            }

            id = ViewIds.tv_open_vip_original_price;
            TextView tvOpenVipOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenVipOriginalPrice == null) {
                break missingId;
            }

            id = ViewIds.tv_open_vip_price;
            TextView tvOpenVipPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenVipPrice == null) {
                break missingId;
            }

            id = ViewIds.tv_open_vip_price_label;
            TextView tvOpenVipPriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenVipPriceLabel == null) {
                break missingId;
            }

            id = ViewIds.tv_open_vip_price_timer;
            // The only lookup typed as AppCompatTextView. The null test below catches an absent
            // id, while a view of a different class fails at the cast.
            AppCompatTextView tvOpenVipPriceTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenVipPriceTimer == null) {
                break missingId;
            }

            id = ViewIds.tv_open_vip_save_hint;
            TextView tvOpenVipSaveHint = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenVipSaveHint == null) {
                break missingId;
            }

            id = ViewIds.tv_select_payment_subtitle;
            TextView tvSelectPaymentSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectPaymentSubtitle == null) {
                break missingId;
            }

            id = ViewIds.tv_select_payment_title;
            TextView tvSelectPaymentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectPaymentTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_title_center;
            TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCenter == null) {
                break missingId;
            }

            id = ViewIds.v_open_vip_benefit_count_bg;
            View vOpenVipBenefitCountBg = ViewBindings.findChildViewById(rootView, id);
            if (vOpenVipBenefitCountBg == null) {
                break missingId;
            }

            id = ViewIds.v_open_vip_bottom_shadow;
            View vOpenVipBottomShadow = ViewBindings.findChildViewById(rootView, id);
            if (vOpenVipBottomShadow == null) {
                break missingId;
            }

            id = ViewIds.v_open_vip_buy_divide;
            View vOpenVipBuyDivide = ViewBindings.findChildViewById(rootView, id);
            if (vOpenVipBuyDivide == null) {
                break missingId;
            }

            id = ViewIds.v_open_vip_head_content_divide;
            View vOpenVipHeadContentDivide = ViewBindings.findChildViewById(rootView, id);
            if (vOpenVipHeadContentDivide == null) {
                break missingId;
            }

            // The last required view; reaching the return below means every lookup found its view.
            id = ViewIds.v_open_vip_mask;
            View vOpenVipMask = ViewBindings.findChildViewById(rootView, id);
            if (vOpenVipMask == null) {
                break missingId;
            }

            // clOpenVipMain appears twice because the constructor's first parameter is the private
            // root and its fourth is the public main-container field, and both receive the same
            // root object.
            return new ActivityOpenVipRevisionBinding(clOpenVipMain, ablOpenVip, barrierOpenVipBottom,
                    clOpenVipMain, clOpenVipNotice, clOpenVipPaymentContent, clOpenVipPrice, clSelectedPayment,
                    ctlOpenVip, ivOpenVipHeadContentBackground, ivOpenVipHeaderBackground,
                    ivOpenVipMemberLogo, ivOpenVipNoticeIcon, ivOpenVipTitleBackground, ivTitleBack,
                    ivVipBgLogo, layerOpenVipBottom, layerOpenVipBottomGray, mlOpenVipPayment,
                    rvOpenVipPayment, rvVipOpen, spaceOpenVipPrice, spaceOpenVipTitle, tlOpenVip,
                    tlOpenVipPayment, tvExpendCollapsePayment, tvOpenVipBenefitCount, tvOpenVipBuy,
                    tvOpenVipConvertCode, tvOpenVipDisclaimer, tvOpenVipMemberSlogan, tvOpenVipNotice,
                    tvOpenVipOriginalPrice, tvOpenVipPrice, tvOpenVipPriceLabel, tvOpenVipPriceTimer,
                    tvOpenVipSaveHint, tvSelectPaymentSubtitle, tvSelectPaymentTitle, tvTitleCenter,
                    vOpenVipBenefitCountBg, vOpenVipBottomShadow, vOpenVipBuyDivide,
                    vOpenVipHeadContentDivide, vOpenVipMask);
        }
        // Reached only through a break, with id holding the lookup that failed. getResourceName
        // resolves that integer against the root's resources and turns it into the resource's full
        // name, so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing required view surfaces as this NullPointerException. Callers that want to
        // recover must catch that type, and no partial binding is left behind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
