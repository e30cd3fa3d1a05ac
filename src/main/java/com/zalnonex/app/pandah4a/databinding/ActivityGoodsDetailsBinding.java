/*
 * Turns the goods-details layout into a set of typed view references. inflate inflates the layout
 * without attaching it, optionally adds the root to a parent, and passes the root to bind. bind
 * looks up every required child by id in a fixed order. It then either builds the binding through
 * the private constructor or throws, naming the first id it could not find. The resulting object
 * keeps only final references to views of that one tree, with the root exposed through getRoot.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnonex.app.pandah4a.base.common.webview.view.DefaultWebView;
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.SimpleCountDownTextView;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout;
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * One reference per required view of the layout, each assigned once in the private constructor and
 * never changed. A binding therefore stays tied to the tree it was built from, and a new tree
 * needs a new binding from inflate or bind.
 */
public final class ActivityGoodsDetailsBinding implements ViewBinding {
    /**
     * The root of the bound tree, kept private and returned by getRoot. bind casts the view it
     * receives to ConstraintLayout before storing it here, so a root of any other class cannot
     * become a binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field below, this is filled from a lookup by id beneath the root in bind.
     * A null result never reaches the constructor, because bind throws first.
     */
    @NonNull
    public final AppBarLayout ablGoodsDetails;

    @NonNull
    public final ConstraintLayout clBanner;

    @NonNull
    public final ConstraintLayout clGoodsBaseInfoContainer;

    /**
     * Declared as CoordinatorLayout, unlike the other cl-prefixed containers. The view carrying
     * cl_goods_details in the layout must therefore be that class or a subclass, or the assignment
     * in bind fails with a ClassCastException.
     */
    @NonNull
    public final CoordinatorLayout clGoodsDetails;

    @NonNull
    public final ConstraintLayout clGoodsDetailsCountDownContainer;

    @NonNull
    public final ConstraintLayout clGoodsDetailsEmptyContainer;

    @NonNull
    public final ConstraintLayout clGoodsDetailsOrderNowContainer;

    @NonNull
    public final ConstraintLayout clGoodsDetailsTop;

    @NonNull
    public final ConstraintLayout clIncludeGoods;

    /**
     * Filled from the id cl_recommend_meal_deal, so the field name and the id it reads differ;
     * search for that id when tracing this view in the layout.
     */
    @NonNull
    public final ConstraintLayout clRecommendTorroZa;

    @NonNull
    public final ConstraintLayout clRelateGoods;

    /**
     * Filled from the id fl_fresh_cart.
     */
    @NonNull
    public final FrameLayout flFresh;

    @NonNull
    public final MaxLineFlexboxLayout flGoodsFavor;

    @NonNull
    public final FrameLayout flProcessWeb;

    /**
     * A ConstraintLayout Group. Setting its visibility applies to every view it references, so the
     * referenced views can be shown or hidden together through this one object.
     */
    @NonNull
    public final Group gPreheatTip;

    @NonNull
    public final GoodsCountControllerView gccvCartCount;

    @NonNull
    public final Group grpGoodsDetail;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivGoodsDetailsEmpty;

    @NonNull
    public final ImageView ivGoodsRanking;

    @NonNull
    public final ImageView ivGoodsRankingMore;

    @NonNull
    public final ImageView ivPromotionLimitMore;

    /**
     * Layer helpers from ConstraintLayout take their bounds from the views they reference, and can
     * apply transforms to those views as a whole.
     */
    @NonNull
    public final Layer layerGoodsFavor;

    @NonNull
    public final Layer layerPromotionLimit;

    @NonNull
    public final Layer layerRankingList;

    @NonNull
    public final NestedScrollView nsvContent;

    /**
     * Declared as plain View, so bind accepts any view class under this id, and callers get only
     * View methods unless they cast.
     */
    @NonNull
    public final View pbGoodsDetailsWeb;

    @NonNull
    public final RecyclerView rvIncludeGoods;

