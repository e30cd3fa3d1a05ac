/*
 * Gives StoreMerchantRevisionFragment typed shortcuts to the views of its
 * FragmentStoreMerchantRevisionBinding layout, using extension properties instead of fields on the
 * fragment. Every view property reads through holder, which asks DefaultViewBindingFactory for the
 * binding tied to this fragment and inflates it through the supplied lambda when needed. Callers
 * therefore name views directly, for example tvAddress, rather than going through the binding
 * object. Nothing here stores state of its own: each read goes back to the factory.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.merchant

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.zalnonex.app.pandah4a.databinding.FragmentStoreMerchantRevisionBinding
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * Passes the fragment itself and an inflating lambda to getBindingHolder, and the lambda inflates
 * with attachToParent false, so inflation does not add the root to the given parent. The result is
 * cast with as, so if the factory returns a holder of any other type, the first access throws
 * ClassCastException.
 */
val StoreMerchantRevisionFragment.holder: FragmentStoreMerchantRevisionBinding
	get() = DefaultViewBindingFactory.instance.getBindingHolder(this) { inflater, root ->
		FragmentStoreMerchantRevisionBinding.inflate(inflater, root, false)
	}

/**
 * Like every property below, this evaluates holder again on each read, so what it returns depends
 * on what getBindingHolder gives for this fragment at that moment.
 */
val StoreMerchantRevisionFragment.clAddress: ConstraintLayout
	get() = holder.clAddress

val StoreMerchantRevisionFragment.clDelivery: ConstraintLayout
	get() = holder.clDelivery

val StoreMerchantRevisionFragment.clNotice: ConstraintLayout
	get() = holder.clNotice

val StoreMerchantRevisionFragment.clPay: ConstraintLayout
	get() = holder.clPay

val StoreMerchantRevisionFragment.clPhone: ConstraintLayout
	get() = holder.clPhone

val StoreMerchantRevisionFragment.clService: ConstraintLayout
	get() = holder.clService

val StoreMerchantRevisionFragment.clSpecialTime: ConstraintLayout
	get() = holder.clSpecialTime

val StoreMerchantRevisionFragment.clStory: ConstraintLayout
	get() = holder.clStory

val StoreMerchantRevisionFragment.clWine: ConstraintLayout
	get() = holder.clWine

val StoreMerchantRevisionFragment.clWorkTime: ConstraintLayout
	get() = holder.clWorkTime

val StoreMerchantRevisionFragment.flMapContainer: FrameLayout
	get() = holder.flMapContainer

val StoreMerchantRevisionFragment.ivCopyAddress: ImageView
	get() = holder.ivCopyAddress

val StoreMerchantRevisionFragment.ivMapDirection: ImageView
	get() = holder.ivMapDirection

val StoreMerchantRevisionFragment.llSpecialTime: LinearLayout
	get() = holder.llSpecialTime

val StoreMerchantRevisionFragment.llWorkTime: LinearLayout
	get() = holder.llWorkTime

val StoreMerchantRevisionFragment.svStoreMerchant: NestedScrollView
	get() = holder.scrollView

/**
 * The text views are declared as CustomSpaceTextView to match the field types the binding
 * generates, so changing a view's class in the layout breaks compilation here.
 */
val StoreMerchantRevisionFragment.tvAddress: CustomSpaceTextView
	get() = holder.tvAddress

val StoreMerchantRevisionFragment.tvDeliveryValue: CustomSpaceTextView
	get() = holder.tvDeliveryValue

val StoreMerchantRevisionFragment.tvNoticeLabel: CustomSpaceTextView
	get() = holder.tvNoticeLabel

val StoreMerchantRevisionFragment.tvNoticeValue: CustomSpaceTextView
	get() = holder.tvNoticeValue

val StoreMerchantRevisionFragment.tvPayValue: CustomSpaceTextView
	get() = holder.tvPayValue

val StoreMerchantRevisionFragment.tvPhoneValue: CustomSpaceTextView
	get() = holder.tvPhoneValue

val StoreMerchantRevisionFragment.tvServiceValue: CustomSpaceTextView
	get() = holder.tvServiceValue

val StoreMerchantRevisionFragment.tvSpecialTimeLabel: CustomSpaceTextView
	get() = holder.tvSpecialTimeLabel

val StoreMerchantRevisionFragment.tvStoryLabel: CustomSpaceTextView
	get() = holder.tvStoryLabel

val StoreMerchantRevisionFragment.tvStoryValue: CustomSpaceTextView
	get() = holder.tvStoryValue

val StoreMerchantRevisionFragment.tvToday: CustomSpaceTextView
	get() = holder.tvToday

val StoreMerchantRevisionFragment.tvTodayTime: CustomSpaceTextView
	get() = holder.tvTodayTime

val StoreMerchantRevisionFragment.tvWineValue: CustomSpaceTextView
	get() = holder.tvWineValue

val StoreMerchantRevisionFragment.tvWorkTimeLabel: CustomSpaceTextView
	get() = holder.tvWorkTimeLabel

/**
 * Declared as plain View, so callers need a cast to use any subclass API.
 */
val StoreMerchantRevisionFragment.vStoreMap: View
	get() = holder.vStoreMap
