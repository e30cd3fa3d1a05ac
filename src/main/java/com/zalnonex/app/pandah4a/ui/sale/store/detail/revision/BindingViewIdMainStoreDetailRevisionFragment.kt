/*
 * Extension properties that give StoreDetailRevisionFragment typed access to the views of its
 * FragmentStoreDetailRevisionBinding layout. Every view property reads through holder, which asks
 * the shared DefaultViewBindingFactory instance for the binding tied to this fragment. None of the
 * properties store anything themselves, so each read goes back through the factory.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.databinding.FragmentStoreDetailRevisionBinding
import com.zalnonex.app.pandah4a.databinding.LayoutStoreDetailHeaderRevisionBinding
import com.zalnonex.app.pandah4a.databinding.LayoutStoreDetailTitleRevisionBinding
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The fragment itself is passed as the key. The lambda inflates with attachToParent set to false,
 * so inflate does not add the layout to root. It returns only the binding, leaving the factory to
 * decide how the root view is attached and used.
 */
val StoreDetailRevisionFragment.holder: FragmentStoreDetailRevisionBinding
  get() = DefaultViewBindingFactory.getInstance().getBindingHolder(
    this
  ) { inflater, root -> FragmentStoreDetailRevisionBinding.inflate(inflater, root, false) }

val StoreDetailRevisionFragment.ablStoreDetailHeader: AppBarLayout
  get() = holder.ablStoreDetailHeader

val StoreDetailRevisionFragment.clDetailContainer: CoordinatorLayout
  get() = holder.clDetailContainer

/**
 * Returns an included layout's binding rather than a View, so callers reach the header's children
 * through this object.
 */
val StoreDetailRevisionFragment.clHeader: LayoutStoreDetailHeaderRevisionBinding
  get() = holder.clHeader

val StoreDetailRevisionFragment.clStoreDetailContentContainer: ConstraintLayout
  get() = holder.clStoreDetailContentContainer

val StoreDetailRevisionFragment.clTabContainer: ConstraintLayout
  get() = holder.clTabContainer

/**
 * Like clHeader, this is a nested binding for the title bar layout, not a single view.
 */
val StoreDetailRevisionFragment.clTitleBar: LayoutStoreDetailTitleRevisionBinding
  get() = holder.titleBar

val StoreDetailRevisionFragment.flDetailCylaRa: FrameLayout
  get() = holder.flDetailCylaRa

val StoreDetailRevisionFragment.ivReturnTop: ImageView
  get() = holder.ivReturnTop

val StoreDetailRevisionFragment.ivTopBg: ImageView
  get() = holder.ivTopBg

val StoreDetailRevisionFragment.tvEval: CustomSpaceTextView
  get() = holder.tvEval

val StoreDetailRevisionFragment.tvEvalNum: CustomSpaceTextView
  get() = holder.tvEvalNum

val StoreDetailRevisionFragment.tvFood: CustomSpaceTextView
  get() = holder.tvFood

val StoreDetailRevisionFragment.tvMerchant: CustomSpaceTextView
  get() = holder.tvMerchant

val StoreDetailRevisionFragment.tvTip: CustomSpaceTextView
  get() = holder.tvTip

val StoreDetailRevisionFragment.vEvalSplit: View
  get() = holder.vEvalSplit

val StoreDetailRevisionFragment.vFoodSplit: View
  get() = holder.vFoodSplit

val StoreDetailRevisionFragment.vMerchantSplit: View
  get() = holder.vMerchantSplit

val StoreDetailRevisionFragment.vpStoreDetailContent: ViewPager2
  get() = holder.vpStoreDetailContent