    /**
     * Filled from the id rv_recommend_meal_deal.
     */
    @NonNull
    public final RecyclerView rvRecommendTorroZa;

    @NonNull
    public final SimpleCountDownTextView scdtvGoodsDetailsCountDown;

    @NonNull
    public final Toolbar tbTitleContainer;

    @NonNull
    public final TextView tvDiscountMark;

    @NonNull
    public final TextView tvEstimatedPrice;

    @NonNull
    public final TextView tvGoFavor;

    @NonNull
    public final TextView tvGoodsDetailsCountDownLabel;

    @NonNull
    public final TextView tvGoodsDetailsDeliveryTime;

    @NonNull
    public final TextView tvGoodsDetailsDesc;

    @NonNull
    public final TextView tvGoodsDetailsIndicator;

    @NonNull
    public final TextView tvGoodsDetailsName;

    @NonNull
    public final TextView tvGoodsDetailsOrderNewLabel;

    @NonNull
    public final TextView tvGoodsDetailsOriginalPrice;

    @NonNull
    public final TextView tvGoodsDetailsPrice;

    @NonNull
    public final TextView tvGoodsLimitCanBuy;

    @NonNull
    public final TextView tvGoodsRanking;

    @NonNull
    public final TextView tvIncludeGoods;

    @NonNull
    public final TextView tvNewbiePriceTag;

    /**
     * Declared with the custom text view class rather than TextView, so its own methods are
     * reachable without a cast.
     */
    @NonNull
    public final CustomSpaceTextView tvPreheatTime;

    @NonNull
    public final CustomSpaceTextView tvPreheatTip;

    @NonNull
    public final TextView tvPromotionLimit;

    @NonNull
    public final TextView tvPromotionLimitTitle;

    @NonNull
    public final TextView tvRankingList;

    @NonNull
    public final TextView tvRecommendTorroZaTitle;

    @NonNull
    public final TextView tvTitleCenter;

    /**
     * Also a plain View, looked up without narrowing to any subclass.
     */
    @NonNull
    public final View vPreheatTip;

    @NonNull
    public final ViewPager2 vpGoodsDetailsBanner;

