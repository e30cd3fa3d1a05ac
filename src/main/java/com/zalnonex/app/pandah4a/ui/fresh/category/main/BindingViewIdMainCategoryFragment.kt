/*
 * Property extensions give CategoryFragment direct access to the views of its
 * FragmentFreshCategoryBinding. Each property reads through holder, which asks
 * DefaultViewBindingFactory for the binding kept for this fragment and inflates it with the given
 * callback when needed.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.zalnonex.app.pandah4a.databinding.FragmentFreshCategoryBinding
import com.zalnonex.app.pandah4a.databinding.LayoutNetworkErrorBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory

/**
 * The !! turns a null result from the factory into a NullPointerException, so these properties
 * should only be read while the factory can supply a binding.
 */
val CategoryFragment.holder: FragmentFreshCategoryBinding
    get() = DefaultViewBindingFactory.getInstance()
        .getBindingHolder<FragmentFreshCategoryBinding>(this) { layoutInflater, root ->
            FragmentFreshCategoryBinding.inflate(layoutInflater, root, false)
        }!!

val CategoryFragment.clCategoryGrid: ConstraintLayout get() = holder.clCategoryGrid

val CategoryFragment.clGridContent: ConstraintLayout get() = holder.clGridContent

/**
 * This returns the included layout's own binding, not a View, so its child views are reached
 * through it.
 */
val CategoryFragment.clNetworkError: LayoutNetworkErrorBinding get() = holder.clNetworkError

val CategoryFragment.ivCategoryClose: ImageView get() = holder.ivCategoryClose

val CategoryFragment.rvFirstCategory: RecyclerView get() = holder.rvFirstCategory

val CategoryFragment.rvFirstCategoryGrid: RecyclerView get() = holder.rvFirstCategoryGrid

val CategoryFragment.tvAllCategory: TextView get() = holder.tvAllCategory

val CategoryFragment.tvCategoryExpand: TextView get() = holder.tvCategoryExpand

val CategoryFragment.vMask: View get() = holder.vMask

val CategoryFragment.vpFirstCategory: ViewPager2 get() = holder.vpFirstCategory
