/*
 * Exposes each view of the goods-details screen as an extension getter on GoodsDetailsActivity,
 * all read from one ActivityGoodsDetailsBinding. getHolder hands DefaultViewBindingFactory a
 * lambda that inflates the binding with attachToRoot false, so the inflated root is not added to
 * the parent at that point. It then casts whatever holder the factory returns to
 * ActivityGoodsDetailsBinding, which throws ClassCastException if the holder is of another type.
 * Every getter here is inline and calls getHolder again, so each call repeats the factory lookup
 * at its call site; code that touches many views in a row can keep the binding in a local instead.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.base.common.webview.view.DefaultWebView
import com.zalnonex.app.pandah4a.databinding.ActivityGoodsDetailsBinding
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.SimpleCountDownTextView
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

// Looks up (or inflates on first use) the binding cached for this activity.
@Suppress("NOTHING_TO_INLINE")
inline fun GoodsDetailsActivity.getHolder(): ActivityGoodsDetailsBinding =
    DefaultViewBindingFactory.Companion.getInstance()
        .getBindingHolder(this) { inflater, root ->
            ActivityGoodsDetailsBinding.inflate(inflater, root, false)
        }

/**
 * Each getter only reads a field of the binding, so while the factory returns the same binding,
 * repeated calls give the same view object and listeners set through one call are seen through the
 * next.
 */
inline fun GoodsDetailsActivity.getAblGoodsDetails(): AppBarLayout = getHolder().ablGoodsDetails

inline fun GoodsDetailsActivity.getClBanner(): ConstraintLayout = getHolder().clBanner

inline fun GoodsDetailsActivity.getClGoodsBaseInfoContainer(): ConstraintLayout = getHolder().clGoodsBaseInfoContainer

/**
 * Typed as CoordinatorLayout, while the other cl getters return ConstraintLayout, so
 * CoordinatorLayout-specific calls work only on this result.
 */
inline fun GoodsDetailsActivity.getClGoodsDetails(): CoordinatorLayout = getHolder().clGoodsDetails

inline fun GoodsDetailsActivity.getClGoodsDetailsCountDownContainer(): ConstraintLayout = getHolder().clGoodsDetailsCountDownContainer

inline fun GoodsDetailsActivity.getClGoodsDetailsEmptyContainer(): ConstraintLayout = getHolder().clGoodsDetailsEmptyContainer

inline fun GoodsDetailsActivity.getClGoodsDetailsOrderNowContainer(): ConstraintLayout = getHolder().clGoodsDetailsOrderNowContainer

inline fun GoodsDetailsActivity.getClGoodsDetailsTop(): ConstraintLayout = getHolder().clGoodsDetailsTop

inline fun GoodsDetailsActivity.getClIncludeGoods(): ConstraintLayout = getHolder().clIncludeGoods

inline fun GoodsDetailsActivity.getClRecommendTorroZa(): ConstraintLayout = getHolder().clRecommendTorroZa

inline fun GoodsDetailsActivity.getClRelateGoods(): ConstraintLayout = getHolder().clRelateGoods

inline fun GoodsDetailsActivity.getFlLanvaRio(): FrameLayout = getHolder().flFresh

/**
 * Returns MaxLineFlexboxLayout, not a FrameLayout as getFlLanvaRio and getFlProcessWeb do, so its
 * own settings are reachable without a cast.
 */
inline fun GoodsDetailsActivity.getFlGoodsFavor(): MaxLineFlexboxLayout = getHolder().flGoodsFavor

inline fun GoodsDetailsActivity.getFlProcessWeb(): FrameLayout = getHolder().flProcessWeb

/**
 * A ConstraintLayout Group: its visibility is applied to every view it references, so a visibility
 * set on one of those views alone can be overridden when the group's is applied again.
 */
inline fun GoodsDetailsActivity.getGPreheatTip(): Group = getHolder().gPreheatTip

/**
 * Returns the app's GoodsCountControllerView type directly, so its own API is usable without a
 * cast.
 */
inline fun GoodsDetailsActivity.getGccvCartCount(): GoodsCountControllerView = getHolder().gccvCartCount

inline fun GoodsDetailsActivity.getGrpGoodsDetail(): Group = getHolder().grpGoodsDetail

inline fun GoodsDetailsActivity.getIvBack(): ImageView = getHolder().ivBack

inline fun GoodsDetailsActivity.getIvGoodsDetailsEmpty(): ImageView = getHolder().ivGoodsDetailsEmpty

inline fun GoodsDetailsActivity.getIvGoodsRanking(): ImageView = getHolder().ivGoodsRanking

inline fun GoodsDetailsActivity.getIvGoodsRankingMore(): ImageView = getHolder().ivGoodsRankingMore

inline fun GoodsDetailsActivity.getIvPromotionLimitMore(): ImageView = getHolder().ivPromotionLimitMore

/**
 * Layer is a ConstraintLayout helper sized to the views it references; as a View it can take
 * transforms and click listeners that cover the area of those views together.
 */