    @NonNull
    public final DefaultWebView wvGoodsDetails;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor itself checks nothing and only stores each reference.
     */
    private ActivityGoodsDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout ablGoodsDetails,
            @NonNull ConstraintLayout clBanner,
            @NonNull ConstraintLayout clGoodsBaseInfoContainer,
            @NonNull CoordinatorLayout clGoodsDetails,
            @NonNull ConstraintLayout clGoodsDetailsCountDownContainer,
            @NonNull ConstraintLayout clGoodsDetailsEmptyContainer,
            @NonNull ConstraintLayout clGoodsDetailsOrderNowContainer,
            @NonNull ConstraintLayout clGoodsDetailsTop,
            @NonNull ConstraintLayout clIncludeGoods,
            @NonNull ConstraintLayout clRecommendTorroZa,
            @NonNull ConstraintLayout clRelateGoods,
            @NonNull FrameLayout flFresh,
            @NonNull MaxLineFlexboxLayout flGoodsFavor,
            @NonNull FrameLayout flProcessWeb,
            @NonNull Group gPreheatTip,
            @NonNull GoodsCountControllerView gccvCartCount,
            @NonNull Group grpGoodsDetail,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivGoodsDetailsEmpty,
            @NonNull ImageView ivGoodsRanking,
            @NonNull ImageView ivGoodsRankingMore,
            @NonNull ImageView ivPromotionLimitMore,
            @NonNull Layer layerGoodsFavor,
            @NonNull Layer layerPromotionLimit,
            @NonNull Layer layerRankingList,
            @NonNull NestedScrollView nsvContent,
            @NonNull View pbGoodsDetailsWeb,
            @NonNull RecyclerView rvIncludeGoods,
            @NonNull RecyclerView rvRecommendTorroZa,
            @NonNull SimpleCountDownTextView scdtvGoodsDetailsCountDown,
            @NonNull Toolbar tbTitleContainer,
            @NonNull TextView tvDiscountMark,
            @NonNull TextView tvEstimatedPrice,
            @NonNull TextView tvGoFavor,
            @NonNull TextView tvGoodsDetailsCountDownLabel,
            @NonNull TextView tvGoodsDetailsDeliveryTime,
            @NonNull TextView tvGoodsDetailsDesc,
            @NonNull TextView tvGoodsDetailsIndicator,
            @NonNull TextView tvGoodsDetailsName,
            @NonNull TextView tvGoodsDetailsOrderNewLabel,
            @NonNull TextView tvGoodsDetailsOriginalPrice,
            @NonNull TextView tvGoodsDetailsPrice,
            @NonNull TextView tvGoodsLimitCanBuy,
            @NonNull TextView tvGoodsRanking,
            @NonNull TextView tvIncludeGoods,
            @NonNull TextView tvNewbiePriceTag,
            @NonNull CustomSpaceTextView tvPreheatTime,
            @NonNull CustomSpaceTextView tvPreheatTip,
            @NonNull TextView tvPromotionLimit,
            @NonNull TextView tvPromotionLimitTitle,
            @NonNull TextView tvRankingList,
            @NonNull TextView tvRecommendTorroZaTitle,
            @NonNull TextView tvTitleCenter,
            @NonNull View vPreheatTip,
            @NonNull ViewPager2 vpGoodsDetailsBanner,
            @NonNull DefaultWebView wvGoodsDetails) {
        // Assignments mirror the parameter list one to one. Adding a view means adding a field, a
        // parameter here, an assignment, a lookup in bind and an argument in the constructor call
        // at the end of bind. That call must keep the same order as these parameters, because many
        // of them share a type and a swap would still compile.
        this.rootView = rootView;
        this.ablGoodsDetails = ablGoodsDetails;
        this.clBanner = clBanner;
        this.clGoodsBaseInfoContainer = clGoodsBaseInfoContainer;
        this.clGoodsDetails = clGoodsDetails;
        this.clGoodsDetailsCountDownContainer = clGoodsDetailsCountDownContainer;
        this.clGoodsDetailsEmptyContainer = clGoodsDetailsEmptyContainer;
        this.clGoodsDetailsOrderNowContainer = clGoodsDetailsOrderNowContainer;
        this.clGoodsDetailsTop = clGoodsDetailsTop;
        this.clIncludeGoods = clIncludeGoods;
        this.clRecommendTorroZa = clRecommendTorroZa;
        this.clRelateGoods = clRelateGoods;
        this.flFresh = flFresh;
        this.flGoodsFavor = flGoodsFavor;
        this.flProcessWeb = flProcessWeb;
        this.gPreheatTip = gPreheatTip;
        this.gccvCartCount = gccvCartCount;
        this.grpGoodsDetail = grpGoodsDetail;
        this.ivBack = ivBack;
        this.ivGoodsDetailsEmpty = ivGoodsDetailsEmpty;
        this.ivGoodsRanking = ivGoodsRanking;
        this.ivGoodsRankingMore = ivGoodsRankingMore;
        this.ivPromotionLimitMore = ivPromotionLimitMore;
        this.layerGoodsFavor = layerGoodsFavor;
        this.layerPromotionLimit = layerPromotionLimit;
        this.layerRankingList = layerRankingList;
        this.nsvContent = nsvContent;
        this.pbGoodsDetailsWeb = pbGoodsDetailsWeb;
        this.rvIncludeGoods = rvIncludeGoods;
        this.rvRecommendTorroZa = rvRecommendTorroZa;
        this.scdtvGoodsDetailsCountDown = scdtvGoodsDetailsCountDown;
        this.tbTitleContainer = tbTitleContainer;
        this.tvDiscountMark = tvDiscountMark;
        this.tvEstimatedPrice = tvEstimatedPrice;
        this.tvGoFavor = tvGoFavor;
        this.tvGoodsDetailsCountDownLabel = tvGoodsDetailsCountDownLabel;
        this.tvGoodsDetailsDeliveryTime = tvGoodsDetailsDeliveryTime;
        this.tvGoodsDetailsDesc = tvGoodsDetailsDesc;
        this.tvGoodsDetailsIndicator = tvGoodsDetailsIndicator;
        this.tvGoodsDetailsName = tvGoodsDetailsName;
        this.tvGoodsDetailsOrderNewLabel = tvGoodsDetailsOrderNewLabel;
        this.tvGoodsDetailsOriginalPrice = tvGoodsDetailsOriginalPrice;
        this.tvGoodsDetailsPrice = tvGoodsDetailsPrice;
        this.tvGoodsLimitCanBuy = tvGoodsLimitCanBuy;
        this.tvGoodsRanking = tvGoodsRanking;
        this.tvIncludeGoods = tvIncludeGoods;
        this.tvNewbiePriceTag = tvNewbiePriceTag;
        this.tvPreheatTime = tvPreheatTime;
        this.tvPreheatTip = tvPreheatTip;
        this.tvPromotionLimit = tvPromotionLimit;
        this.tvPromotionLimitTitle = tvPromotionLimitTitle;
        this.tvRankingList = tvRankingList;
        this.tvRecommendTorroZaTitle = tvRecommendTorroZaTitle;
        this.tvTitleCenter = tvTitleCenter;
        this.vPreheatTip = vPreheatTip;
        this.vpGoodsDetailsBanner = vpGoodsDetailsBanner;
        this.wvGoodsDetails = wvGoodsDetails;
    }

    /**
     * Returns the ConstraintLayout that bind received, which is the view inflate produced when the
     * binding came from inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates and binds in one step. The inflater is always told not to attach, and this method
     * decides the attachment itself.
     */
    @NonNull
    public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent together with false lets the inflater build layout params for the root
        // from parent without adding it to parent. With a null parent, the root gets no such
        // params.
        View root = inflater.inflate(LayoutIds.activity_goods_details, parent, false);
        // When attachToParent is true, the root is added as the parent's last child. parent must
        // then be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If a required view is missing, the root may therefore
        // already sit inside parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Accepts a root built elsewhere, for example one inflated without this class. The root must
     * be a ConstraintLayout holding every required id somewhere beneath it.
     */
    @NonNull
    public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup leave with a single break. Success returns from
        // inside the block, so the code after it runs only when a lookup found nothing, and id
        // then still holds that lookup's id.
        missingId: {
            // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
            // itself, and returns null when nothing matches. Its generic result is cast to the
            // declared type at the assignment, so a view of an incompatible class fails there with
            // a ClassCastException rather than a null.
            id = ViewIds.abl_goods_details;
            AppBarLayout ablGoodsDetails = ViewBindings.findChildViewById(rootView, id);
            // Lookups stop at the first null, so when several views are missing only the earliest
            // in this sequence is reported. If both cl_banner and iv_back were absent, the message
            // would name cl_banner and iv_back would never be searched.
            if (ablGoodsDetails == null) {
                break missingId;
            }

            id = ViewIds.cl_banner;
            ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
            if (clBanner == null) {
                break missingId;
            }

            id = ViewIds.cl_goods_base_info_container;
            ConstraintLayout clGoodsBaseInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (clGoodsBaseInfoContainer == null) {
                break missingId;
            }

            id = ViewIds.cl_goods_details;
            CoordinatorLayout clGoodsDetails = ViewBindings.findChildViewById(rootView, id);
            if (clGoodsDetails == null) {
                break missingId;
            }

            id = ViewIds.cl_goods_details_count_down_container;
            ConstraintLayout clGoodsDetailsCountDownContainer = ViewBindings.findChildViewById(rootView, id);
            if (clGoodsDetailsCountDownContainer == null) {
                break missingId;
            }

            id = ViewIds.cl_goods_details_empty_container;
            ConstraintLayout clGoodsDetailsEmptyContainer = ViewBindings.findChildViewById(rootView, id);
            if (clGoodsDetailsEmptyContainer == null) {
                break missingId;
            }

            id = ViewIds.cl_goods_details_order_now_container;
            ConstraintLayout clGoodsDetailsOrderNowContainer = ViewBindings.findChildViewById(rootView, id);
            if (clGoodsDetailsOrderNowContainer == null) {
                break missingId;
            }

            id = ViewIds.cl_goods_details_top;
            ConstraintLayout clGoodsDetailsTop = ViewBindings.findChildViewById(rootView, id);
            if (clGoodsDetailsTop == null) {
                break missingId;
            }

            id = ViewIds.cl_include_goods;
            ConstraintLayout clIncludeGoods = ViewBindings.findChildViewById(rootView, id);
            if (clIncludeGoods == null) {
                break missingId;
            }

            // The id read here is cl_recommend_meal_deal, while the local is named
            // clRecommendTorroZa. The link to the field comes only from the position of this local
            // in the constructor call.
            id = ViewIds.cl_recommend_meal_deal;
            ConstraintLayout clRecommendTorroZa = ViewBindings.findChildViewById(rootView, id);
            if (clRecommendTorroZa == null) {
                break missingId;
            }

            id = ViewIds.cl_relate_goods;
            ConstraintLayout clRelateGoods = ViewBindings.findChildViewById(rootView, id);
            if (clRelateGoods == null) {
                break missingId;
            }

            // The id fl_fresh_cart is stored in flFresh; the names differ, so match them by this
            // line when editing.
            id = ViewIds.fl_fresh_cart;
            FrameLayout flFresh = ViewBindings.findChildViewById(rootView, id);
            if (flFresh == null) {
                break missingId;
            }

            id = ViewIds.fl_goods_favor;
            MaxLineFlexboxLayout flGoodsFavor = ViewBindings.findChildViewById(rootView, id);
            if (flGoodsFavor == null) {
                break missingId;
            }

            id = ViewIds.fl_process_web;
            FrameLayout flProcessWeb = ViewBindings.findChildViewById(rootView, id);
            if (flProcessWeb == null) {
                break missingId;
            }

            // Group and Layer helpers are looked up like ordinary views, so they must carry their
            // ids in the layout too. A missing helper stops binding just as a missing widget does.
            id = ViewIds.g_preheat_tip;
            Group gPreheatTip = ViewBindings.findChildViewById(rootView, id);
            if (gPreheatTip == null) {
                break missingId;
            }

            id = ViewIds.gccv_cart_count;
            GoodsCountControllerView gccvCartCount = ViewBindings.findChildViewById(rootView, id);
            if (gccvCartCount == null) {
                break missingId;
            }

            id = ViewIds.grp_goods_detail;
            Group grpGoodsDetail = ViewBindings.findChildViewById(rootView, id);
            if (grpGoodsDetail == null) {
                break missingId;
            }

            id = ViewIds.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = ViewIds.iv_goods_details_empty;
            ImageView ivGoodsDetailsEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsDetailsEmpty == null) {
                break missingId;
            }

            id = ViewIds.iv_goods_ranking;
            ImageView ivGoodsRanking = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsRanking == null) {
                break missingId;
            }

            id = ViewIds.iv_goods_ranking_more;
            ImageView ivGoodsRankingMore = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsRankingMore == null) {
                break missingId;
            }

            id = ViewIds.iv_promotion_limit_more;
            ImageView ivPromotionLimitMore = ViewBindings.findChildViewById(rootView, id);
            if (ivPromotionLimitMore == null) {
                break missingId;
            }

            id = ViewIds.layer_goods_favor;
            Layer layerGoodsFavor = ViewBindings.findChildViewById(rootView, id);
            if (layerGoodsFavor == null) {
                break missingId;
            }

            id = ViewIds.layer_promotion_limit;
            Layer layerPromotionLimit = ViewBindings.findChildViewById(rootView, id);
            if (layerPromotionLimit == null) {
                break missingId;
            }

            id = ViewIds.layer_ranking_list;
            Layer layerRankingList = ViewBindings.findChildViewById(rootView, id);
            if (layerRankingList == null) {
                break missingId;
            }

            // The scroll container is required like any other view, even though its content views
            // are found directly by their own ids and not through it.
            id = ViewIds.nsv_content;
            NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
            if (nsvContent == null) {
                break missingId;
            }

            // The result is kept as View, so no narrower cast is applied here whatever class the
            // layout declares for this id.
            id = ViewIds.pb_goods_details_web;
            View pbGoodsDetailsWeb = ViewBindings.findChildViewById(rootView, id);
            if (pbGoodsDetailsWeb == null) {
                break missingId;
            }

            id = ViewIds.rv_include_goods;
            RecyclerView rvIncludeGoods = ViewBindings.findChildViewById(rootView, id);
            if (rvIncludeGoods == null) {
                break missingId;
            }

            id = ViewIds.rv_recommend_meal_deal;
            RecyclerView rvRecommendTorroZa = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommendTorroZa == null) {
                break missingId;
            }

            // Custom view classes are found by id the same way. The layout must declare this class
            // or a subclass for the assignment to succeed.
            id = ViewIds.scdtv_goods_details_count_down;
            SimpleCountDownTextView scdtvGoodsDetailsCountDown = ViewBindings.findChildViewById(rootView, id);
            if (scdtvGoodsDetailsCountDown == null) {
                break missingId;
            }

            id = ViewIds.tb_title_container;
            Toolbar tbTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (tbTitleContainer == null) {
                break missingId;
            }

            id = ViewIds.tv_discount_mark;
            TextView tvDiscountMark = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountMark == null) {
                break missingId;
            }

            id = ViewIds.tv_estimated_price;
            TextView tvEstimatedPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimatedPrice == null) {
                break missingId;
            }

            id = ViewIds.tv_go_favor;
            TextView tvGoFavor = ViewBindings.findChildViewById(rootView, id);
            if (tvGoFavor == null) {
                break missingId;
            }

            id = ViewIds.tv_goods_details_count_down_label;
            TextView tvGoodsDetailsCountDownLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsDetailsCountDownLabel == null) {
                break missingId;
            }

            id = ViewIds.tv_goods_details_delivery_time;
            TextView tvGoodsDetailsDeliveryTime = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsDetailsDeliveryTime == null) {
                break missingId;
            }

            id = ViewIds.tv_goods_details_desc;
            TextView tvGoodsDetailsDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsDetailsDesc == null) {
                break missingId;
            }

            id = ViewIds.tv_goods_details_indicator;
            TextView tvGoodsDetailsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsDetailsIndicator == null) {
                break missingId;
            }

            id = ViewIds.tv_goods_details_name;
            TextView tvGoodsDetailsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsDetailsName == null) {
                break missingId;
            }

            id = ViewIds.tv_goods_details_order_new_label;
            TextView tvGoodsDetailsOrderNewLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsDetailsOrderNewLabel == null) {
                break missingId;
            }

            id = ViewIds.tv_goods_details_original_price;
            TextView tvGoodsDetailsOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsDetailsOriginalPrice == null) {
                break missingId;
            }

            id = ViewIds.tv_goods_details_price;
            TextView tvGoodsDetailsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsDetailsPrice == null) {
                break missingId;
            }

            id = ViewIds.tv_goods_limit_can_buy;
            TextView tvGoodsLimitCanBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsLimitCanBuy == null) {
                break missingId;
            }

            id = ViewIds.tv_goods_ranking;
            TextView tvGoodsRanking = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsRanking == null) {
                break missingId;
            }

            id = ViewIds.tv_include_goods;
            TextView tvIncludeGoods = ViewBindings.findChildViewById(rootView, id);
            if (tvIncludeGoods == null) {
                break missingId;
            }

            id = ViewIds.tv_newbie_price_tag;
            TextView tvNewbiePriceTag = ViewBindings.findChildViewById(rootView, id);
            if (tvNewbiePriceTag == null) {
                break missingId;
            }

            // tvPreheatTime and tvPreheatTip are looked up as CustomSpaceTextView rather than
            // TextView, so a plain TextView under either id fails the cast at assignment.
            id = ViewIds.tv_preheat_time;
            CustomSpaceTextView tvPreheatTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPreheatTime == null) {
                break missingId;
            }

            id = ViewIds.tv_preheat_tip;
            CustomSpaceTextView tvPreheatTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPreheatTip == null) {
                break missingId;
            }

            id = ViewIds.tv_promotion_limit;
            TextView tvPromotionLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvPromotionLimit == null) {
                break missingId;
            }

            id = ViewIds.tv_promotion_limit_title;
            TextView tvPromotionLimitTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPromotionLimitTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_ranking_list;
            TextView tvRankingList = ViewBindings.findChildViewById(rootView, id);
            if (tvRankingList == null) {
                break missingId;
            }

            id = ViewIds.tv_recommend_meal_deal_title;
            TextView tvRecommendTorroZaTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendTorroZaTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_title_center;
            TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCenter == null) {
                break missingId;
            }

            id = ViewIds.v_preheat_tip;
            View vPreheatTip = ViewBindings.findChildViewById(rootView, id);
            if (vPreheatTip == null) {
                break missingId;
            }

            id = ViewIds.vp_goods_details_banner;
            ViewPager2 vpGoodsDetailsBanner = ViewBindings.findChildViewById(rootView, id);
            if (vpGoodsDetailsBanner == null) {
                break missingId;
            }

            // The last lookup; getting past this check means every lookup in the block returned a
            // non-null view.
            id = ViewIds.wv_goods_details;
            DefaultWebView wvGoodsDetails = ViewBindings.findChildViewById(rootView, id);
            if (wvGoodsDetails == null) {
                break missingId;
            }

            // The root is cast only after every child lookup has succeeded. A root of the wrong
            // class therefore surfaces here as a ClassCastException, not as the missing-view
            // error. Arguments follow the constructor's parameter order exactly.
            return new ActivityGoodsDetailsBinding((ConstraintLayout) rootView, ablGoodsDetails,
                    clBanner, clGoodsBaseInfoContainer, clGoodsDetails, clGoodsDetailsCountDownContainer,
                    clGoodsDetailsEmptyContainer, clGoodsDetailsOrderNowContainer, clGoodsDetailsTop,
                    clIncludeGoods, clRecommendTorroZa, clRelateGoods, flFresh, flGoodsFavor,
                    flProcessWeb, gPreheatTip, gccvCartCount, grpGoodsDetail, ivBack, ivGoodsDetailsEmpty,
                    ivGoodsRanking, ivGoodsRankingMore, ivPromotionLimitMore, layerGoodsFavor,
                    layerPromotionLimit, layerRankingList, nsvContent, pbGoodsDetailsWeb, rvIncludeGoods,
                    rvRecommendTorroZa, scdtvGoodsDetailsCountDown, tbTitleContainer, tvDiscountMark,
                    tvEstimatedPrice, tvGoFavor, tvGoodsDetailsCountDownLabel, tvGoodsDetailsDeliveryTime,
                    tvGoodsDetailsDesc, tvGoodsDetailsIndicator, tvGoodsDetailsName, tvGoodsDetailsOrderNewLabel,
                    tvGoodsDetailsOriginalPrice, tvGoodsDetailsPrice, tvGoodsLimitCanBuy, tvGoodsRanking,
                    tvIncludeGoods, tvNewbiePriceTag, tvPreheatTime, tvPreheatTip, tvPromotionLimit,
                    tvPromotionLimitTitle, tvRankingList, tvRecommendTorroZaTitle, tvTitleCenter, vPreheatTip,
                    vpGoodsDetailsBanner, wvGoodsDetails);
        }
        // getResourceName turns the numeric id into its full resource name in package:type/entry
        // form, so the message carries a readable identifier instead of a number. It reads from
        // rootView's Resources, so id must be defined there.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException with the resource name appended. The caller gets no
        // binding at all when any required view is missing, rather than a binding with a null
        // field that would fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
