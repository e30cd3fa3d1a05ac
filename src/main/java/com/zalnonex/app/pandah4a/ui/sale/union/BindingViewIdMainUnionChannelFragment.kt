/*
 * Maps the union channel fragment's views to extension properties on UnionChannelFragment. These
 * views include an AppBarLayout header inside a CoordinatorLayout, two RecyclerView lists, a
 * Lottie animation, an included empty layout and a ViewPager2. None of these properties caches a
 * view: every read calls holder again, and holder asks DefaultViewBindingFactory for the binding.
 * So code that reads the same view many times passes through the factory on each read.
 */
package com.zalnonex.app.pandah4a.ui.sale.union

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.legacy.widget.Space
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.databinding.FragmentUnionChannelBinding
import com.zalnonex.app.pandah4a.databinding.LayoutOrderListEmptyBinding
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

val UnionChannelFragment.holder: FragmentUnionChannelBinding
    get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) {
            // The lambda inflates without attaching to root, so adding the root view to the
            // hierarchy is left to the factory's caller. The cast ties the result to
            // FragmentUnionChannelBinding.
            inflater, root -> FragmentUnionChannelBinding.inflate(inflater, root, false)
    }

val UnionChannelFragment.ablTitle: AppBarLayout
    get() = holder.ablTitle
val UnionChannelFragment.clContent: CoordinatorLayout
    get() = holder.clContent
val UnionChannelFragment.clRedContainer: ConstraintLayout
    get() = holder.clRedContainer
val UnionChannelFragment.clSaveMoneyRedContainer: ConstraintLayout
    get() = holder.clSaveMoneyRedContainer
val UnionChannelFragment.clStoreType: ConstraintLayout
    get() = holder.clStoreType
val UnionChannelFragment.ivBack: ImageView
    get() = holder.ivBack
val UnionChannelFragment.ivTitleContent: ImageView
    get() = holder.ivTitleContent
val UnionChannelFragment.ivTopBg: ImageView
    get() = holder.ivTopBg
val UnionChannelFragment.ivTopRedTip: ImageView
    get() = holder.ivTopRedTip
val UnionChannelFragment.lavReceive: LottieAnimationView
    get() = holder.lavReceive
/**
 * Returns the included layout's own binding rather than a View, so callers reach its views one
 * level deeper. For example, layoutEmpty.root is the whole empty block.
 */
val UnionChannelFragment.layoutEmpty: LayoutOrderListEmptyBinding
    get() = holder.layoutEmpty
val UnionChannelFragment.rvSaveMoneyRed: RecyclerView
    get() = holder.rvSaveMoneyRed
val UnionChannelFragment.rvUnionRed: RecyclerView
    get() = holder.rvUnionRed
/**
 * A Space draws nothing and only reserves room in the layout.
 */
val UnionChannelFragment.spaceBottom: Space
    get() = holder.spaceBottom
val UnionChannelFragment.tvDivinityStore: TextView
    get() = holder.tvDivinityStore
val UnionChannelFragment.tvPolicyTip: TextView
    get() = holder.tvPolicyTip
val UnionChannelFragment.tvReceive: CustomSpaceTextView
    get() = holder.tvReceive
val UnionChannelFragment.tvRedTitle: CustomSpaceTextView
    get() = holder.tvRedTitle
val UnionChannelFragment.tvRedTitleNum: CustomSpaceTextView
    get() = holder.tvRedTitleNum
val UnionChannelFragment.tvSaveMoneyRedTitle: CustomSpaceTextView
    get() = holder.tvSaveMoneyRedTitle
val UnionChannelFragment.tvSwellStore: TextView
    get() = holder.tvSwellStore
val UnionChannelFragment.vDivinityStore: View
    get() = holder.vDivinityStore
val UnionChannelFragment.vStatusBar: View
    get() = holder.vStatusBar
val UnionChannelFragment.vSwellStore: View
    get() = holder.vSwellStore
val UnionChannelFragment.vTitleBg: View
    get() = holder.vTitleBg
/**
 * This getter only returns the widget. The pages shown come from whatever adapter is set on the
 * ViewPager2.
 */
val UnionChannelFragment.vpStore: ViewPager2
    get() = holder.vpStore
