/*
 * Extension properties give CategoryLandingActivity typed access to the views in its
 * ActivityCategoryLandingBinding. Each view property reads through holder, so each access asks
 * DefaultViewBindingFactory for this activity's binding.
 */
package com.zalnonex.app.pandah4a.ui.sale.category

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.databinding.ActivityCategoryLandingBinding
import com.zalnonex.app.pandah4a.databinding.LayoutCategoryStoreEmptyBinding
import com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The factory receives this activity and a lambda that inflates the binding without attaching it
 * to root; the unchecked cast throws ClassCastException if a different binding type comes back.
 */
val CategoryLandingActivity.holder: ActivityCategoryLandingBinding
  get() = DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, root ->
    ActivityCategoryLandingBinding.inflate(inflater, root, false)
  }

val CategoryLandingActivity.ablCategory: AppBarLayout
  get() = holder.ablCategory

val CategoryLandingActivity.ivBack: ImageView
  get() = holder.ivBack

/**
 * This is the included empty-state layout's own binding, not a View.
 */
val CategoryLandingActivity.layoutEmpty: LayoutCategoryStoreEmptyBinding
  get() = holder.layoutEmpty

val CategoryLandingActivity.rvCategory: RecyclerView
  get() = holder.rvCategory

val CategoryLandingActivity.rvCategoryIcon: RecyclerView
  get() = holder.rvCategoryIcon

val CategoryLandingActivity.srlContent: SmartRefreshLayout
  get() = holder.srlContent

val CategoryLandingActivity.tvSearch: TextView
  get() = holder.tvSearch

val CategoryLandingActivity.vStatusBar: View
  get() = holder.vStatusBar

val CategoryLandingActivity.vpContent: ViewPager2
  get() = holder.vpContent
