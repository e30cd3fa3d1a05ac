/*
 * Gives ProductDetailActivity typed, named access to the views of its
 * ActivityProductDetailBinding. The holder getter asks the DefaultViewBindingFactory singleton for
 * a binding holder keyed on the activity and passes it a lambda that inflates
 * ActivityProductDetailBinding with attachToParent set to false. The result is cast with "as", so
 * a holder of any other type throws ClassCastException. Every other property reads its view
 * through holder on each access, so each read repeats the factory call. Nothing is stored in this
 * file, and callers need not keep a binding reference of their own.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.databinding.ActivityProductDetailBinding
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.timer.AutoScrollRecyclerView
import com.zalnonex.app.pandah4a.widget.EstimatedPriceView
import com.zalnonex.app.pandah4a.widget.StoreProductCountDownTimeView
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * ViewBinding getter 扩展方法类(见名知意)
 *
 */
val ProductDetailActivity.holder: ActivityProductDetailBinding
    get() = DefaultViewBindingFactory.getInstance()
        .getBindingHolder(this) { inflater: LayoutInflater, root: ViewGroup? ->
            ActivityProductDetailBinding.inflate(inflater, root, false)
        }

/**
 * Declared as AppBarLayout, not a plain View, so callers can use app-bar-specific API such as
 * offset listeners without casting.
 */
val ProductDetailActivity.ablProductDetail: AppBarLayout get() = holder.ablProductDetail

/**
 * A ConstraintLayout Barrier draws no content; it only holds a position worked out from the views
 * it references, so reading it is for layout adjustment, not display.
 */
val ProductDetailActivity.barrierDiscountTime: Barrier get() = holder.barrierDiscountTime

val ProductDetailActivity.clProductDetail: CoordinatorLayout get() = holder.clProductDetail

val ProductDetailActivity.clProductDetailHeader: ConstraintLayout get() = holder.clProductDetailHeader

val ProductDetailActivity.clProductDetailHeaderLabel: ConstraintLayout get() = holder.clProductDetailHeaderLabel

val ProductDetailActivity.clProductDetailHeaderPrice: ConstraintLayout get() = holder.clProductDetailHeaderPrice

val ProductDetailActivity.clProductDetailRoot: ConstraintLayout get() = holder.clProductDetailRoot

val ProductDetailActivity.clProductDetailTitle: ConstraintLayout get() = holder.clProductDetailTitle

val ProductDetailActivity.clProductName: ConstraintLayout get() = holder.clProductName

/**
 * Exposes the custom countdown type so callers can reach its own methods directly.
 */
val ProductDetailActivity.cvtTime: StoreProductCountDownTimeView get() = holder.cvtTime

val ProductDetailActivity.epvEstimated: EstimatedPriceView get() = holder.epvEstimated

val ProductDetailActivity.flProductDetailDiscountTip: MaxLineFlexboxLayout get() = holder.flProductDetailDiscountTip

val ProductDetailActivity.flShopCar: FrameLayout get() = holder.flShopCar

/**
 * Typed as GoodsCountControllerView, so quantity handling goes through that widget's API.
 */
val ProductDetailActivity.gccvProductDetailCount: GoodsCountControllerView get() = holder.gccvProductDetailCount

val ProductDetailActivity.ivProduct: ImageView get() = holder.ivProduct

val ProductDetailActivity.ivProductDetailsBack: ImageView get() = holder.ivProductDetailsBack

val ProductDetailActivity.ivProductShare: ImageView get() = holder.ivProductShare

/**
 * The tag list is an AutoScrollRecyclerView, while rvProductDetails below is a plain RecyclerView;
 * the two declared types differ.
 */
val ProductDetailActivity.rvProductDetailTag: AutoScrollRecyclerView get() = holder.rvProductDetailTag

val ProductDetailActivity.rvProductDetails: RecyclerView get() = holder.rvProductDetails

val ProductDetailActivity.tlProductDetail: Toolbar get() = holder.tlProductDetail

val ProductDetailActivity.tvProductDetailLabel: TextView get() = holder.tvProductDetailLabel

val ProductDetailActivity.tvProductDetailName: TextView get() = holder.tvProductDetailName

val ProductDetailActivity.tvProductDetailNewcomerPriceTip: TextView get() = holder.tvProductDetailNewcomerPriceTip

val ProductDetailActivity.tvProductDetailOriginalPrice: TextView get() = holder.tvProductDetailOriginalPrice

val ProductDetailActivity.tvProductDetailSalePrice: TextView get() = holder.tvProductDetailSalePrice

val ProductDetailActivity.tvProductRecommendLabel: TextView get() = holder.tvProductRecommendLabel

val ProductDetailActivity.tvSalesTag: TextView get() = holder.tvSalesTag

val ProductDetailActivity.tvSecKillStock: TextView get() = holder.tvSecKillStock

val ProductDetailActivity.vProductDetailLabel: View get() = holder.vProductDetailLabel

val ProductDetailActivity.vProductRecommendLabel: View get() = holder.vProductRecommendLabel

/**
 * Declared only as View, so callers get the plain View API here and must cast for anything more
 * specific.
 */
val ProductDetailActivity.vsProductDetailsImage: View get() = holder.vsProductDetailsImage
