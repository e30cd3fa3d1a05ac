/*
 * Provides property-style access to the views of the store header fragment's binding. Every
 * property below calls holder, which asks DefaultViewBindingFactory for the binding tied to this
 * StoreHeaderFragment. It passes a lambda that inflates FragmentStoreDetailHeaderBinding without
 * attaching it to the parent. Each property's declared type must match the class generated for
 * that view id, so changing a view's class in the layout means updating its type here.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.header

import com.zalnonex.app.pandah4a.databinding.FragmentStoreDetailHeaderBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The inflate lambda receives the inflater and the parent ViewGroup from the factory. Passing
 * false leaves attaching the root view to whoever hosts the fragment.
 */
@Suppress("UnusedReceiverParameter", "NOTHING_TO_INLINE", "unused")
val StoreHeaderFragment.holder: FragmentStoreDetailHeaderBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, viewGroup ->
        FragmentStoreDetailHeaderBinding.inflate(inflater, viewGroup, false)
    }

/**
 * Like every property below, this one only forwards to the matching field of holder and stores no
 * view reference of its own.
 */
@Suppress("UnusedReceiverParameter", "NOTHING_TO_INLINE", "unused")
val StoreHeaderFragment.clHotSaleMenu : androidx.constraintlayout.widget.ConstraintLayout
	get() = holder.clHotSaleMenu

@Suppress("UnusedReceiverParameter", "NOTHING_TO_INLINE", "unused")
val StoreHeaderFragment.flCollectionContainer : android.widget.FrameLayout
	get() = holder.flCollectionContainer

@Suppress("UnusedReceiverParameter", "NOTHING_TO_INLINE", "unused")
val StoreHeaderFragment.flDiscountContainer : android.widget.FrameLayout
	get() = holder.flDiscountContainer

@Suppress("UnusedReceiverParameter", "NOTHING_TO_INLINE", "unused")
val StoreHeaderFragment.flTabContainer : android.widget.FrameLayout
	get() = holder.flTabContainer

/**
 * These are ConstraintLayout Group views, so setting their visibility changes every view they
 * reference, such as the map or long-distance tip views.
 */
@Suppress("UnusedReceiverParameter", "NOTHING_TO_INLINE", "unused")
val StoreHeaderFragment.gHeaderMap : androidx.constraintlayout.widget.Group
	get() = holder.gHeaderMap

@Suppress("UnusedReceiverParameter", "NOTHING_TO_INLINE", "unused")
val StoreHeaderFragment.groupLongDistanceTips : androidx.constraintlayout.widget.Group
	get() = holder.groupLongDistanceTips

@Suppress("UnusedReceiverParameter", "NOTHING_TO_INLINE", "unused")
val StoreHeaderFragment.ivHeaderBg : android.widget.ImageView
	get() = holder.ivHeaderBg

@Suppress("UnusedReceiverParameter", "NOTHING_TO_INLINE", "unused")
val StoreHeaderFragment.ivMapIconBg : android.widget.ImageView
	get() = holder.ivMapIconBg

@Suppress("UnusedReceiverParameter", "NOTHING_TO_INLINE", "unused")
val StoreHeaderFragment.ivMapStoreIcon : android.widget.ImageView
	get() = holder.ivMapStoreIcon

@Suppress("UnusedReceiverParameter", "NOTHING_TO_INLINE", "unused")
val StoreHeaderFragment.ivMask : android.widget.ImageView
	get() = holder.ivMask

@Suppress("UnusedReceiverParameter", "NOTHING_TO_INLINE", "unused")
val StoreHeaderFragment.ivStoreHeader : android.widget.ImageView
	get() = holder.ivStoreHeader

@Suppress("UnusedReceiverParameter", "NOTHING_TO_INLINE", "unused")
val StoreHeaderFragment.llStoreBaseInfo : android.widget.LinearLayout
	get() = holder.llStoreBaseInfo

@Suppress("UnusedReceiverParameter", "NOTHING_TO_INLINE", "unused")
val StoreHeaderFragment.rvMenuGoods : androidx.recyclerview.widget.RecyclerView
	get() = holder.rvMenuGoods

/**
 * Both spacers use the androidx.legacy Space class, so the layout must keep that class for this
 * type to stay correct.
 */
@Suppress("UnusedReceiverParameter", "NOTHING_TO_INLINE", "unused")
val StoreHeaderFragment.space : androidx.legacy.widget.Space
	get() = holder.space

@Suppress("UnusedReceiverParameter", "NOTHING_TO_INLINE", "unused")
val StoreHeaderFragment.spaceBottom : androidx.legacy.widget.Space
	get() = holder.spaceBottom

/**
 * The long-distance and evaluation texts are exposed as CustomSpaceTextView, so callers get that
 * widget's API and not just TextView.
 */
@Suppress("UnusedReceiverParameter", "NOTHING_TO_INLINE", "unused")
val StoreHeaderFragment.tvLongDistanceTag : com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
	get() = holder.tvLongDistanceTag

@Suppress("UnusedReceiverParameter", "NOTHING_TO_INLINE", "unused")
val StoreHeaderFragment.tvLongDistanceTips : com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
	get() = holder.tvLongDistanceTips

@Suppress("UnusedReceiverParameter", "NOTHING_TO_INLINE", "unused")
val StoreHeaderFragment.tvLookEvaluate : com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
	get() = holder.tvLookEvaluate

@Suppress("UnusedReceiverParameter", "NOTHING_TO_INLINE", "unused")
val StoreHeaderFragment.tvMenuSubtitle : android.widget.TextView
	get() = holder.tvMenuSubtitle

@Suppress("UnusedReceiverParameter", "NOTHING_TO_INLINE", "unused")
val StoreHeaderFragment.tvMenuTitle : android.widget.TextView
	get() = holder.tvMenuTitle

@Suppress("UnusedReceiverParameter", "NOTHING_TO_INLINE", "unused")
val StoreHeaderFragment.tvName : android.widget.TextView
	get() = holder.tvName

/**
 * Plain View types are used where the layout element is a generic View, for example a skeleton or
 * background block.
 */
@Suppress("UnusedReceiverParameter", "NOTHING_TO_INLINE", "unused")
val StoreHeaderFragment.vHeaderSkeleton : android.view.View
	get() = holder.vHeaderSkeleton

@Suppress("UnusedReceiverParameter", "NOTHING_TO_INLINE", "unused")
val StoreHeaderFragment.vHotSaleMenuBg : android.view.View
	get() = holder.vHotSaleMenuBg

@Suppress("UnusedReceiverParameter", "NOTHING_TO_INLINE", "unused")
val StoreHeaderFragment.vIconBorder : android.view.View
	get() = holder.vIconBorder

@Suppress("UnusedReceiverParameter", "NOTHING_TO_INLINE", "unused")
val StoreHeaderFragment.vStoreInfo : android.view.View
	get() = holder.vStoreInfo