inline fun GoodsDetailsActivity.getLayerGoodsFavor(): Layer = getHolder().layerGoodsFavor

inline fun GoodsDetailsActivity.getLayerPromotionLimit(): Layer = getHolder().layerPromotionLimit

inline fun GoodsDetailsActivity.getLayerRankingList(): Layer = getHolder().layerRankingList

inline fun GoodsDetailsActivity.getNsvContent(): NestedScrollView = getHolder().nsvContent

/**
 * Declared as plain View, so only View members are available on the result and a caller needing a
 * narrower type must cast.
 */
inline fun GoodsDetailsActivity.getPbGoodsDetailsWeb(): View = getHolder().pbGoodsDetailsWeb

inline fun GoodsDetailsActivity.getRvIncludeGoods(): RecyclerView = getHolder().rvIncludeGoods

inline fun GoodsDetailsActivity.getRvRecommendTorroZa(): RecyclerView = getHolder().rvRecommendTorroZa

/**
 * Returns SimpleCountDownTextView rather than TextView, keeping that class's own methods callable
 * without a cast.
 */
inline fun GoodsDetailsActivity.getScdtvGoodsDetailsCountDown(): SimpleCountDownTextView = getHolder().scdtvGoodsDetailsCountDown

inline fun GoodsDetailsActivity.getTbTitleContainer(): Toolbar = getHolder().tbTitleContainer

inline fun GoodsDetailsActivity.getTvDiscountMark(): TextView = getHolder().tvDiscountMark

inline fun GoodsDetailsActivity.getTvEstimatedPrice(): TextView = getHolder().tvEstimatedPrice

inline fun GoodsDetailsActivity.getTvGoFavor(): TextView = getHolder().tvGoFavor

inline fun GoodsDetailsActivity.getTvGoodsDetailsCountDownLabel(): TextView = getHolder().tvGoodsDetailsCountDownLabel

inline fun GoodsDetailsActivity.getTvGoodsDetailsDeliveryTime(): TextView = getHolder().tvGoodsDetailsDeliveryTime

inline fun GoodsDetailsActivity.getTvGoodsDetailsDesc(): TextView = getHolder().tvGoodsDetailsDesc

inline fun GoodsDetailsActivity.getTvGoodsDetailsIndicator(): TextView = getHolder().tvGoodsDetailsIndicator

inline fun GoodsDetailsActivity.getTvGoodsDetailsName(): TextView = getHolder().tvGoodsDetailsName

inline fun GoodsDetailsActivity.getTvGoodsDetailsOrderNewLabel(): TextView = getHolder().tvGoodsDetailsOrderNewLabel

inline fun GoodsDetailsActivity.getTvGoodsDetailsOriginalPrice(): TextView = getHolder().tvGoodsDetailsOriginalPrice

inline fun GoodsDetailsActivity.getTvGoodsDetailsPrice(): TextView = getHolder().tvGoodsDetailsPrice

inline fun GoodsDetailsActivity.getTvGoodsLimitCanBuy(): TextView = getHolder().tvGoodsLimitCanBuy

inline fun GoodsDetailsActivity.getTvGoodsRanking(): TextView = getHolder().tvGoodsRanking

inline fun GoodsDetailsActivity.getTvIncludeGoods(): TextView = getHolder().tvIncludeGoods

inline fun GoodsDetailsActivity.getTvNewbiePriceTag(): TextView = getHolder().tvNewbiePriceTag

/**
 * Like getTvPreheatTip, this returns CustomSpaceTextView rather than a plain TextView.
 */
inline fun GoodsDetailsActivity.getTvPreheatTime(): CustomSpaceTextView = getHolder().tvPreheatTime

inline fun GoodsDetailsActivity.getTvPreheatTip(): CustomSpaceTextView = getHolder().tvPreheatTip

inline fun GoodsDetailsActivity.getTvPromotionLimit(): TextView = getHolder().tvPromotionLimit

inline fun GoodsDetailsActivity.getTvPromotionLimitTitle(): TextView = getHolder().tvPromotionLimitTitle

inline fun GoodsDetailsActivity.getTvRankingList(): TextView = getHolder().tvRankingList

inline fun GoodsDetailsActivity.getTvRecommendTorroZaTitle(): TextView = getHolder().tvRecommendTorroZaTitle

inline fun GoodsDetailsActivity.getTvTitleCenter(): TextView = getHolder().tvTitleCenter

inline fun GoodsDetailsActivity.getVPreheatTip(): View = getHolder().vPreheatTip

/**
 * A ViewPager2, so its pages come from a RecyclerView.Adapter set on it and page changes are
 * observed through registerOnPageChangeCallback.
 */
inline fun GoodsDetailsActivity.getVpGoodsDetailsBanner(): ViewPager2 = getHolder().vpGoodsDetailsBanner

/**
 * Returns the app's DefaultWebView; while the binding is reused, every call yields the same
 * WebView instance, so state loaded into it stays visible through later calls.
 */
inline fun GoodsDetailsActivity.getWvGoodsDetails(): DefaultWebView = getHolder().wvGoodsDetails
